/*
 * Upgrades a stored Realm schema step by step. Each if block runs only when the running version
 * equals its starting version and then increments it, so an older database passes through every
 * later step in order within one call. The steps add fields to Episode, PageImage and User and
 * remove the SeasonRanking class. The final log line reports the starting version and the version
 * reached.
 */
package com.galletia.rookie.model

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import logging.ErrorLogger

object RookieRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var updatingVersion = oldVersion

        // Example: with oldVersion 2 this block is skipped, then the steps 2→3, 3→4 and 4→5 run,
        // and the log reports 2 to 5.
        if (updatingVersion == 1L) {
            migrateVersion1To2(realm)
            updatingVersion++
        }

        if (updatingVersion == 2L) {
            migrateVersion2To3(realm)
            updatingVersion++
        }

        if (updatingVersion == 3L) {
            migrateVersion3To4(realm)
            updatingVersion++
        }

        if (updatingVersion == 4L) {
            migrateVersion4To5(realm)
            updatingVersion++
        }

        ErrorLogger.log("Realm migrated to $oldVersion to $updatingVersion")
    }


    private fun migrateVersion1To2(realm: DynamicRealm) {
        realm.schema.get("Episode")?.apply {
            // The hasField checks let this step pass over fields the schema already has instead of
            // adding them twice.
            if (!hasField(Episode::previousEpisodeId.name)) {
                addField(Episode::previousEpisodeId.name, String::class.java)
            }

            if (!hasField(Episode::previousEpisodeNumber.name)) {
                // setNullable lets the new int column hold null.
                addField(Episode::previousEpisodeNumber.name, Int::class.javaPrimitiveType).setNullable("previousEpisodeNumber", true)
            }
        }
    }

    private fun migrateVersion2To3(realm: DynamicRealm) {
        realm.schema.get("PageImage")?.apply {
            // The transform below sets style to "single" on every existing PageImage row.
            addField(
                PageImage::style.name,
                String::class.java,
                FieldAttribute.REQUIRED
            )
                .transform { obj ->
                    obj.setString(PageImage::style.name, "single")
                }
        }
    }

    private fun migrateVersion3To4(realm: DynamicRealm) {
        realm.schema.remove("SeasonRanking")
    }

    private fun migrateVersion4To5(realm: DynamicRealm) {
        realm.schema.get("User")?.apply {
            if (!hasField(User::isInDonationProgram.name)) {
                addField(User::isInDonationProgram.name, Boolean::class.javaPrimitiveType)
            }
        }
    }
}
