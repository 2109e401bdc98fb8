/*
 * Realm-stored trend keyed by id, with two string fields and an ordered RealmList of linked
 * Episode objects.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Trend(
        @PrimaryKey var id: String = "",
        var magazineCategory: String = "",
        var filter: String = "",
        var episodes: RealmList<Episode> = RealmList()
) : RealmObject()
