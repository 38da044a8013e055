/*
 * Lists the favorite names in a swipe-to-refresh RecyclerView. onCreateView opens or reuses a
 * Realm, asks NamesRepository for the favorite names and hands them to AdapterNameListDetail;
 * onDestroy closes the Realm. Pulling to refresh calls getNamesList on the repository, and the
 * spinner stops when an EventNamesUpdate arrives, with an error shown on failure. The fragment is
 * registered on the EventBus only between onResume and onPause, so it handles events only while
 * resumed.
 */
package de.dalreria.babelli.name;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventNamesUpdate;
import de.dalreria.babelli.models.Name;
import de.dalreria.babelli.repositories.NamesRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentNameFavorites extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.names_fav_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeRefreshLayout;

    private Realm realm;
    private AdapterNameListDetail adapter;

    public static FragmentNameFavorites newInstance() {
        Bundle args = new Bundle();
        FragmentNameFavorites fragment = new FragmentNameFavorites();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);

        final View v = inflater.inflate(R.layout.fragment_name_favorites, container, false);
        ButterKnife.bind(this, v);

        swipeRefreshLayout.setOnRefreshListener(this);

        // A fragment can create its view again while the Realm is still open, so an open instance
        // is reused rather than another one being opened.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }

        RealmResults<Name> favoriteNames = NamesRepository.get().getFavoriteNames(realm, true);

        // The adapter needs the activity; while detached, no adapter is set and the list stays
        // empty.
        if (this.getActivity() != null) {
            this.adapter = new AdapterNameListDetail(favoriteNames, this.getActivity());
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.recyclerView.setAdapter(adapter);
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once unregistered, the fragment no longer receives the update event, so the spinner is
        // stopped here or it could keep spinning.
        swipeRefreshLayout.setRefreshing(false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNamesUpdate event) {
        // A failure without a message is shown by its error type, and one with a message in a
        // short snackbar. Both success and failure end the refresh.
        if (!event.isSuccess()) {
            if (event.getMessage() == null) {
                Utils.handleErrorAndDisplay(this.recyclerView, event.getErrorType());
            } else {
                Utils.getErrorSnackBarShort(this.recyclerView, event.getMessage()).show();
            }
        }
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        NamesRepository.get().getNamesList();
    }
}
