// Stand-in for the device's "AndroidKeyStore" JCA provider, which the Android platform installs on
// a device and Robolectric lacks: RSA key pairs made by KeyPairGenerator.getInstance("RSA",
// "AndroidKeyStore") from an android.security.KeyPairGeneratorSpec are kept in memory under the
// spec's alias, and KeyStore.getInstance("AndroidKeyStore") finds them there. A host that runs the
// app off a device (tests, the start harness) calls install() first.
package androidkeystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {

    static final String NAME = "AndroidKeyStore";

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android key store");
        put("KeyStore." + NAME, KeyStoreSpiImpl.class.getName());
        put("KeyPairGenerator.RSA", RsaKeyPairGeneratorSpi.class.getName());
    }

    /**
     * Registers the provider with java.security.Security, replacing one left by another class
     * loader; calling it again is harmless.
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
