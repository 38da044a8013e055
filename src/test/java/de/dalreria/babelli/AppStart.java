/*
 * Starts the app under Robolectric the way a launcher would, then checks where a new user lands.
 * The test asks the package manager for MAIN/LAUNCHER activities in the app's package and builds
 * the first match through setup. It then advances the main looper's clock so delayed posts run,
 * records the screen with show, and asserts the welcome pager's position. BackendTest provides the
 * running backend for the whole class.
 */
package de.dalreria.babelli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a user would here: the local backend, ApplicationBase, then the manifest's launcher
 * activity; prints the visible texts and writes target/screenshots/start.png (README "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends BackendTest {
    @Test
    public void launcherShowsSplashThenIntroForANewUser() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, and throws IndexOutOfBoundsException if the manifest
        // declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
        // Three simulated seconds cover the splash fragment's 1500 ms postDelayed, so its proceed
        // step has run before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show(activity, "start");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.welcome_viewpager_container)).getCurrentItem());
    }

    /** Prints the texts the user sees and saves a screenshot of the activity's window. */
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : Ui.texts(root)) System.out.println("  " + text);
        // The size comes from the decor view as setup laid it out. A zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The mkdirs result is ignored. If the directory still cannot be made, the
        // FileOutputStream below fails instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

}
