/*
 * Source of the key that RealmModule2 applies when building the encrypted Realm configuration.
 */
package com.galletia.rookie.di.module

interface EncryptionKeyProvider {
    val encryptionKey: ByteArray
}
