package de.dalreria.babelli.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.objects.ParentType;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;
import io.realm.Realm;
import kotlin.Unit;

/** Users made through the app's own paths, the main screen, and rows of its lists. */
public final class Users {
    private Users() {}

    /** The guest onboarding's call: name and due date go to the backend and into the local store. */
    public static void guest(int dueInDays) {
        AtomicBoolean done = new AtomicBoolean();
        Date due = new Date(System.currentTimeMillis() + dueInDays * 86_400_000L);
        UserRepository.get().setPublicUserInfo("Anna", due, ParentType.Mother, done::set);
        Ui.until(done::get);
    }

    /** The login screen's call, then the user the server holds (sample user "Anna", due in 120 days). */
    public static void login(String email) {
        AtomicBoolean done = new AtomicBoolean();
        API.getOAuthClient().loginAsync(email, "demo1234", result -> { done.set(true); return Unit.INSTANCE; });
        Ui.until(done::get);
        UserRepository.get().fetchUserInfo();
        Ui.until(() -> { try (Realm realm = Realm.getDefaultInstance()) {
            User user = realm.where(User.class).findFirst();
            return user != null && user.getExpectedChildBirth() != null; } });
    }

    /** ActivityMain (the feed tab) once the first sync has filled the feed. */
    public static ActivityMain main() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView list = main.findViewById(de.dalreria.babelli.R.id.news_recycler);
        Ui.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 20);
        // The start's other replies (user info, the rest of the sync) redraw the feed as they land: wait for a quiet second.
        long[] changed = {System.currentTimeMillis()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changed[0] = System.currentTimeMillis(); }
        });
        Ui.until(() -> System.currentTimeMillis() - changed[0] > 1000);
        return main;
    }

    /** The nth row (from 0) of the given layout, scrolled into view. */
    public static View row(RecyclerView list, int layout, int nth) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == layout && nth-- == 0) {
                list.scrollToPosition(i);
                Ui.idle(500);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no such row");
    }

}
