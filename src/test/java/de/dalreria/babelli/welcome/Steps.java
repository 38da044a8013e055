package de.dalreria.babelli.welcome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Date;

import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceUser;
import de.dalreria.babelli.api.objects.ParentType;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;
import io.realm.Realm;
import kotlin.Unit;

/** Test steps shared by the start, settings and main-screen tests: users made through the app's own code, taps and typing. */
public final class Steps {
    private Steps() {}

    /** A guest with a due date in so many days, stored as "continue without login" stores it. */
    public static void guest(String name, int dueInDays) {
        boolean[] done = {false};
        UserRepository.get().setPublicUserInfo(name, new Date(System.currentTimeMillis() + dueInDays * 86_400_000L), ParentType.Mother, ok -> done[0] = ok);
        Ui.until(() -> done[0]);
    }

    /** Logs in through the app's OAuth client and stores the server's user, as the app does after a login. */
    public static void login(String email, String password) {
        API.getOAuthClient().loginAsync(email, password, r -> Unit.INSTANCE);
        Ui.until(UserRepository.get()::isLoggedIn);
        UserRepository.get().fetchUserInfo();
        Ui.until(() -> user().getEmail() != null);
    }

    /** A guest who then registers (and is logged in) with this email and password "geheim1". */
    public static void register(String name, String email) {
        guest(name, 120);
        UserRepository.get().registerUser(email, "geheim1");
        Ui.until(UserRepository.get()::isLoggedIn);
    }

    /** The stored user (the store's own instance), or an empty one. */
    public static User user() {
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        realm.close();
        return user == null ? new User() : user;
    }

    /** What the server holds for the app's current user, asked through the app's own API. */
    public static User server() {
        try {
            return API.getRetrofitClient().create(APIInterfaceUser.class).getUserInfo().execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        Ui.idle(300);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static Date inDays(int days) {
        LocalDate d = LocalDate.now().plusDays(days);
        return new Date(d.getYear() - 1900, d.getMonthValue() - 1, d.getDayOfMonth());
    }

    public static void pick(View root, int id, Date date) {
        ((DatePicker) root.findViewById(id)).updateDate(date.getYear() + 1900, date.getMonth(), date.getDate());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the link inside a text. */
    public static void tapLink(View root, int id) {
        TextView view = root.findViewById(id);
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        Ui.idle(300);
    }

    /** Waits until the app starts an activity and takes its intent. */
    public static Intent started() {
        Ui.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String startedClass() {
        return started().getComponent().getClassName();
    }

    /** Waits until the app starts an activity and builds it. */
    public static <T extends Activity> T opened() throws ClassNotFoundException {
        Ui.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Ui.next();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static boolean shows(View root, String text) {
        return Ui.texts(root).contains(text);
    }
}
