/*
 * Binds the week-divider dialog's fruit image, header, size-and-weight text, description text and
 * close icon to the fragment's fields, looking each one up by id in the inflated view. unbind
 * clears the same five fields.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentDialogWeekDivider_ViewBinding implements Unbinder {
    private FragmentDialogWeekDivider target;

    public FragmentDialogWeekDivider_ViewBinding(FragmentDialogWeekDivider target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type. The quoted field name appears in that error message.
        target.fruitImage = Utils.findRequiredViewAsType(source,
            R.id.divider_dialog_fruit, "field 'fruitImage'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source,
            R.id.divider_dialog_header, "field 'header'", TextView.class);
        target.sizeAndWeight = Utils.findRequiredViewAsType(source,
            R.id.divider_dialog_size_and_weight, "field 'sizeAndWeight'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source,
            R.id.divider_dialog_content, "field 'content'", TextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source,
            R.id.divider_dialog_close, "field 'closeButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentDialogWeekDivider target = this.target;
        // Only one unbind is allowed per binding. A repeated call throws because target has
        // already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding on to views from a layout that has
        // been torn down.
        target.fruitImage = null;
        target.header = null;
        target.sizeAndWeight = null;
        target.content = null;
        target.closeButton = null;
    }
}
