package de.dalreria.babelli;

import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.BitmapUtils;
import com.google.firebase.FirebaseApp;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * ApplicationBase as a device starts it, named in robolectric.properties: in a new process (one per
 * test here, where Robolectric keeps the statics of the previous test: the view-model factory with
 * its application, the event bus with its subscribers, RecyclerView's prefetch worker with the
 * previous test's lists, whose old frame times let it prefetch and bind pages at random), after
 * the manifest's FirebaseInitProvider has initialised Firebase (Robolectric creates no content
 * providers), and with the GPU's texture limit that the image cropper otherwise asks EGL for
 * (Robolectric has no EGL): 2048, the cropper's own safe default.
 */
public class TestApplicationBase extends ApplicationBase {
    @Override
    public void onCreate() {
        set(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        set(EventBus.class, "defaultInstance", null);
        set(BitmapUtils.class, "mMaxTextureSize", 2048);
        try {
            ((ThreadLocal<?>) field(Class.forName("androidx.recyclerview.widget.GapWorker"), "sGapWorker").get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
