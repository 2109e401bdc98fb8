/*
 * Supplies a persistent encryption key, stored as JSON in the given SharedPreferences through a
 * Moshi ByteArray adapter. The key is generated randomly the first time it is read and none is
 * stored yet.
 */
package com.galletia.rookie.di.module

import android.content.SharedPreferences
import app.preference.jsonPreference
import com.squareup.moshi.Moshi
import options.Preferences
import java.security.SecureRandom

class EncryptionKeyPreferences(moshi: Moshi, sharedPreferences: SharedPreferences) : Preferences(sharedPreferences), EncryptionKeyProvider {
    private var _encryptionKey: ByteArray? by jsonPreference(moshi.adapter(ByteArray::class.java))

    override val encryptionKey: ByteArray
        get() = this._encryptionKey ?: generateEncryptionKey()

    // Creates a random 64-byte key on first use and stores it
    private fun generateEncryptionKey(): ByteArray = SecureRandom().run {
        // 64 bytes is the key length that Realm encryption requires.
        val key = ByteArray(64).also { nextBytes(it) }
        // Storing the key means later reads return this same key instead of generating a new
        // random one.
        _encryptionKey = key
        key
    }
}
