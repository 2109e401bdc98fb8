package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Stored in Realm with id as primary key; defaults give the no-argument constructor Realm needs.
 */
@RealmClass
open class StatusMessage(
        @PrimaryKey var id: String = "",
        var body: String = "",
        var createdAt: Date = Date(),
        var permalink: String = "",
        // Users whose statusMessage points at this message, filled in by Realm
        @LinkingObjects("statusMessage") val _user: RealmResults<User>? = null
) : RealmObject()
