/*
 * Builds the names screen: a view pager with three child pages, a tab bar linked to it, and a
 * toolbar that the host activity takes as its action bar. onCreateView inflates the binding and
 * wires the pager; onActivityCreated, which runs after it, hands the toolbar to the activity. The
 * options menu callbacks swap in the add button, which opens FragmentNameAddDialog. The inner
 * adapter maps each pager position to its page fragment and tab title.
 */
package de.dalreria.babelli.name;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.databinding.FragmentNameContainerBinding;

/**
 * Names tab: lists, generator and favourites in a pager; the toolbar's add action adds a name.
 */
public class FragmentName extends Fragment {

    private FragmentNameContainerBinding ui;

    public static FragmentName newInstance() {
        Bundle bundle = new Bundle();
        FragmentName fragment = new FragmentName();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked and the
        // add button never appears.
        setHasOptionsMenu(true);
        ui = FragmentNameContainerBinding.inflate(inflater, container, false);

        // Uses the child fragment manager because the pages live inside this fragment and must go
        // when it goes.
        ui.namesViewPager.setAdapter(new AdapterNamePager(getChildFragmentManager()));
        // Keeps up to two pages on each side of the shown one alive; with three pages, all of them
        // stay created, so switching tabs never rebuilds one.
        ui.namesViewPager.setOffscreenPageLimit(2);
        // The included tab bar has no binding field: its TabItems are turned into tabs at inflation,
        // and setupWithViewPager replaces them with the pager's titles.
        TabLayout tabLayout = ui.getRoot().findViewById(R.id.names_tablayout);
        tabLayout.setupWithViewPager(ui.namesViewPager);

        return ui.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity.setSupportActionBar(ui.toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This call comes after the up-enabling call so that the hamburger icon replaces the
        // default up arrow.
        ui.toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes items put in by the activity or other fragments, so only the add button shows.
        menu.clear();
        menuInflater.inflate(R.menu.menu_add_button, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_item) {
            // The dialog is shown with the child fragment manager, so it belongs to this fragment.
            FragmentNameAddDialog.newInstance().show(getChildFragmentManager(), "Add Name Dialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class AdapterNamePager extends FragmentPagerAdapter {

        AdapterNamePager(FragmentManager fm) {
            // With this behaviour, only the shown page reaches RESUMED; the other pages stop at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FragmentNameLists.newInstance();
                case 1:
                    return FragmentNameGenerator.newInstance();
                case 2:
                    return FragmentNameFavorites.newInstance();
            }
            // Any position outside 0 to 2 throws; getCount's value of 3 keeps the pager inside
            // that range.
            throw new IllegalArgumentException("Tried to access position " + position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.names_tab_lists);
                case 1:
                    return getString(R.string.names_tab_generator);
                case 2:
                    return getString(R.string.names_tab_favorites);
            }
            throw new IllegalArgumentException("Tried to access position " + position);
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
