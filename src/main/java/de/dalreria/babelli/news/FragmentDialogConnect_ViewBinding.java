/*
 * Wires the connect dialog's view fields to the views of its inflated layout, and clears them
 * again on unbind.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class FragmentDialogConnect_ViewBinding implements Unbinder {
  private FragmentDialogConnect target;

  /**
   * Each lookup fails with an exception if the ID is absent or the view has a different type, so
   * the layout and the field types must stay in step.
   */
  public FragmentDialogConnect_ViewBinding(FragmentDialogConnect target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.connect_image, "field 'image'", RoundedImageView.class);
    target.notInterestedButton = Utils.findRequiredViewAsType(source, R.id.connect_not_interested, "field 'notInterestedButton'", TextView.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.connect_invite_button, "field 'inviteButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.connect_close, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentDialogConnect target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.notInterestedButton = null;
    target.inviteButton = null;
    target.closeButton = null;
  }
}
