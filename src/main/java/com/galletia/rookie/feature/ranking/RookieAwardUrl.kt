package com.galletia.rookie.feature.ranking

import android.net.Uri
import com.galletia.rookie.network.ApiRootUrl

/**
 * The site root under the root URL setting (ApiRootUrl), read when used: the award page lives
 * under it and RookieAwardActivity matches the page's series links against its host.
 */
val rootUrl: Uri
    get() = Uri.parse(ApiRootUrl.value)

/** The award page RookieAwardActivity loads, a path under the site root. */
val rookieAwardUrl: String
    get() = rootUrl.buildUpon().appendPath("award").build().toString()
