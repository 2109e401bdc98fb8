/*
 * Realm record of one award given to a series, with text, a plain-string type and creation time.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class SeriesAward(
    var seriesId: String = "",
    var createdAt: Date = Date(),
    var text: String = "",
    var type: String = ""
) : RealmObject()
