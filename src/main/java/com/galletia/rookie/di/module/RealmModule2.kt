/*
 * Dagger module that builds the Realm configuration for the file rookie.realm and opens Realm
 * instances from it. Outside the debug build type, the configuration is encrypted with the key
 * from EncryptionKeyProvider.
 */
package com.galletia.rookie.di.module

import com.galletia.rookie.BuildConfig
import com.galletia.rookie.model.configure
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration

@Module
object RealmModule2 {
    @Provides
    fun createRealmConfiguration(preferences: EncryptionKeyProvider): RealmConfiguration = RealmConfiguration.Builder().configure("rookie.realm").apply {
        // Debug builds keep the database unencrypted
        if (BuildConfig.BUILD_TYPE != "debug") encryptionKey(preferences.encryptionKey)
    }.build()

    /**
     * Unscoped, so each injection opens its own Realm instance through getInstance.
     */
    @Provides
    @Suppress("unused")
    fun createRealm(realmConfiguration: RealmConfiguration): Realm = Realm.getInstance(realmConfiguration)
}
