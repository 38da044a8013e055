/*
 * Assigns FragmentDeleteAccount's image and two button fields from the inflated layout when
 * ButterKnife binds the fragment. It clears them again in unbind.
 */
package de.dalreria.babelli.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class FragmentDeleteAccount_ViewBinding implements Unbinder {
  private FragmentDeleteAccount target;

  public FragmentDeleteAccount_ViewBinding(FragmentDeleteAccount target, View source) {
    this.target = target;

    // Throws if a required id is missing from the layout or its view has the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.baby_image, "field 'image'", RoundedImageView.class);
    target.delete_account_button = Utils.findRequiredViewAsType(source, R.id.button_delete_account, "field 'delete_account_button'", TextView.class);
    target.keep_account = Utils.findRequiredViewAsType(source, R.id.keep_account, "field 'keep_account'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentDeleteAccount target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.image = null;
    target.delete_account_button = null;
    target.keep_account = null;
  }
}
