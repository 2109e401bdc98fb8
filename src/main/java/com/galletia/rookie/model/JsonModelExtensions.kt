/*
 * Converts parsed JSON models into Realm-managed model objects for the given Realm. Most
 * converters look up an existing row by its key (id, authorId, or type for Ranking) and create it
 * when absent, then overwrite fields, so repeated calls update a row instead of duplicating it.
 * Nested JSON goes through the same extensions recursively, and child lists such as page images,
 * awards, badges and ranking entries are deleted from the realm before being refilled, so replaced
 * rows do not linger. Callers must hold a write transaction, since creating, copying and deleting
 * all mutate the Realm.
 */
package com.galletia.rookie.model

import dateutil.toDate
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.createObject
import io.realm.kotlin.where

/**
 * Full episode upsert: every listed field is overwritten, the page images are rebuilt, and the
 * parent series is upserted too.
 */
fun JsonEpisode.toRealmObject(realm: Realm): Episode {
    val realmObject = realm
        .where<Episode>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<Episode>(id)
    realmObject.apply {
        number = this@toRealmObject.number
        commentCount = this@toRealmObject.commentCount
        favoriteCount = this@toRealmObject.favoriteCount
        afterword = this@toRealmObject.afterword
        openedAt = toDate(this@toRealmObject.openedAt)
        permalink = this@toRealmObject.permalink
        pageImages.run {
            // deleteAllFromRealm removes the old PageImage rows themselves, not just the links;
            // JsonPageImage conversion always inserts new rows, so without this each refresh would
            // leave orphaned images behind.
            deleteAllFromRealm()
            addAll(this@toRealmObject.pageImages.map { it.toRealmObject(realm) })
        }
        // Goes through the JsonSeries upsert, so the series' own fields and its author are
        // refreshed as a side effect.
        series = this@toRealmObject.series.toRealmObject(realm)
    }
    return realmObject
}

/**
 * Partial upsert for list views: only number, openedAt and the first page image change, and any
 * other fields keep their stored values.
 */
fun JsonListedEpisode.toRealmObject(realm: Realm): Episode {
    val realmObject = realm
        .where<Episode>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<Episode>(id)
    realmObject.apply {
        number = this@toRealmObject.number
        openedAt = toDate(this@toRealmObject.openedAt)
        // Only slot 0 is managed here: [A, B] becomes [new, B] and A is deleted, while an empty
        // list simply gets the new image.
        if (realmObject.pageImages.isEmpty()) {
            realmObject.pageImages.add(this@toRealmObject.pageImage.toRealmObject(realm))
        } else {
            val oldImage = realmObject.pageImages[0]
            realmObject.pageImages[0] = this@toRealmObject.pageImage.toRealmObject(realm)
            // Deleted only after slot 0 points at the new image, so the list never holds a
            // reference to a deleted row.
            oldImage?.deleteFromRealm()
        }
    }
    return realmObject
}

fun JsonSeries.toRealmObject(realm: Realm): Series {
    val realmObject = realm
        .where<Series>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<Series>(id)
    realmObject.apply {
        commentCount = this@toRealmObject.commentCount
        coverImageUrl = this@toRealmObject.coverImageUrl
        bannerImageUrl = this@toRealmObject.bannerImageUrl
        seriesDescription = this@toRealmObject.description
        favoriteCount = this@toRealmObject.favoriteCount
        // Takes at most the first two categories: ["x"] gives category1 "x" and category2 null,
        // and a third entry is dropped.
        category1 = this@toRealmObject.categories.getOrNull(0)
        category2 = this@toRealmObject.categories.getOrNull(1)
        firstEpisodeId = this@toRealmObject.firstEpisodeId
        latestEpisodeId = this@toRealmObject.latestEpisodeId
        latestEpisodeNumber = this@toRealmObject.latestEpisodeNumber
        latestEpisodeOpenedAt = toDate(this@toRealmObject.latestEpisodeOpenedAt)
        magazineCategory = this@toRealmObject.magazineCategory
        permalink = this@toRealmObject.permalink
        pv = this@toRealmObject.pv
        status = this@toRealmObject.status
        title = this@toRealmObject.title
        isCommentAllowed = this@toRealmObject.isCommentAllowed
        // Upserted through JsonAuthor, so the author's profile fields are overwritten as well.
        author = this@toRealmObject.author.toRealmObject(realm)
    }
    return realmObject
}

