/*
 * Binds the QR display layout: inflate builds the view tree and passes its root to bind. bind
 * finds the image and the three text views by id in a fixed order and returns a holder of final
 * references, or throws naming the first id not found.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentQrDisplayCodeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; getRoot returns it for the host to attach
   * or show.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrCodeDescription1;

  @NonNull
  public final TextView qrCodeDescription2;

  @NonNull
  public final TextView qrCodeHeader;

  private FragmentQrDisplayCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView qrCode, @NonNull TextView qrCodeDescription1,
      @NonNull TextView qrCodeDescription2, @NonNull TextView qrCodeHeader) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.qrCodeDescription1 = qrCodeDescription1;
    this.qrCodeDescription2 = qrCodeDescription2;
    this.qrCodeHeader = qrCodeHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrDisplayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrDisplayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root, since LayoutInflater would
    // otherwise return parent. The manual addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_qr_display_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrDisplayCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // qr_code present but both descriptions absent, id stops at qr_code_description_1.
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_description_1;
      TextView qrCodeDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescription1 == null) {
        break missingId;
      }

      id = R.id.qr_code_description_2;
      TextView qrCodeDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescription2 == null) {
        break missingId;
      }

      id = R.id.qr_code_header;
      TextView qrCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentQrDisplayCodeBinding((NestedScrollView) rootView, qrCode,
          qrCodeDescription1, qrCodeDescription2, qrCodeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
