/*
 * Gives typed access to the five child views of the logout dialog layout. Inflating by either
 * inflate method ends in bind. bind resolves every view by id and returns an instance only when
 * all five are present, or throws naming the first missing one.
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

/**
 * Each field is final and set once by the private constructor. An instance therefore always refers
 * to the views from one bind call.
 */
public final class FragmentDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView babyImage;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final TextView logoutHeader;

  @NonNull
  public final TextView logoutWarning;

  @NonNull
  public final Button stayLoggedIn;

  private FragmentDialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView babyImage, @NonNull TextView buttonLogout,
      @NonNull TextView logoutHeader, @NonNull TextView logoutWarning,
      @NonNull Button stayLoggedIn) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.buttonLogout = buttonLogout;
    this.logoutHeader = logoutHeader;
    this.logoutWarning = logoutWarning;
    this.stayLoggedIn = stayLoggedIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false, so the returned view is the layout root and not
    // the parent. That root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so the single exit after this block can report which view
    // failed.
    missingId: {
      id = R.id.baby_image;
      RoundedImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.button_logout;
      TextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.logout_header;
      TextView logoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoutHeader == null) {
        break missingId;
      }

      id = R.id.logout_warning;
      TextView logoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (logoutWarning == null) {
        break missingId;
      }

      id = R.id.stay_logged_in;
      Button stayLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (stayLoggedIn == null) {
        break missingId;
      }

      // All five views exist at this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentDialogLogoutBinding((ConstraintLayout) rootView, babyImage, buttonLogout,
          logoutHeader, logoutWarning, stayLoggedIn);
    }
    // For example, if stay_logged_in is the only absent view, its resource name is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
