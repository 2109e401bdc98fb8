/*
 * Extensions on Realm and Series for removing a bookmark, comparing reading progress and reading
 * the status string as an enum.
 */
package com.galletia.rookie.model

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

fun Realm.deleteSeriesBookmark(series: Series) {
    // Changes managed objects, so it must run inside a Realm write transaction; the early return
    // stops a repeat call from decrementing the bookshelf count again.
    if (!series.isBookmarked) return
    series.isBookmarked = false
    where<Bookshelf>().findFirst()
        ?.let { bookshelf: Bookshelf -> bookshelf.bookmarkedSeriesCount -= 1 }
    where<BookmarkedSeries>().equalTo("seriesId", series.id).findFirst()?.deleteFromRealm()
}

/**
 * With no reading history for this series the left side is null, so the result is true whenever
 * latestEpisodeId is not null.
 */
fun Series.latestEpisodeIsNotLastRead(readingHistories: RealmResults<ReadingHistory>): Boolean =
    readingHistories.where().equalTo("series.id", id).findAll()
        .firstOrNull()?.episodeId != latestEpisodeId

/**
 * Any unrecognised status string falls back to Oneshot, so isOneshot is true for it as well.
 */
val Series.statusAsEnum: SeriesStatus
    get() = SeriesStatus.fromRawValueOrNull(status) ?: SeriesStatus.Oneshot

val Series.isOneshot: Boolean get() = statusAsEnum == SeriesStatus.Oneshot
