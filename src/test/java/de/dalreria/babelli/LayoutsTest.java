package de.dalreria.babelli;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every app layout inflates with the app's theme, and the binding class made for it binds it without a missing id.
 * ExtendedAppbarNameBinding is left out: TabLayout turns its TabItem children into tabs, so they are never views.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndItsBindingBindsIt() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - 4);
            if (name.equals("extended_appbar_name")) continue;
            try {
                FrameLayout parent = new FrameLayout(context);
                inflater.inflate(R.layout.class.getField(name).getInt(null), parent, true);
                Class<?> binding = bindingFor(name);
                if (binding == null) continue;
                Method bind = binding.getMethod("bind", View.class);
                bind.invoke(null, isMerge(binding) ? parent : parent.getChildAt(0));
                bound++;
            } catch (Throwable t) {
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(bound > 90);
    }

    /** A binding made for a {@code <merge>} layout has no inflate(inflater, parent, attach) and binds the parent. */
    private static boolean isMerge(Class<?> binding) {
        try {
            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return false;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    private static Class<?> bindingFor(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return Class.forName("de.dalreria.babelli.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
