/*
 * Assigns FragmentQRScan's cameraView from the layout when ButterKnife binds the fragment,
 * throwing if the id is missing or not a CameraView, and nulls it in unbind.
 */
package de.dalreria.babelli.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import de.dalreria.babelli.R;

public class FragmentQRScan_ViewBinding implements Unbinder {
  private FragmentQRScan target;

  public FragmentQRScan_ViewBinding(FragmentQRScan target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
  }

  @Override
  public void unbind() {
    FragmentQRScan target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
  }
}
