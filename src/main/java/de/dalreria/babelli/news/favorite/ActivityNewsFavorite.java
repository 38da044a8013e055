/*
 * Shows a screen with the user's favourite news from a Realm database in a swipe-to-refresh list.
 * onCreate opens a Realm instance, runs the favourites query and hands its live results to
 * AdapterNewsFavorite. A change listener on the same results shows or hides the empty-state text.
 * A swipe starts an async news load through NewsRepository, and the spinner stops when an
 * EventUpdate arrives on the EventBus. onDestroy removes the listeners and then closes the Realm.
 */
package de.dalreria.babelli.news.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.dalreria.babelli.bus.EventUpdate;
import de.dalreria.babelli.databinding.ActivityNewsFavoritesBinding;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.repositories.NewsRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the refresh listener itself, so a swipe on swipeLayout calls onRefresh below.
 */
public class ActivityNewsFavorite extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityNewsFavoritesBinding ui;
    private Realm realm;
    private AdapterNewsFavorite adapterNewsFavorite;
    private RealmResults<SingleNews> news;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP stops a second copy from stacking when this screen is already at
     * the top.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ActivityNewsFavorite.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivityNewsFavoritesBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        setSupportActionBar(ui.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // This Realm instance belongs to the activity. The query results below depend on it, and
        // it is closed only in onDestroy.
        realm = Realm.getDefaultInstance();

        ui.swipeLayout.setOnRefreshListener(this);

        news = NewsRepository.get()
                .getFavoriteNews(realm, true);
        // Runs on every change to the favourites results. The empty text shows when the results
        // are invalid or have no rows.
        news.addChangeListener((newsRealm, changeSet) -> {
            if (!newsRealm.isValid() || newsRealm.isEmpty()) {
                ui.newsFavoriteEmptyText.setVisibility(View.VISIBLE);
            } else {
                ui.newsFavoriteEmptyText.setVisibility(View.GONE);
            }
        });

        // The adapter gets the same live results, so list updates need no manual refresh here.
        adapterNewsFavorite = new AdapterNewsFavorite(news);
        ui.recyclerFavoriteNews.setAdapter(adapterNewsFavorite);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true for any item, whether or not it is the home button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity receives EventUpdate only between onStart and onStop. If an update is
        // posted while it is stopped, the spinner is not reset by it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before realm.close(), while the results still belong to an open
        // Realm.
        if (news != null) {
            news.removeAllChangeListeners();
        }

        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onRefresh() {
        // Only starts the load. The spinner stays on until onEvent receives an EventUpdate.
        NewsRepository.get().getNewsListAsync();
    }

    @Subscribe
    public void onEvent(EventUpdate event) {
        // Ends the spinner for any EventUpdate, whatever caused it.
        ui.swipeLayout.setRefreshing(false);
    }
}
