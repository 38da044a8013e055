/*
 * Gives typed access to the five child views of the delete-account dialog layout. Both inflate
 * methods create the layout without attaching it through the inflater, then hand its root to bind.
 * bind resolves every field by id and returns an instance only when all five are present.
 * Otherwise it throws an exception carrying the resource name of the absent view.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class FragmentDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView babyImage;

  @NonNull
  public final TextView buttonDeleteAccount;

  @NonNull
  public final TextView deleteAccountHeader;

  @NonNull
  public final TextView deleteAccountWarning;

  @NonNull
  public final Button keepAccount;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null
   * before calling this.
   */
  private FragmentDialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView babyImage, @NonNull TextView buttonDeleteAccount,
      @NonNull TextView deleteAccountHeader, @NonNull TextView deleteAccountWarning,
      @NonNull Button keepAccount) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.deleteAccountHeader = deleteAccountHeader;
    this.deleteAccountWarning = deleteAccountWarning;
    this.keepAccount = keepAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    // The caller places it later, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. When
    // requested, attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the constructor and lands on the exception after the
    // block. The block cannot finish normally, because it ends in a return.
    missingId: {
      id = R.id.baby_image;
      RoundedImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      TextView buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.delete_account_header;
      TextView deleteAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountHeader == null) {
        break missingId;
      }

      id = R.id.delete_account_warning;
      TextView deleteAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountWarning == null) {
        break missingId;
      }

      id = R.id.keep_account;
      Button keepAccount = ViewBindings.findChildViewById(rootView, id);
      if (keepAccount == null) {
        break missingId;
      }

      return new FragmentDialogDeleteAccountBinding((ConstraintLayout) rootView, babyImage,
          buttonDeleteAccount, deleteAccountHeader, deleteAccountWarning, keepAccount);
    }
    // getResourceName turns the numeric id into its full name, package, type and entry together. A
    // missing keep_account view is therefore reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
