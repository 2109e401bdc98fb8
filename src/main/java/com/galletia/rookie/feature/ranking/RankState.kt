/*
 * Turns a domain Rank into UI state. A Rank with a series becomes HasSeries, which carries that
 * series' fields. A Rank without a series becomes NoSeries, which holds only the rank number. Both
 * variants expose rankText.
 */
package com.galletia.rookie.feature.ranking

import android.net.Uri
import com.galletia.rookie.domain.ranking.Rank
import com.galletia.rookie.model.SeriesStatus

sealed class RankState {
    abstract val rank: Int

    /**
     * This is recomputed from rank on each read, so a rank of 3 gives "3".
     */
    val rankText: String get() = rank.toString()

    data class NoSeries(override val rank: Int) : RankState()
    data class HasSeries(
        override val rank: Int,
        val id: String,
        val title: String,
        val authorNickname: String,
        val seriesStatus: SeriesStatus,
        val coverImageUrl: Uri
    ) : RankState()

    companion object RankStateFactory {
        fun create(rank: Rank): RankState {
            rank.series.let { series ->
                return if (series != null) {
                    HasSeries(
                        rank = rank.number,
                        id = series.id,
                        title = series.title,
                        authorNickname = series.author.nickname,
                        seriesStatus = series.status,
                        coverImageUrl = series.coverImageUrl
                    )
                } else {
                    NoSeries(rank.number)
                }
            }
        }
    }
}
