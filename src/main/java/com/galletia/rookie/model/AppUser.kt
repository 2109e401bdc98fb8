/*
 * Realm record keyed by id, holding an access token, an optional email and comment display id, and
 * a linked User.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class AppUser(
        @PrimaryKey
        var id: String = "",
        var accessToken: String = "",
        var emailAddress: String? = null,
        var commentDisplayId: String? = null,
        var user: User? = null
) : RealmObject()
