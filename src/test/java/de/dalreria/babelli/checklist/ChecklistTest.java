/*
 * Tests the checklist feature against the local backend's sample checklists. The tests cover the
 * overview's progress counts and pull to refresh, ticking in the detail screen reaching the
 * server, the footer link, ticking from a news feed card, and adding and swipe-deleting an own
 * to-do. overview sets the shared fields main and list, and detail calls it before clicking.
 * server reads a checklist through a blocking Retrofit call, and checked reduces it to the texts
 * of ticked to-dos, so tests can wait on server state with Ui.until.
 */
package de.dalreria.babelli.checklist;

import static de.dalreria.babelli.diary.DiaryTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceChecklist;
import de.dalreria.babelli.models.Category;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.ToDo;

/** Checklists: the fourth tab against the backend's sample checklists. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest extends BackendTest {
    ActivityController<ActivityMain> main;
    RecyclerView list;

    void overview() {
        main = open(R.id.bottom_nav_checklist);
        list = main.get().findViewById(R.id.checklist_recycler_overview);
        // Waiting for the two sample checklists ensures the adapter is filled before scrolling.
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        Ui.idle(300);
    }

    ActivityChecklistDetail detail() throws Exception {
        overview();
        row(list, "Kliniktasche").performClick();
        // Ui.next returns null if the click started no activity, and later calls on detail would
        // then fail.
        return Ui.next();
    }

    static Checklist server(int id) {
        try {
            // execute blocks the test thread, and body is null for an unsuccessful response.
            return API.getRetrofitClient().create(APIInterfaceChecklist.class).getSingleChecklist(id).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static List<String> checked(Checklist checklist) {
        // A to-do counts as ticked when checked is 1. The texts keep category order, then to-do
        // order.
        return checklist.getCategories().stream().flatMap(c -> c.getTodos().stream()).filter(t -> t.getChecked() == 1).map(ToDo::getText).toList();
    }

    @Test
    public void overviewShowsProgressAndPullToRefreshSyncs() {
        overview();
        assertTrue(Ui.texts(list).containsAll(List.of("0/6 erledigt", "Kliniktasche")));
        list.scrollToPosition(0);
        Ui.idle(300);
        assertTrue(Ui.texts(list).containsAll(List.of("0/5 erledigt", "Erstausstattung")));
        // The prefix matches checklist list requests of any status, so the wait below expects
        // exactly one new request after onRefresh.
        long syncs = backend.log().stream().filter(l -> l.startsWith("GET /api/v2/checklists/ ")).count();
        main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentChecklist).map(f -> (FragmentChecklist) f).findFirst().get().onRefresh();
        Ui.until(() -> backend.log().stream().filter(l -> l.startsWith("GET /api/v2/checklists/ ")).count() == syncs + 1);
    }

    @Test
    public void detailShowsCategoriesAndTicksFollowOnServerAndCount() throws Exception {
        ActivityChecklistDetail detail = detail();
        List<String> texts = Ui.texts(detail.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("Kliniktasche", "Für dich", "Mutterpass und Versichertenkarte", "Fürs Baby")));
        withText(detail.getWindow().getDecorView(), "Bequeme Kleidung").performClick();
        Ui.until(() -> checked(server(1)).equals(List.of("Bequeme Kleidung")));
        back(main);
        list.scrollToPosition(1);
        // One ticked item out of Kliniktasche's six turns the overview's 0/6 into 1/6.
        Ui.until(() -> Ui.texts(list).contains("1/6 erledigt"));
        withText(detail.getWindow().getDecorView(), "Bequeme Kleidung").performClick();
        Ui.until(() -> checked(server(1)).isEmpty());
    }

    /** The footer opens the checklist's link in the browser. */
    @Test
    public void footerOpensTheChecklistsLink() throws Exception {
        // Registers a browser that handles https views, so the footer's link intent resolves.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        ActivityChecklistDetail detail = detail();
        RecyclerView items = detail.findViewById(R.id.checklist_recycler_detail);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        Ui.idle(300);
        detail.findViewById(R.id.checklist_download_button).performClick();
        Intent link;
        // Skips started intents that are not ACTION_VIEW. If none is found, link ends as null and
        // the next line throws.
        do link = shadowOf(detail).getNextStartedActivity(); while (link != null && !Intent.ACTION_VIEW.equals(link.getAction()));
        assertEquals("https://example.com/kliniktasche", link.getDataString());
    }

    @Test
    public void feedCardTicksAToDo() {
        main = open(R.id.bottom_nav_today);
        RecyclerView feed = main.get().findViewById(R.id.news_recycler);
        Ui.until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 20);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) == R.layout.list_item_news_checklist) { feed.scrollToPosition(i); break; }
        }
        Ui.idle(500);
        withText(feed, "Mutterpass und Versichertenkarte").performClick();
        Ui.until(() -> checked(server(1)).equals(List.of("Mutterpass und Versichertenkarte")));
        assertTrue(Ui.texts(feed).contains("1/6 erledigt"));
    }

    @Test
    public void ownToDoIsAddedToTheLastCategoryAndDeletedBySwipingLeft() throws Exception {
        ActivityChecklistDetail detail = detail();
        RecyclerView categories = detail.findViewById(R.id.checklist_recycler_detail);
        // The add button sits in the holder at position 2. The server's checklist goes from two
        // categories to three, as the wait below checks, and deleting the to-do brings it back to
        // two.
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checklist_add_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("Ladekabel");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> server(1).getCategories().size() == 3);
        assertEquals("Ladekabel", server(1).getCategories().get(2).getTodos().get(0).getText());
        categories.scrollToPosition(3);
        Ui.until(() -> Ui.texts(categories).contains("Ladekabel"));

        // The new category's holder at position 3 has its own nested list, which receives the
        // swipe.
        RecyclerView own = categories.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.checklist_toto_container);
        swipeLeft(own, row(own, "Ladekabel"));
        Ui.until(() -> server(1).getCategories().size() == 2);
    }

    static void swipeLeft(RecyclerView parent, View row) {
        // The swipe starts 10 px inside the row's right edge, at its vertical centre.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getRight() - 10;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each shift a tenth of the row width further left. For a row
            // spanning 0 to 1000 px, x goes from 990 down to -10.
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        }
        // UP comes 10 ms after the last move, at the same spot, a full row width left of the
        // start.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - row.getWidth(), y, 0));
        // A second of looper time lets the swipe's animation and its follow-up work run.
        Ui.idle(1000);
    }
}