/**
 * Listed-series upsert touches fewer fields than JsonSeries; the awards and badges are rebuilt
 * from scratch, deleting the old rows.
 */
fun JsonListedSeries.toRealmObject(realm: Realm): Series {
    val realmObject = realm
        .where<Series>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<Series>(id)
    realmObject.apply {
        coverImageUrl = this@toRealmObject.coverImageUrl
        latestEpisodeId = this@toRealmObject.latestEpisodeId
        latestEpisodeNumber = this@toRealmObject.latestEpisodeNumber
        latestEpisodeOpenedAt = toDate(this@toRealmObject.latestEpisodeOpenedAt)
        status = this@toRealmObject.status
        title = this@toRealmObject.title
        awards.apply {
            deleteAllFromRealm()
            addAll(this@toRealmObject.seriesAwards.map { it.toRealmObject(realm) })
        }
        badges.apply {
            deleteAllFromRealm()
            addAll(this@toRealmObject.seriesBadges.map { it.toRealmObject(realm) })
        }
    }
    return realmObject
}

/**
 * Keyed by authorId rather than an id field, so it matches the same User row that JsonAuthor
 * writes by id.
 */
fun JsonUser.toRealmObject(realm: Realm): User {
    val realmObject = realm
        .where<User>()
        .equalTo("id", authorId)
        .findFirst() ?: realm.createObject<User>(authorId)
    realmObject.apply {
        nickname = this@toRealmObject.nickname
        iconUrl = this@toRealmObject.iconUrl
        isAuthor = this@toRealmObject.isAuthor
    }
    return realmObject
}

fun JsonAuthor.toRealmObject(realm: Realm): User {
    val realmObject = realm
        .where<User>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<User>(id)
    realmObject.apply {
        nickname = this@toRealmObject.nickname
        profile = this@toRealmObject.profile
        iconUrl = this@toRealmObject.iconUrl
        url = this@toRealmObject.url
        twitterAccount = this@toRealmObject.twitterAccount
        permalink = this@toRealmObject.permalink
        adUnitId = this@toRealmObject.adUnitId.android
        isAuthor = this@toRealmObject.isAuthor
        // A missing flag is stored as false, not left unchanged.
        isInDonationProgram = this@toRealmObject.isAppliedToSpecial20200528 ?: false
    }
    return realmObject
}

/**
 * No lookup: each call inserts a fresh PageImage, so callers must remove the images being replaced
 * themselves.
 */
fun JsonPageImage.toRealmObject(realm: Realm): PageImage {
    return realm.copyToRealm(
        PageImage(
            urlTemplate,
            width,
            height,
            style
        )
    )
}


/**
 * Takes no Realm, so the GarteZa returned is not stored in any realm.
 */
fun JsonGarteZa.toRealmObject(): GarteZa {
    return GarteZa(
        id,
        body,
        toDate(createdAt),
        displayId,
        episodeId,
        nickname
    )
}


fun JsonStatusMessage.toRealmObject(realm: Realm): StatusMessage {
    val realmObject = realm
        .where<StatusMessage>()
        .equalTo("id", id)
        .findFirst() ?: realm.createObject<StatusMessage>(id)
    realmObject.apply {
        body = this@toRealmObject.body
        createdAt = toDate(this@toRealmObject.createdAt)
        permalink = this@toRealmObject.permalink
    }
    // The message's own user field decides which User it gets attached to.
    val author = this@toRealmObject.user.toRealmObject(realm)
    // Replace the user's previous status message unless it is this one
    if (author.statusMessage?.id != realmObject.id) {
        author.statusMessage?.deleteFromRealm()
        author.statusMessage = realmObject
    }
    return realmObject
}

fun JsonAuthorWithStatusMessage.toRealmObject(realm: Realm): User {
    val statusMessage = statusMessage
    val user = author.toRealmObject(realm)
    // Runs after the author upsert; the message links to whichever user its own payload names.
    statusMessage?.toRealmObject(realm)
    return user
}

/**
 * copyToRealmOrUpdate matches on the primary key, inserting or overwriting; the series is upserted
 * first while the constructor arguments are built.
 */
