/*
 * Gives typed access to the seven child views of the favorite dialog layout, one of them a nested
 * ConstraintLayout container. Either inflate method creates the layout and then defers to bind.
 * bind is the only path to the private constructor. It resolves the seven ids one after another
 * and returns an instance only when none is missing; otherwise it throws, naming the missing id.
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

/**
 * Instances hold references only and do no lookups after bind returns. Reading a field later is a
 * plain field access.
 */
public final class FragmentDialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundBabyDialog;

  @NonNull
  public final ImageView dialogFavoriteClose;

  @NonNull
  public final Button favButton;

  @NonNull
  public final ConstraintLayout favoriteDialogContainer;

  @NonNull
  public final TextView favoriteMeaningHeader;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final TextView favoriteNameMeaning;

  /**
   * Receives views bind has already found. Because the constructor is private, no instance can
   * exist with a null field.
   */
  private FragmentDialogFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundBabyDialog, @NonNull ImageView dialogFavoriteClose,
      @NonNull Button favButton, @NonNull ConstraintLayout favoriteDialogContainer,
      @NonNull TextView favoriteMeaningHeader, @NonNull TextView favoriteName,
      @NonNull TextView favoriteNameMeaning) {
    this.rootView = rootView;
    this.backgroundBabyDialog = backgroundBabyDialog;
    this.dialogFavoriteClose = dialogFavoriteClose;
    this.favButton = favButton;
    this.favoriteDialogContainer = favoriteDialogContainer;
    this.favoriteMeaningHeader = favoriteMeaningHeader;
    this.favoriteName = favoriteName;
    this.favoriteNameMeaning = favoriteNameMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, delegating to the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout itself rather than the parent.
    // With a parent given, the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup either continues or breaks out to the exception below. The order here decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.background_baby_dialog;
      ImageView backgroundBabyDialog = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBabyDialog == null) {
        break missingId;
      }

      id = R.id.dialog_favorite_close;
      ImageView dialogFavoriteClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogFavoriteClose == null) {
        break missingId;
      }

      id = R.id.fav_button;
      Button favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.favorite_dialog_container;
      // The element behind favorite_dialog_container must be a ConstraintLayout. A different view
      // type with this id fails with ClassCastException on assignment, not with the missing-view
      // exception.
      ConstraintLayout favoriteDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDialogContainer == null) {
        break missingId;
      }

      id = R.id.favorite_meaning_header;
      TextView favoriteMeaningHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMeaningHeader == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.favorite_name_meaning;
      TextView favoriteNameMeaning = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNameMeaning == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root itself must be a ConstraintLayout for this cast.
      return new FragmentDialogFavoriteBinding((ConstraintLayout) rootView,
          backgroundBabyDialog, dialogFavoriteClose, favButton, favoriteDialogContainer,
          favoriteMeaningHeader, favoriteName, favoriteNameMeaning);
    }
    // id still holds the failed lookup's id, which becomes its resource name in the message, for
    // example fav_button if only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
