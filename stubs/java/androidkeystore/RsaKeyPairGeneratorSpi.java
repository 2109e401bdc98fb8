// Part of the stand-in for the device's "AndroidKeyStore" JCA provider (see
// AndroidKeyStoreProvider): RSA pairs made by the JVM's own RSA generator and kept under the alias
// of the android.security.KeyPairGeneratorSpec they were asked for with.
package androidkeystore;

import android.security.KeyPairGeneratorSpec;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

public final class RsaKeyPairGeneratorSpi extends KeyPairGeneratorSpi {

    private static final int DEFAULT_KEY_SIZE = 2048;

    private String alias;
    private int keySize = DEFAULT_KEY_SIZE;
    private SecureRandom random;

    /** As on a device, a pair needs an alias, so a size alone is not enough. */
    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalArgumentException("Initialize with a KeyPairGeneratorSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyPairGeneratorSpec)) {
            throw new InvalidAlgorithmParameterException("Expected a KeyPairGeneratorSpec");
        }
        KeyPairGeneratorSpec spec = (KeyPairGeneratorSpec) params;
        alias = spec.getKeystoreAlias();
        keySize = spec.getKeySize() > 0 ? spec.getKeySize() : DEFAULT_KEY_SIZE;
        this.random = random;
    }

    @Override
    public KeyPair generateKeyPair() {
        if (alias == null) {
            throw new IllegalStateException("Not initialized with a KeyPairGeneratorSpec");
        }
        KeyPairGenerator generator = jvmRsaGenerator();
        if (random != null) {
            generator.initialize(keySize, random);
        } else {
            generator.initialize(keySize);
        }
        KeyPair keyPair = generator.generateKeyPair();
        KeyStoreSpiImpl.store(alias, keyPair);
        return keyPair;
    }

    /** The first RSA generator installed that is not this one. */
    private static KeyPairGenerator jvmRsaGenerator() {
        try {
            for (Provider provider : Security.getProviders("KeyPairGenerator.RSA")) {
                if (!AndroidKeyStoreProvider.NAME.equals(provider.getName())) {
                    return KeyPairGenerator.getInstance("RSA", provider);
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No RSA key pair generator installed");
    }
}
