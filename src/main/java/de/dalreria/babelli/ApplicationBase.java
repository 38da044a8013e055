/*
 * Sets up process-wide libraries at application start: time zone data, Realm, the Facebook SDK and
 * the API client, in that order. The default Realm configuration is named after the package, uses
 * schema version 8 with BabelliRealmMigration to upgrade older stored data, and compacts the file
 * on launch. Realm.getDefaultInstance in activities relies on this default being set here.
 * getAppContext returns the context stored in onCreate, and null before onCreate runs.
 */
package de.dalreria.babelli;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.hilt.android.HiltAndroidApp;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.models.db.BabelliRealmMigration;
import de.dalreria.babelli.repositories.UtilsRepository;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@HiltAndroidApp(Application.class)
public class ApplicationBase extends Hilt_ApplicationBase {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Init ThreetenABP
        AndroidThreeTen.init(this);

        // Initialize Realm
        Realm.init(this);

        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN");

        FacebookSdk.sdkInitialize(this);

        appContext = getApplicationContext();

        RealmConfiguration.Builder config = new RealmConfiguration.Builder()
                .name(getPackageName())
                .schemaVersion(8)
                .compactOnLaunch();
        config.migration(new BabelliRealmMigration(this));
        RealmConfiguration babelliRealmConfiguration = config.build();
        Realm.setDefaultConfiguration(babelliRealmConfiguration);

        // Init API
        API.initialize(this);

        UtilsRepository.get().logSession();

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
