/*
 * Holds the parsed base address that the signup web link is built from.
 */
package app.epoxy.models

import android.net.Uri

object RootUrl {
    val rootUrl: Uri = Uri.parse("https://manga-portal.example/")
}
