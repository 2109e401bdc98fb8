/*
 * Banner that links to a page URL and carries the image to show.
 */
package com.galletia.rookie.feature.trend

import android.net.Uri

data class TrendBannerViewModel(
    val bannerPageUrl: Uri,
    override val imageUrl: Uri
) : BannerViewModel()
