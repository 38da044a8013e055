/*
 * Pager adapter with a fixed 40 pages. Position n opens a FragmentCalenderPage for week n + 1 and
 * is titled with that number, so position 9 shows week 10.
 */
package de.dalreria.babelli.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page per pregnancy week; position 0 is week 1, as FragmentCalendar's jump expects.
 */
public class AdapterCalendarPager extends FragmentStatePagerAdapter {

    private static final int NUM_WEEKS = 40;

    public AdapterCalendarPager(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The state pager may destroy and recreate pages, so each page is built from its week
        // number alone.
        return FragmentCalenderPage.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }

    @Override
    public int getCount() {
        return NUM_WEEKS;
    }
}
