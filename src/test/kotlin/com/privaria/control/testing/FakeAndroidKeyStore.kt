package com.privaria.control.testing

import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no "AndroidKeyStore" JCA provider, which MasterKey (security-crypto) and Tink's
 * keyset manager need for EncryptedSharedPreferences (di/RemoteModule.provideSharedPreferences).
 * This one keeps secret keys in memory: a KeyStore "AndroidKeyStore", and the KeyGenerator "AES"
 * that makes a key for a KeyGenParameterSpec and stores it under the spec's alias. The keys are
 * plain AES keys, so the JDK's own Cipher providers encrypt with them.
 *
 * Call [install] once per JVM before the app's Hilt graph builds the preferences: from the test
 * runner's constructor, a @BeforeClass, or a @Before that runs before any activity starts. The
 * keys live as long as the JVM, as a device's key store outlives the app's files.
 */
object FakeAndroidKeyStore {
    private const val NAME = "AndroidKeyStore"

    /** Shared by every KeyStore instance, as the device's key store is. */
    private val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())

    @JvmStatic
    fun install() {
        // Providers are process-wide; a second call leaves the first provider and its keys in
        // place.
        if (Security.getProvider(NAME) == null) Security.addProvider(FakeProvider())
    }

    private class FakeProvider : Provider(NAME, "1.0", "In-memory AndroidKeyStore for tests") {
        init {
            // Builds the SPI directly instead of Provider's default lookup of the class by its
            // name through reflection.
            putService(object : Service(this, "KeyStore", NAME, FakeKeyStoreSpi::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = FakeKeyStoreSpi()
            })
            // addProvider puts this provider last, so only a lookup that names "AndroidKeyStore"
            // gets this generator, while a plain "AES" lookup keeps the JDK's.
            putService(object : Service(this, "KeyGenerator", "AES", FakeAesKeyGeneratorSpi::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = FakeAesKeyGeneratorSpi()
            })
        }
    }

    private class FakeKeyStoreSpi : KeyStoreSpi() {
        /**
         * Load and store do nothing: the keys live in [keys], so a keystore loaded with a null
         * stream finds every key made so far.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Only secret keys are kept, so there are never certificates or chains.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is that of the call, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Keys can only be stored as Key objects, not as raw bytes.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A copy of the aliases, so iterating them cannot clash with keys stored at the same time.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    /**
     * Takes the spec's alias and key size by name, not by class: Robolectric loads
     * android.security.keystore.KeyGenParameterSpec in its own class loader, which need not be the
     * one that loaded this provider.
     */
    private class FakeAesKeyGeneratorSpi : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Used when the spec gives no size: 256 bits.
         */
        private var keySize = 256

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Checked by class name, not with "is", for the class loader reason given above.
            if (params == null || params.javaClass.name != "android.security.keystore.KeyGenParameterSpec") {
                throw InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            }
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            // -1 means the spec left the size open.
            keySize = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        override fun engineGenerateKey(): SecretKey {
            // Generating before engineInit(params, ...) throws an IllegalStateException.
            val alias = checkNotNull(alias) { "not initialized" }
            // The key size is in bits: 256 gives 32 bytes, 128 gives 16.
            val bytes = ByteArray(keySize / 8)
            SecureRandom().nextBytes(bytes)
            val key = SecretKeySpec(bytes, "AES")
            // Stored under the alias, so a later KeyStore.getKey(alias) finds it; a second key for
            // the same alias replaces the first.
            keys[alias] = key
            return key
        }
    }
}
