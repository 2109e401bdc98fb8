/*
 * Cascading deletes that run inside a write transaction the caller has already opened. Deleting an
 * episode removes its timeline entries, GarteZa rows and reading history, then the episode itself.
 * Deleting a series removes its reading history, bookmark and ranking entry, recounts the
 * bookshelf, deletes each of its episodes through deleteEpisode and finally deletes the series.
 */
package com.galletia.rookie.model

import io.realm.Realm
import io.realm.kotlin.where

object RealmModels {

    fun deleteEpisode(realm: Realm, episodeId: String) {
        // Throws IllegalStateException unless a transaction is already open.
        check(realm.isInTransaction)

        realm.where<TimelineEpisode>()
            .equalTo("episode.id", episodeId)
            .findAll()
            .deleteAllFromRealm()

        realm.where<GarteZa>()
            .equalTo("episodeId", episodeId)
            .findAll()
            .deleteAllFromRealm()

        realm.where<ReadingHistory>()
            .equalTo("episodeId", episodeId)
            .findFirst()
            ?.deleteFromRealm()

        realm.where<Episode>()
            .equalTo("id", episodeId)
            .findFirst()
            ?.deleteFromRealm()
    }

    fun deleteSeries(realm: Realm, seriesId: String) {
        check(realm.isInTransaction)

        realm.where<ReadingHistory>()
            .equalTo("series.id", seriesId)
            .findAll()
            .deleteAllFromRealm()

        realm.where<BookmarkedSeries>()
            .equalTo("seriesId", seriesId)
            .findFirst()
            ?.deleteFromRealm()

        // Recounts after the bookmark removal so the stored count matches the list.
        realm.where<Bookshelf>()
            .findFirst()
            ?.let { it.bookmarkedSeriesCount = it.bookmarkedSeries.count().toLong() }

        realm.where<RankingSeries>()
            .equalTo("series.id", seriesId)
            .findFirst()
            ?.deleteFromRealm()

        realm.where<Series>()
            .equalTo("id", seriesId)
            .findFirst()
            ?.let { series ->
                series.episodes?.forEach { deleteEpisode(realm, it.id) }
                // Episodes go first, through the series' own list, which is still readable only
                // while the series row exists.
                series.deleteFromRealm()
            }
    }
}
