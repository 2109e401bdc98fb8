/*
 * A Realm record for one bookmarked series, holding the series and an optional rank label.
 */
package com.galletia.rookie.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class BookmarkedSeries(
        seriesId: String = "",
        series: Series? = null,
        rankText: String? = null
) : RealmObject() {
    /**
     * Primary key, so there is at most one row per series id.
     */
    @PrimaryKey
    var seriesId: String = ""
    var series: Series? = null
    var rankText: String? = null

    init {
        this.seriesId = seriesId
        this.series = series
        this.rankText = rankText
    }
}
