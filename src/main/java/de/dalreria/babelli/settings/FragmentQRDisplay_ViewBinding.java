/*
 * Assigns FragmentQRDisplay's qrCode image view from the layout when ButterKnife binds the
 * fragment, and nulls it again in unbind.
 */
package de.dalreria.babelli.settings;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentQRDisplay_ViewBinding implements Unbinder {
  private FragmentQRDisplay target;

  public FragmentQRDisplay_ViewBinding(FragmentQRDisplay target, View source) {
    this.target = target;

    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentQRDisplay target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;
  }
}
