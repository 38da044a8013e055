package de.dalreria.babelli.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.dalreria.babelli.R;

/**
 * Two-page pager. Position 0 shows the code given to the constructor, and position 1 opens the
 * scanner.
 */
public class AdapterQR extends FragmentPagerAdapter {

    private Context ctx;
    private String code;


    public AdapterQR(FragmentManager fm, int behavior, Context ctx, String code) {
        super(fm, behavior);
        this.ctx = ctx;
        this.code = code;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public Fragment getItem(int position) {
        // The positions handled here must match getCount() and getPageTitle(). Any position
        // outside 0..1 throws.
        switch (position) {
            case 0:
                return FragmentQRDisplay.newInstance(code);
            case 1:
                return FragmentQRScan.newInstance();
        }
        throw new IllegalArgumentException("Tried to access position " + position);
    }

    /**
     * This method may be called by the ViewPager to obtain a title string to describe the specified page. This method
     * may return null indicating no title for this page. The default implementation returns null.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles are read from resources on every call, so they follow the current locale of
        // ctx.
        switch (position) {
            case 0:
                return ctx.getResources().getString(R.string.qr_code);
            case 1:
                return ctx.getResources().getString(R.string.qr_scan);
        }
        throw new IllegalArgumentException("Tried to access position " + position);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // Both switch statements handle exactly positions 0 and 1. Raising this without adding
        // cases makes getItem and getPageTitle throw.
        return 2;
    }
}
