/*
 * Binds the drawer_header layout to typed fields: a header image, a profile container, an arrow, a
 * RoundedImageView profile picture and two TextViews. inflate creates the tree and passes it to
 * bind, which fetches the six children in a fixed order and stops at the first one that is absent.
 * Only when all six resolve does the private constructor run, so every public field of a built
 * instance refers to a view beneath getRoot().
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerHeader;

  @NonNull
  public final ConstraintLayout drawerProfileContainer;

  @NonNull
  public final ImageView navArrow;

  @NonNull
  public final RoundedImageView navProfilePicture;

  @NonNull
  public final TextView navUsername;

  @NonNull
  public final TextView navYourProfile;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView drawerHeader,
      @NonNull ConstraintLayout drawerProfileContainer, @NonNull ImageView navArrow,
      @NonNull RoundedImageView navProfilePicture, @NonNull TextView navUsername,
      @NonNull TextView navYourProfile) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.drawerProfileContainer = drawerProfileContainer;
    this.navArrow = navArrow;
    this.navProfilePicture = navProfilePicture;
    this.navUsername = navUsername;
    this.navYourProfile = navYourProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With six lookups, id ends as the first absent one. If drawer_header and
    // drawer_profile_container resolve but nav_arrow does not, the message names nav_arrow even
    // when later views are also missing.
    missingId: {
      id = R.id.drawer_header;
      ImageView drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_profile_container;
      ConstraintLayout drawerProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerProfileContainer == null) {
        break missingId;
      }

      id = R.id.nav_arrow;
      ImageView navArrow = ViewBindings.findChildViewById(rootView, id);
      if (navArrow == null) {
        break missingId;
      }

      id = R.id.nav_profile_picture;
      // The declared type is RoundedImageView, so the layout must use that class for
      // nav_profile_picture or this assignment fails with a ClassCastException.
      RoundedImageView navProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (navProfilePicture == null) {
        break missingId;
      }

      id = R.id.nav_username;
      TextView navUsername = ViewBindings.findChildViewById(rootView, id);
      if (navUsername == null) {
        break missingId;
      }

      id = R.id.nav_your_profile;
      TextView navYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (navYourProfile == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, drawerHeader,
          drawerProfileContainer, navArrow, navProfilePicture, navUsername, navYourProfile);
    }
    // The resource name comes in package:type/entry form, so the thrown message identifies the
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
