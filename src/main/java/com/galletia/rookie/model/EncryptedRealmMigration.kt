/*
 * Copies data out of a Realm file, which is encrypted outside debug builds, into the account store
 * and into the Realm from newRealmProvider. run opens the file and migrates the account first,
 * then the reading history. It closes the file and then renames it to a .bak backup. A missing or
 * unopenable file means nothing is migrated and nothing is renamed.
 */
package com.galletia.rookie.model

import app.account.AccountStore
import app.account.AnonymousAccount
import app.account.LoggedInAccount
import android.content.Context
import com.galletia.rookie.BuildConfig
import com.galletia.rookie.di.module.EncryptionKeyProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import logging.ErrorLogger
import java.io.File
import javax.inject.Provider

/**
 * 暗号化された Realm ファイルをマイグレーションするクラス
 *
 */

class EncryptedRealmMigration(
    private val context: Context,
    private val preferences: EncryptionKeyProvider,
    private val newRealmProvider: Provider<Realm>,
    private val accountStore: AccountStore,
    private val realmFileName: String = "rookie",
    private val forceEncryption: Boolean = false
) {
    private val encryptedRealmFile: File by lazy {
        File(context.filesDir, realmFileName)
    }

    private fun getEncryptedRealm(): Realm {
        val configBuilder = RealmConfiguration.Builder().configure(realmFileName)
        // Debug builds open the file without a key unless forceEncryption is set; a mismatched key
        // makes getInstance throw, which run catches.
        if (BuildConfig.BUILD_TYPE != "debug" || forceEncryption) {
            configBuilder.encryptionKey(preferences.encryptionKey)
        }
        val config = configBuilder.build()
        return Realm.getInstance(config)
    }

    fun backupFile() {
        val backupFile = File(context.filesDir, "$realmFileName.bak")
        // A failed rename is only logged, so the file remains and the next run processes it again.
        if (encryptedRealmFile.renameTo(backupFile).not()) {
            ErrorLogger.error("rename $encryptedRealmFile to $backupFile failure")
        }
    }

    /**
     * Proceeds only when there is no stored account or when the stored account is a
     * LoggedInAccount with userId "AppUser"; an anonymous account returns early.
     */
    fun migrateAppUser(realm: Realm) {
        val currentAccount = accountStore.loadAccount()
        if (currentAccount != null && (currentAccount as? LoggedInAccount)?.userId != "AppUser") {
            return
        }
        val appUser = realm.where<AppUser>().findFirst()
        if (appUser != null) {
            val user = appUser.user
            // If that placeholder account exists and a user is linked, the new account keeps its
            // token and email but takes the user's id. With no account, the token and email come
            // from the AppUser. Without a linked user, the result is anonymous.
            val newAccount = when {
                (currentAccount != null && user != null) -> {
                    LoggedInAccount(
                        userId = user.id,
                        accessToken = (currentAccount as LoggedInAccount).accessToken,
                        email = currentAccount.email
                    )
                }
                // requireNotNull throws on a missing email, and that aborts run before the backup.
                user != null -> {
                    LoggedInAccount(
                        userId = user.id,
                        accessToken = appUser.accessToken,
                        email = requireNotNull(appUser.emailAddress)
                    )
                }
                else -> {
                    AnonymousAccount(appUser.accessToken)
                }
            }
            accountStore.saveAccount(newAccount)
            ErrorLogger.info("user $user migrated to $newAccount")
        }
    }

    fun migrateReadingHistory(realm: Realm) {
        val readingHistoryList = realm.where<ReadingHistory>().findAll()
        // Detached copies with links followed two levels deep can be written to another Realm
        // after this one closes.
        val unmanagedReadingHistoryList = realm.copyFromRealm(readingHistoryList, 2)
        newRealmProvider.get().use { r ->
            val existsReadingHistoryCount = r.where<ReadingHistory>().count()
            // A non-empty target skips the copy, which prevents duplicates when run repeats.
            if (existsReadingHistoryCount != 0L) {
                ErrorLogger.error("Reading History already exists! Skip migration...")
                return
            }
            r.executeTransaction { r2 ->
                r2.copyToRealm(unmanagedReadingHistoryList)
            }
        }
    }

    fun run() {
        if (!encryptedRealmFile.exists()) {
            ErrorLogger.info("Encrypted realm file [$encryptedRealmFile] does not exists")
            return
        }
        val encryptedRealm: Realm
        try {
            encryptedRealm = getEncryptedRealm()
        } catch (e: Exception) {
            ErrorLogger.tag("EncryptedRealmMigration").error(e, "Encrypted Realm file cannot open")
            return
        }
        encryptedRealm.use {
            migrateAppUser(it)
            migrateReadingHistory(it)
        }
        // Reached only if both migrations return, so an exception leaves the file in place for a
        // retry.
        backupFile()
    }
}
