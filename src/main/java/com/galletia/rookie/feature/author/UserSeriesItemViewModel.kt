/*
 * Builds a list-row model for a user's series. It parses the cover URL into a Uri and converts the
 * status to its enum. Each award and each badge of the Series goes through its mapper extension.
 * firstAwardViewModel then exposes only the first award, or null when there are none.
 */
package com.galletia.rookie.feature.author

import android.net.Uri
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.model.statusAsEnum

data class UserSeriesItemViewModel(
    val seriesId: String,
    val title: String,
    val coverImageUrl: Uri,
    val seriesStatus: SeriesStatus,
    val latestEpisodeNumber: Int,
    val awardViewModels: List<SeriesAwardViewModel>,
    val badgeViewModels: List<BadgeIconResolver>,
    val isBookmarked: Boolean
) {
    companion object {
        fun fromSeries(series: Series): UserSeriesItemViewModel {
            return UserSeriesItemViewModel(
                seriesId = series.id,
                title = series.title,
                coverImageUrl = Uri.parse(series.coverImageUrl),
                seriesStatus = series.statusAsEnum,
                latestEpisodeNumber = series.latestEpisodeNumber,
                awardViewModels = series.awards.map {
                    it.toSeriesAwardViewModel()
                },
                badgeViewModels = series.badges.map {
                    // Keeps badge order, giving one resolver per badge.
                    it.badgeIconResolver
                },
                isBookmarked = series.isBookmarked
            )
        }
    }
    /**
     * Returns null on an empty award list instead of letting index 0 throw, which behaves like
     * firstOrNull.
     */
    val firstAwardViewModel: SeriesAwardViewModel?
        get() {
            if(awardViewModels.isEmpty()) {
                return null
            }
            return awardViewModels[0]
        }
}
