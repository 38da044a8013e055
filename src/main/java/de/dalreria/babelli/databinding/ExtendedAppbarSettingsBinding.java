/*
 * Wraps the views of the extended_appbar_settings layout in one object. inflate builds the view
 * tree and hands its root to bind, which looks up the mail text, name text and rounded picture by
 * id and keeps them, with the root, in final fields. bind stops at the first id it cannot find and
 * throws, so a returned binding holds every view. The root ConstraintLayout is exposed both by
 * getRoot() and as profileAppbarContainer.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ExtendedAppbarSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileAppbarContainer;

  @NonNull
  public final TextView profileMail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RoundedImageView profilePicture;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ExtendedAppbarSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileAppbarContainer, @NonNull TextView profileMail,
      @NonNull TextView profileName, @NonNull RoundedImageView profilePicture) {
    this.rootView = rootView;
    this.profileAppbarContainer = profileAppbarContainer;
    this.profileMail = profileMail;
    this.profileName = profileName;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedAppbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ExtendedAppbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's own root rather than the
    // parent; the parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.extended_appbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedAppbarSettingsBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast rather than found by id, so a root of another type
    // fails here with ClassCastException before any lookup runs.
    ConstraintLayout profileAppbarContainer = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view,
    // checked in the order profile_mail, profile_name, profile_picture.
    missingId: {
      id = R.id.profile_mail;
      TextView profileMail = ViewBindings.findChildViewById(rootView, id);
      if (profileMail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      RoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      return new ExtendedAppbarSettingsBinding((ConstraintLayout) rootView,
          profileAppbarContainer, profileMail, profileName, profilePicture);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
