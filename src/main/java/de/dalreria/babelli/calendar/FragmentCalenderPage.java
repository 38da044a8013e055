/*
 * Shows one week's events in a list, with the week number read from the arguments that newInstance
 * sets. It opens its own Realm, asks EventRepository for that week's events and sorts them by done
 * ascending, so open events (done 0) come before finished ones. The live results feed
 * AdapterCalenderRecycler, and the Realm is closed in onDestroy.
 */
package de.dalreria.babelli.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.EventRepository;

import io.realm.Realm;
import io.realm.Sort;

public class FragmentCalenderPage extends Fragment {

    private static final String POSITION_KEY = "Position";
    @BindView(R.id.recycler_calendar_page)
    RecyclerView recyclerView;
    @BindView(R.id.calendar_page_description) TextView description;
    private AdapterCalenderRecycler adapter;
    private Realm realm;
    /**
     * Week number taken from the arguments; 0 when the key is missing.
     */
    private int week;

    public void setWeek(int number) {
        week = number;
    }

    public int getWeek() {
        return week;
    }

    public static Fragment newInstance(int numberOfPage) {

        Bundle args = new Bundle();
        args.putInt(POSITION_KEY, numberOfPage);
        Fragment fragment = new FragmentCalenderPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendar_page, container, false);
        ButterKnife.bind(this, root);

        // Without arguments no view is returned, so the page shows nothing.
        if(getArguments() == null) {
            return null;
        }

        setWeek(getArguments().getInt(POSITION_KEY, 0));
        if(realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();

        description.setText(getString(R.string.calendar_page_description_placeholder, getWeek()));

        // The sorted results stay live, so when an event's done value changes from 0 to 1 it moves
        // below the open events without a new query.
        adapter = new AdapterCalenderRecycler(EventRepository.get().getEventsForWeek(realm, true, getWeek())
                .sort("done", Sort.ASCENDING), container.getContext());
        recyclerView.setAdapter(adapter);
        // With no item animator, rows reorder at once when a done change moves them.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed in onDestroy rather than when the view goes away, so the adapter's live results
        // stay valid for as long as the fragment exists.
        if(realm != null) realm.close();
    }
}
