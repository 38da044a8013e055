/*
 * Assigns FragmentLogout's image, logout button and stay-logged-in button from the inflated layout
 * when ButterKnife binds the fragment. It clears them again in unbind.
 */
package de.dalreria.babelli.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class FragmentLogout_ViewBinding implements Unbinder {
  private FragmentLogout target;

  public FragmentLogout_ViewBinding(FragmentLogout target, View source) {
    this.target = target;

    // Throws if a required id is missing from the layout or its view has the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.baby_image, "field 'image'", RoundedImageView.class);
    target.logout_button = Utils.findRequiredViewAsType(source, R.id.button_logout, "field 'logout_button'", TextView.class);
    target.stay_logged_in = Utils.findRequiredViewAsType(source, R.id.stay_logged_in, "field 'stay_logged_in'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentLogout target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.image = null;
    target.logout_button = null;
    target.stay_logged_in = null;
  }
}
