/*
 * A Realm record of followed users and bookmarked series, each stored with its own count. The
 * counts are plain stored fields rather than values derived from the lists, so nothing here keeps
 * them equal to the list sizes.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * 本棚
 *
 * @property followingUserCount Long
 * @property followingUsers RealmList<User>
 * @property bookmarkedSeriesCount Long ブックマークに登録している作品数
 * @property bookmarkedSeries RealmList<BookmarkedSeries> ブックマークに登録している作品リスト
 */
@RealmClass
open class Bookshelf(
    followingUserCount: Long = 0,
    followingUsers: RealmList<User> = RealmList<User>(),
    bookmarkedSeriesCount: Long = 0,
    bookmarkedSeries: RealmList<BookmarkedSeries> = RealmList<BookmarkedSeries>()
) : RealmObject() {

    var followingUserCount: Long = 0
    var followingUsers: RealmList<User> = RealmList()
    var bookmarkedSeriesCount: Long = 0
    var bookmarkedSeries: RealmList<BookmarkedSeries> = RealmList()

    /**
     * The RealmList defaults are unmanaged until the object is copied into a Realm.
     */
    init {
        this.followingUserCount = followingUserCount
        this.followingUsers = followingUsers
        this.bookmarkedSeriesCount = bookmarkedSeriesCount
        this.bookmarkedSeries = bookmarkedSeries
    }
}
