/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key is derived by
 * PBKDF2 with HMAC-SHA1 (1000 iterations, 128 bits) from fixed inputs. The output is Base64,
 * without line breaks, of a random 16-byte IV followed by the ciphertext, and decrypt splits its
 * input the same way.
 */
package app.util

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** Encrypts the credentials kept in the settings (AES-CBC; the IV is stored in front of the text). */
object CryptoUtil {
    /**
     * The key is lazy, so the derivation runs on first use and the result is reused afterwards.
     */
    private val key by lazy {
        val spec = PBEKeySpec("com.fenlazo.kabu.kaburoid".toCharArray(), "KabuRoidNeo".toByteArray(), 1000, 128)
        SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, "AES")
    }

    fun encrypt(text: String): String? = try {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // The text is encoded with the platform default charset, and decrypt builds the string
        // with the same charset.
        Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        // Any failure returns null instead of throwing.
        null
    }

    fun decrypt(text: String): String? = try {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Input shorter than 16 bytes makes copyOfRange throw, and a wrong key or damaged text
        // fails in doFinal; both end in null.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOfRange(0, 16)))
        String(cipher.doFinal(bytes.copyOfRange(16, bytes.size)))
    } catch (e: Exception) {
        null
    }
}
