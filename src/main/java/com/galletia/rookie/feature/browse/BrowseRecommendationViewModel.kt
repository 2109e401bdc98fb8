/*
 * Holds a browse recommendation ready for display and builds it from a BrowseRecommendation
 * response. The companion Mapper copies the id, title and short description as they are. It turns
 * each series into a SeriesItem whose cover image string is parsed into a Uri.
 */
package com.galletia.rookie.feature.browse

import android.net.Uri
import androidx.core.net.toUri
import app.browse.BrowseRecommendation

data class BrowseRecommendationViewModel(
    val id: String,
    val title: String,
    val description: String,
    val seriesList: List<SeriesItem>
) {
    /* The card shows the recommendation's title under its description. */
    val subtitle: String
        get() = title

    class SeriesItem(
        val seriesId: String,
        val imageUrl: Uri
    )

    companion object Mapper {
        fun map(response: BrowseRecommendation): BrowseRecommendationViewModel {
            val id = response.id
            val title = response.title
            val shortDescription = response.shortDescription
            val series = response.series

            return BrowseRecommendationViewModel(
                id = id,
                title = title,
                description = shortDescription,
                seriesList = series.map {
                    // Series keep the order of the response, and an empty series list gives an
                    // empty seriesList.
                    SeriesItem(
                        seriesId = it.id,
                        imageUrl = it.coverImageUrl.toUri()
                    )
                }
            )
        }
    }
}
