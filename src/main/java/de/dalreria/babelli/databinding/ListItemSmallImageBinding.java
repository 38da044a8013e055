/*
 * Binds the list_item_small_image layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds the card, its close button, the image, the image
 * container and the edit button beneath the root. If every lookup succeeds it returns an instance
 * holding them; otherwise it throws a NullPointerException naming the first id that was not found.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemSmallImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the passed root, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RoundedImageView cardCloseButton;

  @NonNull
  public final ImageView cardViewImage;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final CardView imageEditButton;

  /**
   * Only bind calls this, and only after each view has been found, which keeps every field
   * non-null.
   */
  private ListItemSmallImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull RoundedImageView cardCloseButton, @NonNull ImageView cardViewImage,
      @NonNull ConstraintLayout imageContainer, @NonNull CardView imageEditButton) {
    this.rootView = rootView;
    this.card = card;
    this.cardCloseButton = cardCloseButton;
    this.cardViewImage = cardViewImage;
    this.imageContainer = imageContainer;
    this.imageEditButton = imageEditButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so the returned root is the layout
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmallImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first, so a break leaves id at the missing view. For
    // example, if card is found but card_close_button is not, id holds card_close_button's id.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_close_button;
      RoundedImageView cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = R.id.card_view_image;
      ImageView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_edit_button;
      CardView imageEditButton = ViewBindings.findChildViewById(rootView, id);
      if (imageEditButton == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of another type
      // throws a ClassCastException here rather than earlier.
      return new ListItemSmallImageBinding((ConstraintLayout) rootView, card, cardCloseButton,
          cardViewImage, imageContainer, imageEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
