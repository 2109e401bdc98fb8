/*
 * Realm-stored user profile keyed by id, where every constructor parameter has a default so Realm
 * can create instances without arguments. Optional fields such as nickname and followerCount can
 * stay null, while followers, awards and badges are lists of linked objects. seriesList is a
 * read-only backlink that Realm fills with the Series whose author points at this user.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class User(
    @PrimaryKey var id: String = "",

    var iconUrl: String = "",

    var isAuthor: Boolean = false,

    var nickname: String? = null,

    var adUnitId: String? = null,

    var isFollowed: Boolean = false,

    var permalink: String? = null,

    var profile: String = "",

    var twitterAccount: String? = null,

    var url: String? = null,

    var followerCount: Long? = null,

    var followers: RealmList<User> = RealmList(),

    var awards: RealmList<SeriesAward> = RealmList(),

    var badges: RealmList<SeriesBadge> = RealmList(),

    var commentDisplayId: String? = null,

    // Series whose author is this user, filled in by Realm
    @LinkingObjects("author")
    val seriesList: RealmResults<Series>? = null,

    var statusMessage: StatusMessage? = null,

    var isInDonationProgram: Boolean = false
) : RealmObject()
