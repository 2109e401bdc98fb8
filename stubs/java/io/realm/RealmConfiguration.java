// Stand-in for io.realm.RealmConfiguration (Realm's runtime is Android native code). Only the name
// matters: it picks the in-memory store. With no file behind a store there is nothing to encrypt,
// compact, version or migrate, so those settings are taken and not used.
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
