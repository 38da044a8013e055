// Stands in for Realm's io.realm.RealmConfiguration (its native core has no JVM build).
package io.realm;

import java.util.Set;

public class RealmConfiguration {

    final String name;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    /** The model classes the store holds rows of. */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return Realm.modelClasses(this);
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Nothing to compact in memory. */
        public Builder compactOnLaunch() {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
