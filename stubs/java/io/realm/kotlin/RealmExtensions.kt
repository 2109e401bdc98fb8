// Stand-in for Realm's Kotlin extensions (io.realm.kotlin): the reified forms of Realm.where and
// Realm.createObject over the in-memory io.realm stand-in.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmObject> Realm.createObject(): T = this.createObject(T::class.java)

inline fun <reified T : RealmObject> Realm.createObject(primaryKeyValue: Any?): T =
    this.createObject(T::class.java, primaryKeyValue)
