/*
 * Realm-stored episode record with its counts, afterword, opening date, permalink, page images and
 * owning series. Neighbouring episodes are kept as separate nullable id and number pairs rather
 * than object links, and stay null when not set.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Every parameter has a default so Realm can build an instance with no arguments, and the class
 * and properties are open so Realm can subclass them. id is the primary key; number and openedAt
 * are indexed.
 */
@RealmClass
open class Episode(
    /**
     * エピソードを一意に判別するための Id
     */
    @PrimaryKey
    open var id: String = "",

    /**
     * エピソードのナンバリング
     */
    @Index
    open var number: Int = 0,

    /**
     * エピソードのコメント数
     */
    open var commentCount: Long = 0,

    /**
     * エピソードのお気に入り数
     */
    open var favoriteCount: Long = 0,

    /**
     * エピソードの後書き
     */
    open var afterword: String = "",

    /**
     * エピソードが登場した日付
     */
    @Index
    open var openedAt: Date = Date(),

    /**
     * エピソードのパーマリンク
     */
    open var permalink: String = "",

    /**
     * 次回のエピソードId
     */
    open var nextEpisodeId: String? = null,

    /**
     * 次回のエピソード番号
     */
    open var nextEpisodeNumber: Int? = null,

    /**
     * 前回のエピソードId
     */
    open var previousEpisodeId: String? = null,

    /**
     * 前回のエピソード番号
     */
    open var previousEpisodeNumber: Int? = null,

    /**
     * エピソードの画像一覧
     */
    open var pageImages: RealmList<PageImage> = RealmList(),

    /**
     * エピソードがお気に入りに登録されているかどうか
     */
    open var isFavorited: Boolean = false,

    /**
     * 所属する Series
     */
    open var series: Series? = null
) : RealmObject() {
}
