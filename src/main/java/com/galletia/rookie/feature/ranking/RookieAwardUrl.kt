package com.galletia.rookie.feature.ranking

import app.epoxy.models.RootUrl

/**
 * The award page RookieAwardActivity loads, a path under the site root (whose host the page's
 * series links are matched against).
 */
val rookieAwardUrl: String = RootUrl.rootUrl.buildUpon().appendPath("award").build().toString()
