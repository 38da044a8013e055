/*
 * Supplies the welcome flow's four fixed pages by position, with splash first. These are the
 * positions ActivityWelcome selects for each view state and checks in its page listener and back
 * handling.
 */
package de.dalreria.babelli.welcome;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AdapterWelcomeViewpager extends FragmentPagerAdapter {

    public AdapterWelcomeViewpager(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            default:
                throw new IllegalArgumentException("Tried to access position " + position);
            case 0:
                return new FragmentWelcomeSplash();
            case 1:
                return new FragmentWelcomeFirst();
            case 2:
                return new FragmentWelcomeSecond();
            case 3:
                return new FragmentWelcomeThird();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
