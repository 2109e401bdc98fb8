/*
 * Encrypts strings to bytes and back with an RSA key pair kept in the Android keystore under the
 * alias "Rookie". Every call builds a fresh PKCS#1-padded cipher and reloads the keystore to fetch
 * the public or private key. If the alias is absent, either path generates and stores a pair
 * first, so whichever call comes first creates the key.
 */
package app.keystore

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class RsaKeyStoreCipher(private val context: Context) {

    /**
     * With PKCS#1 v1.5 padding the input can be at most the modulus length minus 11 bytes, for
     * example 245 bytes with a 2048-bit key; doFinal throws on anything longer.
     */
    fun encrypt(string: String): ByteArray {
        val cipher = getCipherForEncrypt()
        val bytes = string.toByteArray()
        return cipher.doFinal(bytes)
    }

    /**
     * Decodes with Kotlin's default UTF-8, the same charset encrypt uses to encode.
     */
    fun decrypt(encryptedBytes: ByteArray): String {
        val cipher = getCipherForDecrypt()
        return String(cipher.doFinal(encryptedBytes))
    }

    @Throws(Exception::class)
    private fun getCipherForEncrypt(): Cipher {
        val cipher =
            Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
        return cipher
    }

    @Throws(Exception::class)
    private fun getCipherForDecrypt(): Cipher {
        val cipher =
            Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey())
        return cipher
    }

    private fun getPublicKey(): PublicKey {

        val keyStore = loadKeyStore()

        return if(keyStore.containsAlias("Rookie")) {
            val certificate = keyStore.getCertificate("Rookie")
            certificate.getPublicKey()
        } else {
            val keyPair = generateKeyPair()
            keyPair.public
        }
    }

    private fun getPrivateKey(): Key {

        val keyStore = loadKeyStore()

       return if(!keyStore.containsAlias("Rookie")) {
            val keyPair = generateKeyPair()
            keyPair.private
        } else {
           // The password is null because entries in the Android keystore are not
           // password-protected.
           keyStore.getKey("Rookie", null)
        }
    }

    private fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // A KeyStore must be loaded before containsAlias or getKey can be used; null means no
        // stream and no password.
        keyStore.load(null)
        return keyStore
    }

    @Throws(Exception::class)
    private fun generateKeyPair(): KeyPair {
        val rsa = "RSA"
        val androidKeyStore = "AndroidKeyStore"
        val keyPairGenerator =
            KeyPairGenerator.getInstance(rsa, androidKeyStore)
        // The spec's alias makes the provider store the new pair, so later calls find it through
        // containsAlias.
        keyPairGenerator.initialize(buildKeyPairSpec())
        return keyPairGenerator.generateKeyPair()
    }

    private fun buildKeyPairSpec(): KeyPairGeneratorSpec {
        val start = Instant.now()
        // 36500 days, roughly a century, is the certificate's validity window starting now.
        val end = start.plus(36500, ChronoUnit.DAYS)

        val rookie = "Rookie";
        val specBuilder =
            KeyPairGeneratorSpec.Builder(context)
                .setAlias(rookie)
                .setSubject(X500Principal("CN=$rookie"))
                .setSerialNumber(BigInteger.valueOf(1000000))
                .setStartDate(DateTimeUtils.toDate(start))
                .setEndDate(DateTimeUtils.toDate(end))
        return specBuilder.build()
    }



}
