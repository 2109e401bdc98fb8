/*
 * Collects the fixed web addresses the app opens. Only the signup link is built from RootUrl; the
 * others are parsed from full strings. ExternalLinks exposes four of them through getters that
 * read the outer values on each access.
 */
package app.epoxy.models

import android.net.Uri

object WebLinks {
    private val rootUrl = RootUrl.rootUrl
    /**
     * appendEncodedPath adds the path as given, so the slash in account/signup is not escaped.
     */
    val signupUrl = rootUrl.buildUpon().appendEncodedPath("account/signup").build()
    val aboutMangaUrl: Uri = Uri.parse("https://manga-portal.example/help/#about_manga")
    val appHelpUrl: Uri = Uri.parse("https://manga-portal.example/help/app")
    val infoUrl: Uri = Uri.parse("https://manga-portal.example/info/")
    val hitokotoUrl: Uri = Uri.parse("https://manga-portal.example/help/app#hitokoto")
    val specialUrl: Uri = Uri.parse("https://manga-portal.example/special/20200528")

    /** The links the setting screen opens, under the nested name it reads them by. */
    object ExternalLinks {
        val signupUrl: Uri get() = WebLinks.signupUrl
        val aboutMangaUrl: Uri get() = WebLinks.aboutMangaUrl
        val appHelpUrl: Uri get() = WebLinks.appHelpUrl
        val infoUrl: Uri get() = WebLinks.infoUrl
    }
}
