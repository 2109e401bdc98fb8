package config

import android.net.Uri
import app.epoxy.models.RootUrl

/**
 * The page an external link opens when it names no other: the site's top page.
 */
object ExternalUrls {
    fun defaultUrl(): Uri = RootUrl.rootUrl
}
