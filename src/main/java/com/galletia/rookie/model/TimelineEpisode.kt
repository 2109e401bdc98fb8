/*
 * Realm-stored record that pairs a primary-key id with an optional link to one Episode.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TimelineEpisode(
        @PrimaryKey var id: String = "",
        var episode: Episode? = null
) : RealmObject()
