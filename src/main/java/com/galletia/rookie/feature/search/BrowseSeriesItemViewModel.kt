/*
 * Flattens a Series into the immutable values a series card in the search results binds to; as a
 * data class, equal inputs give equal items.
 */
package com.galletia.rookie.feature.search

import android.net.Uri
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.model.statusAsEnum

data class BrowseSeriesItemViewModel(
    val seriesId: String,
    val title: String,
    val coverImageUrl: Uri,
    val authorNickname: String,
    val seriesStatus: SeriesStatus,
    val isBookmarked: Boolean
) {

  companion object {
    fun create(series: Series): BrowseSeriesItemViewModel {
      // A missing author gives an empty nickname, and coverImageUrl is parsed into a Uri here;
      // from simply delegates to create.
      return BrowseSeriesItemViewModel(
          seriesId = series.id,
          title = series.title,
          coverImageUrl = Uri.parse(series.coverImageUrl),
          authorNickname = series.author?.nickname ?: "",
          seriesStatus = series.statusAsEnum,
          isBookmarked = series.isBookmarked
      )
    }

    fun from(series: Series): BrowseSeriesItemViewModel = create(series)
  }
}
