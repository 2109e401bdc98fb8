/*
 * Defines the Realm-stored series record, keyed by id. Every constructor parameter has a default,
 * so Realm can create instances without arguments. Episodes are not stored on the series itself:
 * Realm fills that read-only result from the Episode objects whose series field points back to
 * this one.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Index
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * The Date default is the moment of construction, and latestEpisodeOpenedAt carries a Realm index
 * for queries on that field.
 */
@RealmClass
open class Series(
    @PrimaryKey
    var id: String = "",
    var commentCount: Long = 0L,
    var coverImageUrl: String = "",
    var bannerImageUrl: String? = null,
    var seriesDescription: String = "",
    var favoriteCount: Long = 0L,
    var isCommentAllowed: Boolean = false,
    var awards: RealmList<SeriesAward> = RealmList(),
    var badges: RealmList<SeriesBadge> = RealmList(),
    var category1: String? = null,
    var category2: String? = null,
    var isBookmarked: Boolean = false,
    var firstEpisodeId: String = "",
    var latestEpisodeId: String = "",
    var latestEpisodeNumber: Int = 0,
    @Index
    var latestEpisodeOpenedAt: Date = Date(),
    var magazineCategory: String? = null,
    var permalink: String = "",
    var pv: Long = 0L,
    var status: String = "",
    var title: String = "",
    var author: User? = null,
    @LinkingObjects("series")
    val episodes: RealmResults<Episode>? = null
) : RealmObject()
