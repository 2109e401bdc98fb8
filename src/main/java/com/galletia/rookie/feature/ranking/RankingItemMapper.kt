/*
 * Maps ranking data to SeriesItemViewModel rows. rankingSeriesToItem converts the raw status into
 * a RankStatus and passes the wrapped series to seriesToItem, which copies the series fields and
 * parses the cover URL into a Uri.
 */
package com.galletia.rookie.feature.ranking

import android.net.Uri
import com.galletia.rookie.model.RankStatus
import com.galletia.rookie.model.RankingSeries
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.getNonNegativeCommentCount
import com.galletia.rookie.model.statusAsEnum
import app.viewmodel.SeriesItemViewModel

fun Series.seriesToItem(rank: Int, rankStatus: RankStatus) = SeriesItemViewModel(
    id = id,
    title = title,
    rank = rank,
    authorNickname = author!!.nickname ?: "",
    favoriteCount = favoriteCount,
    commentCount = getNonNegativeCommentCount(),
    seriesStatus = statusAsEnum,
    rankStatus = rankStatus,
    coverImageUrl = Uri.parse(coverImageUrl)
)

fun RankingSeries.rankingSeriesToItem(rank: Int) = series!!.seriesToItem(
    rank = rank,
    rankStatus = RankStatus.fromRawValue(status)
)

/**
 * The mappers above under the name RankingViewModel calls them by.
 */
object RankingItemMapper {
    fun rankingSeriesToItem(rankingSeries: RankingSeries, rank: Int) =
        rankingSeries.rankingSeriesToItem(rank)
}
