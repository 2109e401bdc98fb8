/*
 * Banner that points at a series by its id and carries the image to show.
 */
package com.galletia.rookie.feature.trend

import android.net.Uri

data class SeriesBannerViewModel(
    val seriesId: String,
    override val imageUrl: Uri
) : BannerViewModel()
