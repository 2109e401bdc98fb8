/*
 * Realm link to an optional Series plus its status as raw text.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class RankingSeries(
    var status: String = "",
    var series: Series? = null
) : RealmObject()
