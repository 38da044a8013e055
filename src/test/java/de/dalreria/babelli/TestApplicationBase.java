package de.dalreria.babelli;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * ApplicationBase as a device starts it, named in robolectric.properties: in a new process (one per
 * test here, where Robolectric keeps the statics of the previous test: the view-model factory with
 * its application, the event bus with its subscribers), after the manifest's FirebaseInitProvider
 * has initialised Firebase (Robolectric creates no content providers).
 */
public class TestApplicationBase extends ApplicationBase {
    @Override
    public void onCreate() {
        clear(ViewModelProvider.AndroidViewModelFactory.class, "_instance");
        clear(EventBus.class, "defaultInstance");
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
