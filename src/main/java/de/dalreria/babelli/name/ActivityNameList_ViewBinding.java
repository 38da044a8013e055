/*
 * Binds each view field of ActivityNameList to the view with the matching resource id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root view. Each lookup requires the view to
 * exist with the stated type, and the field description string is what a failed lookup reports.
 * unbind may run only once per binding.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.dalreria.babelli.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class ActivityNameList_ViewBinding implements Unbinder {
    private ActivityNameList target;

    public ActivityNameList_ViewBinding(ActivityNameList target) {
        // The decor view is the window's top-level view, so every view in the activity's layout is
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityNameList_ViewBinding(ActivityNameList target, View source) {
        this.target = target;

        // All twelve fields must be found here, so a layout lacking any of these ids fails at bind
        // time rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.national_name_recyclerview, "field 'recyclerView'", IndexFastScrollRecyclerView.class);
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'appBarLayout'", AppBarLayout.class);
        target.maleButton = Utils.findRequiredViewAsType(source, R.id.sort_by_gender_male, "field 'maleButton'", Button.class);
        target.femaleButton = Utils.findRequiredViewAsType(source, R.id.sort_by_gender_female, "field 'femaleButton'", Button.class);
        target.genderNoMatterButton = Utils.findRequiredViewAsType(source, R.id.sort_by_gender_no_matter, "field 'genderNoMatterButton'", Button.class);
        target.shortButton = Utils.findRequiredViewAsType(source, R.id.sort_by_short_name, "field 'shortButton'", Button.class);
        target.mediumButton = Utils.findRequiredViewAsType(source, R.id.sort_by_medium_name, "field 'mediumButton'", Button.class);
        target.longButton = Utils.findRequiredViewAsType(source, R.id.sort_by_long_name, "field 'longButton'", Button.class);
        target.lengthNoMatterButton = Utils.findRequiredViewAsType(source, R.id.sort_by_length_no_matter, "field 'lengthNoMatterButton'", Button.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityNameList target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before the fields are nulled.
        this.target = null;

        // After this the activity's view fields are null, so code touching them must not run past
        // unbind.
        target.toolbar = null;
        target.recyclerView = null;
        target.slidingUpPanelLayout = null;
        target.appBarLayout = null;
        target.maleButton = null;
        target.femaleButton = null;
        target.genderNoMatterButton = null;
        target.shortButton = null;
        target.mediumButton = null;
        target.longButton = null;
        target.lengthNoMatterButton = null;
        target.toolbarTitle = null;
    }
}
