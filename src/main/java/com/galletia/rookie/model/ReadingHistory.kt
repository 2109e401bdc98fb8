/*
 * Realm entity storing one reading record per episode, keyed by episode id, with the episode
 * number, an indexed read time and an optional series link.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ReadingHistory (
    @PrimaryKey
    var episodeId: String = "",

    var episodeNumber: Int = 0,

    @Index
    var readAt: Date = Date(),

    var series: Series? = null
) : RealmObject()
