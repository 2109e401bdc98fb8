// Part of the stand-in for the device's "AndroidKeyStore" JCA provider (see
// AndroidKeyStoreProvider): the key store, holding in memory the pairs RsaKeyPairGeneratorSpi made.
package androidkeystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyStoreSpiImpl extends KeyStoreSpi {

    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    private static final class Entry {
        final KeyPair keyPair;
        final Date created = new Date();

        Entry(KeyPair keyPair) {
            this.keyPair = keyPair;
        }
    }

    static void store(String alias, KeyPair keyPair) {
        ENTRIES.put(alias, new Entry(keyPair));
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        Entry entry = ENTRIES.get(alias);
        return entry == null ? null : entry.keyPair.getPrivate();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        Certificate certificate = engineGetCertificate(alias);
        return certificate == null ? null : new Certificate[] {certificate};
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry == null ? null : new PublicKeyCertificate(entry.keyPair.getPublic());
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry == null ? null : new Date(entry.created.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        // This stub refuses every key, unlike the Android key store, which takes a private key
        // with its certificate chain.
        throw new KeyStoreException("Keys are made by KeyPairGenerator in this key store");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
            throws KeyStoreException {
        throw new KeyStoreException("Keys are made by KeyPairGenerator in this key store");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        // This stub refuses every certificate, whereas the Android key store keeps trusted
        // certificate entries.
        throw new KeyStoreException("Certificates are made with their keys in this key store");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return ENTRIES.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        // Always false in this stub; the Android key store gives true for trusted certificate
        // entries.
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
            if (entry.getValue().keyPair.getPublic().equals(cert.getPublicKey())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The entries live in memory only, as the device keeps them outside the app. */
    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("This key store is not written to a stream");
    }

    /** Loading takes no stream: KeyStore.load(null). */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("This key store is not read from a stream");
        }
    }

    /** Stands for the certificate of a stored pair; it carries only the public key. */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // This stub has no encoding, while certificates from the Android key store return an
            // encoded X.509 certificate.
            throw new UnsupportedOperationException("No encoded certificate in this key store");
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("No signed certificate in this key store");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("No signed certificate in this key store");
        }

        @Override
        public String toString() {
            return "Certificate for " + publicKey;
        }
    }
}
