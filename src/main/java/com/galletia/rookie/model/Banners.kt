/*
 * Realm extension queries that read or delete banners whose stored type string matches a
 * BannerType.
 */
package com.galletia.rookie.model

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Sort

/**
 * Emits the live results, highest order first, and again whenever they change.
 */
fun Realm.fetchBannersByType(type: BannerType): Flowable<List<Banner>> {
    return where(Banner::class.java)
        .equalTo("type", type.rawValue)
        .sort("order", Sort.DESCENDING)
        .findAll()
        .asFlowable()
        .cast(List::class.java) as Flowable<List<Banner>>
}

fun Realm.deleteBannersByType(type: BannerType): Boolean {
    return where(Banner::class.java)
        .equalTo("type", type.rawValue)
        .findAll()
        .deleteAllFromRealm()
}
