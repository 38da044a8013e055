/*
 * Hosts the calendar: a tabbed ViewPager of week pages, pull-to-refresh that starts an EventTask,
 * and a toolbar. It keeps its own Realm and the user object, and moves the pager to the user's ssw
 * on creation and whenever that object changes. Results arrive as EventCalendar messages on the
 * main thread while the fragment is started. A toggleDone success writes the done state through
 * EventRepository; other successes stop the spinner, and failures stop it and show an error. The
 * static jumpLocation requests a page and is consumed when the view is created or the fragment is
 * shown again.
 */
package de.dalreria.babelli.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.EventTask;
import de.dalreria.babelli.bus.EventCalendar;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.EventRepository;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCalendar extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keeps two pages on each side of the current one alive in the pager.
     */
    private static final int NUM_OFFSCREEN_PAGES = 2;
    @BindView(R.id.calendar_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.calender_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    AdapterCalendarPager adapterCalendarPager;
    /**
     * Public static, one-based page request; each reader in this class clears it to null after
     * use.
     */
    public static Integer jumpLocation;
    private Realm realm;
    private User user;

    public static FragmentCalendar newInstance() {
        Bundle bundle = new Bundle();
        FragmentCalendar calendarFragment = new FragmentCalendar();
        calendarFragment.setArguments(bundle);
        return calendarFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendar, container, false);
        ButterKnife.bind(this, root);

        // onCreateView can run again for the same fragment, so listeners from the earlier view are
        // removed before a new one is added.
        if (user != null)
            user.removeAllChangeListeners();
        // Reuses the Realm across view recreations and opens a new one only when none exists or it
        // was closed.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        user = UserRepository.get().getUser(realm);
        user.addChangeListener((u, changeSet) -> {
            // The listener can fire after the user object is deleted, so validity is checked
            // before reading ssw.
            if (user.isValid()) {
                viewPager.setCurrentItem(user.getSsw());
            }
        });

        // Only the visible page is resumed; neighbouring pages stay created but are not resumed.
        adapterCalendarPager = new AdapterCalendarPager(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapterCalendarPager);
        viewPager.setOffscreenPageLimit(NUM_OFFSCREEN_PAGES);
        tabLayout.setupWithViewPager(viewPager);
        // The page index equals ssw directly, so ssw 12 selects page index 12.
        viewPager.setCurrentItem(user.getSsw());

        swipeRefreshLayout.setOnRefreshListener(this);
        // Extends the tab listener so the tabs still follow swipes while refresh is also toggled.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is disabled while a page is dragged or settling, so a horizontal
                // swipe cannot start a refresh.
                toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        // jumpLocation is one-based, so 5 selects page index 4. Values outside 1 to 40 are ignored
        // but still cleared. This runs after the ssw jump above, so a valid request takes
        // precedence.
        if(jumpLocation != null)
            if(jumpLocation > 0 && jumpLocation <= 40)
                viewPager.setCurrentItem(jumpLocation-1);
        jumpLocation = null;

        return root;
    }

    /**
     * Turning refresh off also stops a running spinner. The null check skips the call when no view
     * is bound.
     */
    private void toggleRefreshing(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
            if (!enable) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Casts the host to AppCompatActivity; the cast throws if the host is any other kind of
        // activity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu);
    }

    /**
     * Main-thread delivery matters because realm was opened on that thread, and Realm instances
     * are confined to their thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCalendar event) {
        if (event.isSuccess()) {
            if (event.getType() == EventCalendar.EventType.toggleDone) {
                // A toggleDone success only updates the local Realm and leaves the spinner as it
                // is.
                EventRepository.get().setEventDone(realm, event.getId());
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Utils.handleErrorAndDisplay(root, event.getErrorType());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped never reach it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Consumes a pending jump when the fragment becomes visible again; a value of 3
            // selects page index 2.
            if(jumpLocation != null) {
                viewPager.setCurrentItem(jumpLocation-1);
                jumpLocation = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the Realm it depends on is closed.
        if (user != null)
            user.removeAllChangeListeners();
        if (realm != null)
            realm.close();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped in onMessageEvent when an EventCalendar message arrives.
        new EventTask().execute();
    }
}
