/*
 * Gives typed access to the five child views of the guest popup layout. Both inflate methods lead
 * into bind, which finds each view by id in order. bind builds the instance only when all five
 * lookups succeed; on the first failure it throws, naming that id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDialogGuestPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guestDialogCancel;

  @NonNull
  public final Button guestDialogConfirm;

  @NonNull
  public final TextView guestDialogHeader;

  @NonNull
  public final ImageView guestDialogImage;

  @NonNull
  public final TextView guestDialogText;

  /**
   * Private, so bind is the only way in, and it passes only views that were found.
   */
  private FragmentDialogGuestPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guestDialogCancel, @NonNull Button guestDialogConfirm,
      @NonNull TextView guestDialogHeader, @NonNull ImageView guestDialogImage,
      @NonNull TextView guestDialogText) {
    this.rootView = rootView;
    this.guestDialogCancel = guestDialogCancel;
    this.guestDialogConfirm = guestDialogConfirm;
    this.guestDialogHeader = guestDialogHeader;
    this.guestDialogImage = guestDialogImage;
    this.guestDialogText = guestDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGuestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Nothing is attached, and the root's layout parameters come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGuestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the inflated layout, which bind needs. Attaching,
    // when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_dialog_guest_popup, parent, false);
    // A true flag with a null parent would fail on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGuestPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the exception. id at that moment names
    // the absent view.
    missingId: {
      id = R.id.guest_dialog_cancel;
      TextView guestDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogCancel == null) {
        break missingId;
      }

      id = R.id.guest_dialog_confirm;
      Button guestDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogConfirm == null) {
        break missingId;
      }

      id = R.id.guest_dialog_header;
      TextView guestDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogHeader == null) {
        break missingId;
      }

      id = R.id.guest_dialog_image;
      ImageView guestDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogImage == null) {
        break missingId;
      }

      id = R.id.guest_dialog_text;
      TextView guestDialogText = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogText == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentDialogGuestPopupBinding((ConstraintLayout) rootView, guestDialogCancel,
          guestDialogConfirm, guestDialogHeader, guestDialogImage, guestDialogText);
    }
    // With several views missing, only the earliest in lookup order appears. For example,
    // guest_dialog_cancel is reported ahead of guest_dialog_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
