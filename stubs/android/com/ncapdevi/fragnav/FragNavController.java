// Stand-in for FragNav's FragNavController: the library is not served here.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragNavController {

    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;
    public static final int TAB5 = 4;

    public static final int DETACH = 0;

    private static final String KEY_TAGS = "fragnav_tags";
    private static final String KEY_CURRENT = "fragnav_current";

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private RootFragmentListener rootFragmentListener;
    private int fragmentHideStrategy = DETACH;
    private ArrayList<String> tags = new ArrayList<>();
    private int currentStackIndex = -1;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TAGS)) {
            // The fragment manager has restored the fragments with their hidden/detached state.
            tags = savedInstanceState.getStringArrayList(KEY_TAGS);
            currentStackIndex = savedInstanceState.getInt(KEY_CURRENT);
            return;
        }
        tags = new ArrayList<>();
        for (int i = 0; i < rootFragmentListener.getNumberOfRootFragments(); i++) tags.add(null);
        switchTab(index);
    }

    public void switchTab(int index) {
        if (index == currentStackIndex) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = currentStackIndex < 0 ? null : fragmentManager.findFragmentByTag(tags.get(currentStackIndex));
        if (current != null) {
            if (fragmentHideStrategy == DETACH) transaction.detach(current);
            else transaction.hide(current);
        }
        Fragment next = tags.get(index) == null ? null : fragmentManager.findFragmentByTag(tags.get(index));
        if (next == null) {
            String tag = "fragnav_tab_" + index;
            tags.set(index, tag);
            transaction.add(containerId, rootFragmentListener.getRootFragment(index), tag);
        } else if (next.isDetached()) {
            transaction.attach(next);
        } else {
            transaction.show(next);
        }
        currentStackIndex = index;
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList(KEY_TAGS, tags);
        outState.putInt(KEY_CURRENT, currentStackIndex);
    }
}
