/*
 * Applies the app's shared Realm settings to a builder: file name, schema version 5, the migration
 * and the cache module.
 */
package com.galletia.rookie.model

import io.realm.RealmConfiguration

fun RealmConfiguration.Builder.configure(fileName: String): RealmConfiguration.Builder {
    // Compacts on launch only when the file exceeds 10 MiB and under half of it is used, e.g. 12
    // MiB total with 5 MiB used compacts.
    return name(fileName)
        .schemaVersion(5)
        .migration(RookieRealmMigration)
        .compactOnLaunch { totalBytes, usedBytes ->
            val tenMB = 10 * 1024 * 1024
            (totalBytes > tenMB) && (usedBytes / totalBytes.toDouble() < 0.5)
        }
        .modules(CacheRealmModule())
}
