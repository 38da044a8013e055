/*
 * Gives typed access to the six child views of the missed-features dialog layout. Either inflate
 * method creates the layout and then calls bind. bind resolves the six ids in a fixed order and
 * builds an instance only when every view is found. Otherwise it throws, naming the first missing
 * id.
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

public final class FragmentDialogMissedFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView babyImage;

  @NonNull
  public final TextView continueWithoutLogin;

  @NonNull
  public final TextView logoutHeader;

  @NonNull
  public final TextView logoutWarning;

  @NonNull
  public final TextView optionalTextFeatures;

  @NonNull
  public final Button registerInstead;

  /**
   * Private, so every instance is produced by bind after all six lookups succeeded.
   */
  private FragmentDialogMissedFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView babyImage, @NonNull TextView continueWithoutLogin,
      @NonNull TextView logoutHeader, @NonNull TextView logoutWarning,
      @NonNull TextView optionalTextFeatures, @NonNull Button registerInstead) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.continueWithoutLogin = continueWithoutLogin;
    this.logoutHeader = logoutHeader;
    this.logoutWarning = logoutWarning;
    this.optionalTextFeatures = optionalTextFeatures;
    this.registerInstead = registerInstead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMissedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, via the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMissedFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself. When attachToParent is
    // true, the root is added to the parent afterwards, and that parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dialog_missed_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMissedFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the exception after this block. The order below fixes which id
    // is named if several are absent.
    missingId: {
      id = R.id.baby_image;
      RoundedImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.continue_without_login;
      TextView continueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutLogin == null) {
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

      id = R.id.optional_text_features;
      TextView optionalTextFeatures = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextFeatures == null) {
        break missingId;
      }

      id = R.id.register_instead;
      Button registerInstead = ViewBindings.findChildViewById(rootView, id);
      if (registerInstead == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentDialogMissedFeaturesBinding((ConstraintLayout) rootView, babyImage,
          continueWithoutLogin, logoutHeader, logoutWarning, optionalTextFeatures,
          registerInstead);
    }
    // If continue_without_login and register_instead were both absent, only continue_without_login
    // is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
