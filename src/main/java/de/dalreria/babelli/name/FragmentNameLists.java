/*
 * Shows the name languages from Realm in a list and asks NamesRepository to reload the names when
 * the view is created and on pull-to-refresh. The result arrives as an EventNamesUpdate on the
 * EventBus while the fragment is resumed. The handler shows an error snackbar on failure and stops
 * the spinner in every case. The fragment keeps one Realm instance open from view creation until
 * onDestroy.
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
import de.dalreria.babelli.repositories.NamesRepository;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the name languages. Opening the tab and pull-to-refresh sync the names from the server.
 */
public class FragmentNameLists extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.names_list_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeRefreshLayout;

    private Realm realm;
    private AdapterNameByLanguageList adapter;

    public static FragmentNameLists newInstance() {
        Bundle args = new Bundle();
        FragmentNameLists fragment = new FragmentNameLists();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_name_lists, container, false);
        ButterKnife.bind(this, v);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Reuses the open Realm when the view is rebuilt on the same fragment, and opens a new one
        // if none exists or it was closed.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        // The adapter reads the languages from this fragment's Realm, so that Realm must stay open
        // while the list is shown.
        this.adapter = new AdapterNameByLanguageList(NamesRepository.get().getLanguages(realm, true), this.getContext());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(adapter);

        NamesRepository.get().getNamesList();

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
        // The fragment is registered only between onResume and onPause, so an update that finishes
        // while the tab is paused is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the spinner here because the event that would clear it may arrive while the
        // fragment is unregistered.
        swipeRefreshLayout.setRefreshing(false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNamesUpdate event) {
        if (!event.isSuccess()) {
            // With no message, the error type picks the text; otherwise the message is shown as it
            // is.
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
