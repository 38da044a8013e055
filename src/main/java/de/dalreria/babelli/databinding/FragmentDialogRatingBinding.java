/*
 * Binds the rating dialog layout. The inflate methods produce the view tree, and bind fills five
 * final fields from it: the close icon, header, star image, text and store button. Lookups happen
 * once, at bind time. A missing view ends bind with a NullPointerException that carries the
 * resource name of the first id not found.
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

public final class FragmentDialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ratingClose;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final ImageView ratingStars;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final Button ratingToStoreButton;

  private FragmentDialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ratingClose, @NonNull TextView ratingHeader,
      @NonNull ImageView ratingStars, @NonNull TextView ratingText,
      @NonNull Button ratingToStoreButton) {
    this.rootView = rootView;
    this.ratingClose = ratingClose;
    this.ratingHeader = ratingHeader;
    this.ratingStars = ratingStars;
    this.ratingText = ratingText;
    this.ratingToStoreButton = ratingToStoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives the root alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root rather than the container. The
    // root is added to parent afterwards only if requested, and a null parent is then an error.
    View root = inflater.inflate(R.layout.fragment_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id the error names. For example, if both
    // rating_stars and rating_text are absent, the message names rating_stars.
    missingId: {
      id = R.id.rating_close;
      ImageView ratingClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingClose == null) {
        break missingId;
      }

      id = R.id.rating_header;
      TextView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      ImageView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rating_to_store_button;
      Button ratingToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingToStoreButton == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException.
      return new FragmentDialogRatingBinding((ConstraintLayout) rootView, ratingClose, ratingHeader,
          ratingStars, ratingText, ratingToStoreButton);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
