/*
 * Robolectric tests for the home-screen widgets, all starting from Users.guest(120). They create
 * widgets through the shadow AppWidgetManager and read the texts in the views it inflates for
 * them. They also check the click intents and the article list factory, and whether the periodic
 * UpdateWork is scheduled, cancelled and run. WorkManager is installed before each test so that
 * WorkManager.getInstance(app) finds it. The two work tests send the provider's enable and disable
 * broadcasts by hand and poll the unique work through state().
 */
package de.dalreria.babelli.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import io.realm.Realm;
import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceUser;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.news.ActivityNewsDetail;
import de.dalreria.babelli.news.Users;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends BackendTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow keeps the widgets made with createWidget and the views it inflated for
     * them, so tests read widget content through it rather than through a launcher.
     */
    final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));

    /** WorkManager as the manifest's InitializationProvider sets it up at app start (Robolectric installs no providers),
     *  in the app's own process as a device names it (Robolectric leaves the name empty, and WorkManager runs no work elsewhere). */
    @Before
    public void startWorkManager() {
        app.getApplicationInfo().processName = app.getPackageName();
        // setDelegate installs this instance as the one WorkManager.getInstance(app) returns,
        // which both work tests and the widget code rely on.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, new Configuration.Builder().build()));
    }

    /**
     * Looks up a child of the view inflated for that widget id; an id missing from the layout
     * gives null and so a NullPointerException, and a non-TextView fails the cast.
     */
    String text(int widget, int id) { return ((TextView) launcher.getViewFor(widget).findViewById(id)).getText().toString(); }

    /** Small, medium and big show the stored user's week and days; the big one the week's weight and size; a tap opens the app. */
    @Test
    public void threeSizesShowTheUsersWeek() {
        Users.guest(120);
        Users.main();
        // createWidget returns the new id and runs the provider's update for it, so the texts are
        // already filled when the loop reads them.
        int[] widgets = {launcher.createWidget(Widgets.SmallWidget.class, R.layout.babelli_widget_layout_1_2_x_2),
                launcher.createWidget(Widgets.MediumWidget.class, R.layout.babelli_widget_layout_2_2_x_4),
                launcher.createWidget(Widgets.BigWidget.class, R.layout.babelli_widget_layout_3_4_x_4)};
        for (int widget : widgets) {
            // With 120 days left and a 280-day term, 160 days have passed: 22 × 7 + 6, hence "22.
            // SSW" and "+ 6 Tage" for every size.
            assertEquals("22. SSW", text(widget, R.id.appwidget_current_week));
            assertEquals("+ 6 Tage", text(widget, R.id.appwidget_plus_day));
            assertEquals("Noch 120 Tage", text(widget, R.id.appwidget_remaining_days));
        }
        // Only the big layout has weightText and sizeText, so these two checks use widgets[2]
        // alone.
        assertEquals("300 g", text(widgets[2], R.id.weightText));
        assertEquals("25.6 cm", text(widgets[2], R.id.sizeText));
        launcher.getViewFor(widgets[0]).findViewById(R.id.widget_container).performClick();
        // getNextStartedActivity takes the activity started by the container's click intent off
        // the shadow application's queue.
        assertEquals(ActivityMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The article list shows the widget's articles; a tapped article opens ActivityNewsDetail with its id. */
    @Test
    public void articleListOpensTheArticle() throws Exception {
        Users.guest(120);
        Users.main();
        int big = launcher.createWidget(Widgets.BigWidget.class, R.layout.babelli_widget_layout_3_4_x_4);
        // The count extra of 4 is the number that getCount is expected to report below.
        Intent adapter = new Intent(app, ArticlesWidgetService.class).putExtra(BabelliAppWidget.EXTRA_KEY_WIDGET_COUNT, 4);
        // setupService creates the service and runs its onCreate before the factory is asked for.
        RemoteViewsService.RemoteViewsFactory articles = Robolectric.setupService(ArticlesWidgetService.class).onGetViewFactory(adapter);
        // The factory is refreshed first, as a host does before asking for the count and the
        // items; the assertions below depend on data loaded here.
        articles.onDataSetChanged();
        assertEquals(4, articles.getCount());
        AbsListView list = launcher.getViewFor(big).findViewById(R.id.list_view);
        // getViewAt gives RemoteViews; apply inflates them with the list as parent, so the
        // headline can be read like a normal view.
        View first = articles.getViewAt(0).apply(app, list);
        assertEquals("Was diese Woche in deinem Bauch passiert", ((TextView) first.findViewById(R.id.grid_item_article_headline_1)).getText().toString());
        ((PendingIntent) list.getTag()).send(app, 0, new Intent().putExtra(BabelliAppWidget.INTENT_KEY_ARTICLE_ID, 1));
        // The template was sent with a fill-in intent that carries article id 1, which is merged
        // into it, so the started ActivityNewsDetail must get "id" 1.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityNewsDetail.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", -1));
    }

    /** The first widget schedules UpdateWork every 8 hours (with network), the last one's removal cancels it. */
    @Test
    public void updateWorkIsScheduledAndCancelled() throws Exception {
        Users.guest(120);
        WorkManager work = WorkManager.getInstance(app);
        // ACTION_APPWIDGET_ENABLED, sent when the first widget of a provider is added, is
        // dispatched by AppWidgetProvider.onReceive to onEnabled.
        new Widgets.BigWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // get() blocks on the future; the unique work name holds one entry here, so index 0 is the
        // scheduled UpdateWork.
        WorkInfo scheduled = work.getWorkInfosForUniqueWork(BabelliAppWidget.WORK_NAME).get().get(0);
        // 8 hours is 28,800,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(8), scheduled.getPeriodicityInfo().getRepeatIntervalMillis());
        // ACTION_APPWIDGET_DISABLED, sent when the last widget is removed, reaches onDisabled; the
        // cancellation shows up later, so the state is polled.
        new Widgets.BigWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        Ui.until(() -> state(work) == WorkInfo.State.CANCELLED);

        // scheduled is the snapshot taken before cancelling, so the tag and the network constraint
        // are checked on the work as it was enqueued.
        assertTrue(scheduled.getTags().contains(BabelliAppWidget.WORK_TAG) && scheduled.getConstraints().getRequiredNetworkType() == NetworkType.CONNECTED);
    }

    /** Once the device is online, the scheduled UpdateWork fetches the user and widget data anew and asks the widgets to redraw. */
    @Test
    public void updateWorkRefreshesTheWidgetData() throws Exception {
        Users.guest(120);
        // 100 days × 86,400,000 ms per day from now.
        Date due = new Date(System.currentTimeMillis() + 100 * 86_400_000L);
        // Only the server's due date changes here; the stored user still shows 120 days until
        // UpdateWork fetches it again.
        API.getRetrofitClient().create(APIInterfaceUser.class).updateUserChildbirthInfo(Utils.getDateFormatForServer().format(due)).execute();
        // Clears earlier broadcasts, so the count at the end covers only those sent from here on.
        shadowOf(app).clearBroadcastIntents();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network is given Internet and validated capabilities so that the work's
        // CONNECTED constraint can be met.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        new Widgets.SmallWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Polls the stored user until it shows 100 days, which means the work has fetched the new
        // data; each poll opens and closes its own Realm.
        Ui.until(() -> { try (Realm realm = Realm.getDefaultInstance()) { return realm.where(User.class).findFirst().getRemainingDays() == 100; } });
        // A periodic work goes back to ENQUEUED after a run.
        Ui.until(() -> state(WorkManager.getInstance(app)) == WorkInfo.State.ENQUEUED);

        // Counts only ACTION_APPWIDGET_UPDATE broadcasts sent since the clear; three are expected.
        assertEquals(3, shadowOf(app).getBroadcastIntents().stream().filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).count());
        // A widget created after the refresh renders from the stored user, so it must show 100
        // days.
        int small = launcher.createWidget(Widgets.SmallWidget.class, R.layout.babelli_widget_layout_1_2_x_2);
        assertEquals("Noch 100 Tage", text(small, R.id.appwidget_remaining_days));
    }

    /**
     * Wraps the future's checked exceptions in AssertionError so that the helper can be called
     * inside Ui.until lambdas.
     */
    static WorkInfo.State state(WorkManager work) {
        try { return work.getWorkInfosForUniqueWork(BabelliAppWidget.WORK_NAME).get().get(0).getState(); }
        catch (Exception e) { throw new AssertionError(e); }
    }
}
