/*
 * Gives typed, non-null access to the views of the list_item_news_week_header layout. Either
 * inflate builds the layout and hands its root to bind, or a caller passes an already inflated
 * root straight to bind. bind looks up each required child by id beneath that root and builds an
 * instance only if all of them are present. The first absent view aborts with a
 * NullPointerException naming its resource, and instances hold only these view references.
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
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemNewsWeekHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout commonItemContainer;

  @NonNull
  public final RoundedImageView fruitImage;

  @NonNull
  public final TextView sizeDescription;

  @NonNull
  public final EmojiTextView sizeImage;

  @NonNull
  public final ConstraintLayout sizeImageContainer;

  @NonNull
  public final TextView weekHeaderItemHeader;

  @NonNull
  public final TextView weightDescription;

  @NonNull
  public final RoundedImageView weightImage;

  @NonNull
  public final ConstraintLayout weightImageContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ListItemNewsWeekHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonItemContainer, @NonNull RoundedImageView fruitImage,
      @NonNull TextView sizeDescription, @NonNull EmojiTextView sizeImage,
      @NonNull ConstraintLayout sizeImageContainer, @NonNull TextView weekHeaderItemHeader,
      @NonNull TextView weightDescription, @NonNull RoundedImageView weightImage,
      @NonNull ConstraintLayout weightImageContainer) {
    this.rootView = rootView;
    this.commonItemContainer = commonItemContainer;
    this.fruitImage = fruitImage;
    this.sizeDescription = sizeDescription;
    this.sizeImage = sizeImage;
    this.sizeImageContainer = sizeImageContainer;
    this.weekHeaderItemHeader = weekHeaderItemHeader;
    this.weightDescription = weightDescription;
    this.weightImage = weightImage;
    this.weightImageContainer = weightImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, because LayoutInflater then
    // returns the layout's own root rather than the parent, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_item_news_week_header, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsWeekHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still names the missing view;
    // views are checked in this order and only the first absent one is reported.
    missingId: {
      // This cast comes before every lookup, so a root of the wrong type fails here before any id
      // is checked.
      ConstraintLayout commonItemContainer = (ConstraintLayout) rootView;

      id = R.id.fruit_image;
      RoundedImageView fruitImage = ViewBindings.findChildViewById(rootView, id);
      if (fruitImage == null) {
        break missingId;
      }

      id = R.id.size_description;
      TextView sizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (sizeDescription == null) {
        break missingId;
      }

      id = R.id.size_image;
      EmojiTextView sizeImage = ViewBindings.findChildViewById(rootView, id);
      if (sizeImage == null) {
        break missingId;
      }

      id = R.id.size_image_container;
      ConstraintLayout sizeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeImageContainer == null) {
        break missingId;
      }

      id = R.id.week_header_item_header;
      TextView weekHeaderItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekHeaderItemHeader == null) {
        break missingId;
      }

      id = R.id.weight_description;
      TextView weightDescription = ViewBindings.findChildViewById(rootView, id);
      if (weightDescription == null) {
        break missingId;
      }

      id = R.id.weight_image;
      RoundedImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      id = R.id.weight_image_container;
      ConstraintLayout weightImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightImageContainer == null) {
        break missingId;
      }

      return new ListItemNewsWeekHeaderBinding((ConstraintLayout) rootView, commonItemContainer,
          fruitImage, sizeDescription, sizeImage, sizeImageContainer, weekHeaderItemHeader,
          weightDescription, weightImage, weightImageContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // e.g. the name of fruit_image if that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
