package app.epoxy.models

import android.net.Uri

/**
 * The page for authors ("作家向けページ") that the setting screen's link button opens, a path under
 * the site root as WebLinks builds its links.
 */
object ExternalLinks {
    fun linkUrl(): Uri = RootUrl.rootUrl.buildUpon().appendPath("author").build()
}
