/*
 * Looks up the rating dialog's close icon, store button and star image by id in the inflated view
 * and stores them in the fragment's fields. unbind then clears those fields again.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentDialogRating_ViewBinding implements Unbinder {
    private FragmentDialogRating target;

    public FragmentDialogRating_ViewBinding(FragmentDialogRating target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source,
            R.id.rating_close, "field 'closeButton'", ImageView.class);
        target.toStoreButton = Utils.findRequiredViewAsType(source,
            R.id.rating_to_store_button, "field 'toStoreButton'", Button.class);
        target.stars = Utils.findRequiredViewAsType(source,
            R.id.rating_stars, "field 'stars'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentDialogRating target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped before the fields are cleared, so a second unbind
        // finds null and throws instead of silently doing nothing.
        this.target = null;

        target.closeButton = null;
        target.toStoreButton = null;
        target.stars = null;
    }
}
