/*
 * Holds the display fields for one season and keeps the source Season, so a selection can be
 * passed on.
 */
package com.galletia.rookie.feature.ranking

import android.net.Uri
import com.galletia.rookie.domain.ranking.Season

data class SeasonItemViewModel(
  val type: String,
  val name: String,
  val topSeriesThumbnailUri: Uri?,
  val season: Season
) {
  companion object {
    fun create(season: Season): SeasonItemViewModel {
      return SeasonItemViewModel(
        type = season.type,
        name = season.text,
        topSeriesThumbnailUri = season.seriesSpecialThumbnailUrl
          ?: season.seriesCoverImageUrl,
        season = season
      )
    }
  }
}
