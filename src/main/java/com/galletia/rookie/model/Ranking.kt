/*
 * Realm record of one ranking, keyed by its type string so at most one row exists per type; it
 * stores when it was aggregated and keeps five separate lists of ranked series.
 */
package com.galletia.rookie.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Ranking(
    @PrimaryKey var type: String = "",
    var aggregatedAt: Date = Date(),
    var seriesBoys: RealmList<RankingSeries> = RealmList(),
    var seriesYouths: RealmList<RankingSeries> = RealmList(),
    var seriesGirls: RealmList<RankingSeries> = RealmList(),
    var seriesComment: RealmList<RankingSeries> = RealmList(),
    var seriesNewOneshot: RealmList<RankingSeries> = RealmList()
) : RealmObject()
