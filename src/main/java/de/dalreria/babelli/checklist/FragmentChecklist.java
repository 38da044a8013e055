/*
 * Shows the checklists up to the user's current week from the local Realm database, and a
 * pull-to-refresh starts a news stream update. The Realm instance opened in onCreateView serves
 * both the user lookup and the checklist query, and it stays open until onDestroy. The result of
 * the refresh comes back as an EventUpdate on the EventBus. The fragment only hears it between
 * onStart and onStop, and then stops the spinner and reports any failure.
 */
package de.dalreria.babelli.checklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventUpdate;
import de.dalreria.babelli.databinding.FragmentChecklistOverviewBinding;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.ChecklistRepository;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Checklists up to the user's current week; pull to refresh syncs all content.
 */
public class FragmentChecklist extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentChecklistOverviewBinding ui;
    /**
     * Opened in onCreateView and closed in onDestroy, so it outlives the view, and a recreated
     * view reuses it while it is still open.
     */
    private Realm realm;
    private AdapterChecklistOverview adapter;

    /**
     * The arguments are an empty Bundle, and the fragment reads none.
     */
    public static FragmentChecklist newInstance() {
        Bundle bundle = new Bundle();
        FragmentChecklist fragment = new FragmentChecklist();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ui = FragmentChecklistOverviewBinding.inflate(inflater, container, false);

        // onCreateView can run again for the same fragment after its view is destroyed, and this
        // check keeps the one open instance instead of opening another.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        User user = UserRepository.get().getUser(realm);
        // The current week is ssw + 1, as in the feed.
        adapter = new AdapterChecklistOverview(ChecklistRepository.get().getChecklists(realm, true, user.getSsw() + 1), getContext());
        ui.checklistRecyclerOverview.setAdapter(adapter);
        ui.swipeLayout.setOnRefreshListener(this);

        return ui.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(ui.toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after home-as-up is enabled so that the hamburger replaces the default up arrow.
        ui.toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop, because EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUpdate event) {
        // Any EventUpdate ends the spinner, whoever started the update, and only a failed one
        // shows the error snackbar.
        ui.swipeLayout.setRefreshing(false);
        if (!event.isSuccess()) {
            Utils.getErrorSnackBarShort(ui.root, R.string.could_not_update).show();
        }
    }

    @Override
    public void onRefresh() {
        NewsRepository.get().updateNewsStream();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no view was ever created, in which case there is nothing to close.
        if (realm != null) {
            realm.close();
        }
    }
}
