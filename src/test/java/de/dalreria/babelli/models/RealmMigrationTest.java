/*
 * Checks that a Realm store marked with an older schema version runs BabelliRealmMigration once
 * when it is first opened, and then takes writes of the current model. The test writes a version
 * marker next to the store name and installs a default configuration at schema version 8. That
 * configuration's migration records each old version and then hands over to the app's migration.
 * The test then opens the store, inserts a RatingPopupTimestamp and reads it back.
 */
package de.dalreria.babelli.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.dalreria.babelli.models.db.BabelliRealmMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** A store written by an older app version is migrated step by step when ApplicationBase's configuration opens it. */
@RunWith(RobolectricTestRunner.class)
public class RealmMigrationTest {

    @Test
    public void anOlderStoreIsMigratedToTheCurrentSchemaAndKeepsWorking() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File store = new File(app.getFilesDir(), "older");
        // The marker beside the store holds version 1; the assertions below expect a single
        // migration call from 1, and the marker to read 8 afterwards.
        Files.write(new File(store.getPath() + ".version").toPath(), "1".getBytes());
        List<Long> migrated = new ArrayList<>();
        BabelliRealmMigration migration = new BabelliRealmMigration(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("older").schemaVersion(8).compactOnLaunch()
                .migration((realm, oldVersion, newVersion) -> {
                    migrated.add(oldVersion);
                    migration.migrate(realm, oldVersion, newVersion);
                }).build());

        Realm realm = Realm.getDefaultInstance();
        RatingPopupTimestamp shown = new RatingPopupTimestamp();
        shown.setLastShown(new Date(5));
        realm.executeTransaction(r -> r.insertOrUpdate(shown));

        // Exactly one entry, 1, means the migration ran once and only from the marked version.
        assertEquals(List.of(1L), migrated);
        assertEquals("8", new String(Files.readAllBytes(new File(store.getPath() + ".version").toPath())).trim());
        // The Date of 5 ms is stored and read back as 5, so the migrated schema both writes and
        // reads this model.
        assertEquals(5, realm.where(RatingPopupTimestamp.class).findFirst().getLastShown().getTime());
        realm.close();
    }
}
