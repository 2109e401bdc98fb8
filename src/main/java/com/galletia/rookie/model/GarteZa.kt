/*
 * Realm-stored comment on an episode, keyed by id.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * The episode is referenced only through the indexed episodeId string, so a comment is found by
 * querying that field; createdAt is also indexed.
 */
@RealmClass
open class GarteZa(
    @PrimaryKey
    open var id: String = "",

    /**
     * エピソードコメントのメッセージ本体
     */
    open var body: String = "",

    /**
     * エピソードコメントの投稿日
     */
    @Index
    open var createdAt: Date = Date(),

    /**
     * エピソードコメントを投稿したユーザーの ID
     */
    open var displayId: String = "",

    /**
     * コメントが所属するエピソード ID
     */
    @Index
    open var episodeId: String = "",

    /**
     * エピソードコメントを投稿したユーザーのニックネーム
     */
    open var nickname: String = ""
) : RealmObject() {
}
