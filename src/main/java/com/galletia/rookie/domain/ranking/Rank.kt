/*
 * Pairs a rank number with an optional series, built from a JSON entry whose series may be absent.
 */
package com.galletia.rookie.domain.ranking

import com.galletia.rookie.model.JsonSeriesWithRank
import app.model.Series

data class Rank(
  val number: Int,
  val series: Series?
) {

  companion object {
    fun create(json: JsonSeriesWithRank) =
      Rank(
        number = json.rank,
        series = json.series?.let { Series.fromJson(it) }
      )
  }
}