fun JsonBookmarkedSeries.toRealmObject(realm: Realm): BookmarkedSeries {
    return realm.copyToRealmOrUpdate(
            BookmarkedSeries(
                seriesId = series.id,
                series = series.toRealmObject(realm),
                rankText = rankText
            )
    )
}

/**
 * The series is upserted, then its awards and badges are replaced, and its episode links are
 * rebuilt from the response.
 */
fun ResponseSeries.toRealmObject(realm: Realm): Series {
    return this.series.toRealmObject(realm).also {
        it.awards.apply {
            deleteAllFromRealm()
            addAll(seriesAwards.map { sa -> sa.toRealmObject(realm) })
        }
        it.badges.apply {
            deleteAllFromRealm()
            addAll(seriesBadges.map { sb -> sb.toRealmObject(realm) })
        }
        // Detaches every currently linked episode first, so episodes missing from this response
        // end up with no series; they are unlinked, not deleted.
        it.episodes?.forEach { ep ->
            ep.series = null
        }
        // Each response episode is upserted and pointed back at this series.
        episodes.forEach { ep ->
            ep.toRealmObject(realm).also { realmEp ->
                realmEp.series = it
            }
        }
    }
}

/**
 * One Ranking row per type; aggregatedAt is updated and every group list is rebuilt.
 */
fun ResponseRanking.toRealmObject(realm: Realm): Ranking {
    val realmObject = realm
        .where<Ranking>()
        .equalTo("type", type)
        .findFirst() ?: realm.createObject<Ranking>(type)
    return realmObject.apply {
        aggregatedAt = toDate(this@toRealmObject.aggregatedAt)
        // Iterating all enum values means no group keeps stale entries; RankingSeries rows are
        // keyless, so deleting them before adding is what stops them piling up.
        RequestRankingGroup.values().forEach { group ->
            val items = this@toRealmObject.getResponseRankingSeriesListProperty(group)
            realmObject.getRankingSeriesList(group).run {
                deleteAllFromRealm()
                addAll(items.map { it.toRealmObject(realm) })
            }
        }
    }
}

/**
 * Creates a new row on every call with no lookup; the old rows are removed only because the
 * ranking lists are cleared first.
 */
fun JsonSeriesWithRankStatus.toRealmObject(realm: Realm): RankingSeries {
    return realm.createObject<RankingSeries>().apply {
        series = this@toRealmObject.series.toRealmObject(realm)
        status = rankStatus
    }
}

/**
 * Inserts a fresh award row each time, so it relies on callers clearing the list it replaces.
 */
fun JsonSeriesAward.toRealmObject(realm: Realm): SeriesAward {
    return realm.createObject<SeriesAward>().apply {
        seriesId = this@toRealmObject.seriesId
        createdAt = toDate(this@toRealmObject.createdAt)
        text = this@toRealmObject.text
        type = this@toRealmObject.type
    }
}

/**
 * Same pattern as awards: a new row every call, with old rows removed by the caller's list clear.
 */
fun JsonSeriesBadge.toRealmObject(realm: Realm): SeriesBadge {
    return realm.createObject<SeriesBadge>().apply {
        createdAt = toDate(this@toRealmObject.createdAt)
        seriesId = this@toRealmObject.seriesId
        text = this@toRealmObject.text
        type = this@toRealmObject.type
    }
}

/**
 * Must map each group to the same-named list as getRankingSeriesList; the exhaustive when makes a
 * new group fail to compile until both are updated.
 */
fun ResponseRanking.getResponseRankingSeriesListProperty(group: RequestRankingGroup): List<JsonSeriesWithRankStatus> {
    return when (group) {
        RequestRankingGroup.Boys -> seriesBoys
        RequestRankingGroup.Youths -> seriesYouths
        RequestRankingGroup.Girls -> seriesGirls
        RequestRankingGroup.Comment -> seriesComment
        RequestRankingGroup.NewOneshot -> seriesNewOneshot
    }
}

fun Ranking.getRankingSeriesList(group: RequestRankingGroup): RealmList<RankingSeries> {
    return when (group) {
        RequestRankingGroup.Boys -> seriesBoys
        RequestRankingGroup.Youths -> seriesYouths
        RequestRankingGroup.Girls -> seriesGirls
        RequestRankingGroup.Comment -> seriesComment
        RequestRankingGroup.NewOneshot -> seriesNewOneshot
    }
}
