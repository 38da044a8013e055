package de.dalreria.babelli;

import com.google.firebase.FirebaseApp;

/**
 * ApplicationBase as a device starts it: there the manifest's FirebaseInitProvider initialises
 * Firebase before Application.onCreate; Robolectric creates no content providers. Named in
 * robolectric.properties.
 */
public class TestApplicationBase extends ApplicationBase {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
