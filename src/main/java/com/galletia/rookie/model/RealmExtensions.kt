/*
 * Kotlin helpers over Realm. They look objects up by id and create them when absent, wrap a
 * transaction so it returns the block's value, and hand out a provider's Realm as a Single that
 * closes it on disposal. The creation helpers call createObject, so they must run inside a write
 * transaction.
 */
package com.galletia.rookie.model

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.kotlin.createObject
import io.realm.kotlin.where
import javax.inject.Provider
import kotlin.properties.Delegates

inline fun <reified T : RealmObject> Realm.createResultsById(id: String): RealmResults<T> =
    where<T>().equalTo("id", id).findAll()

/**
 * When no row matches, creates the object with primaryKey as its key; primaryKeyName only changes
 * the lookup field.
 */
inline fun <reified T : RealmObject> Realm.findOrCreate(
    primaryKey: String,
    primaryKeyName: String = "id"
): T = where<T>().equalTo(primaryKeyName, primaryKey).findFirst() ?: createObject<T>(primaryKey)

fun Realm.findOrCreateAppUser(): AppUser =
    where<AppUser>().equalTo("id", "AppUser").findFirst() ?: createObject<AppUser>("AppUser")

fun <T : Any> Realm.runWithTransaction(block: (Realm) -> T): T {
    // notNull lets the lambda assign a non-null T that is read after the transaction; reading it
    // unassigned throws.
    var result: T by Delegates.notNull()
    executeTransaction { result = block(this) }

    return result
}

// Emits the provided Realm and closes it when the subscription is disposed.
val Provider<Realm>.autoCloseInstance: Single<Realm>
    get() = Single.create { emitter ->
        val realm = get()
        emitter.onSuccess(realm)
        // The emitted Realm stays open after onSuccess until the subscriber disposes.
        emitter.setCancellable { realm.close() }
    }
