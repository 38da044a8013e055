/*
 * Binds the views of the list_item_diary_entry layout to typed fields, so callers can skip
 * repeated id lookups. Both inflate overloads turn the layout into a view tree and pass its root
 * to bind. bind looks up each required child by id, stops at the first one that is absent, and
 * builds the binding only when all are present. An instance holds view references and nothing
 * else, and each field is set once in the constructor. A caller that already has an inflated view
 * can call bind directly instead of inflate.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

/**
 * Exposes eighteen child views as public final fields and keeps the root private behind getRoot().
 */
public final class ListItemDiaryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bellyContainer;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final TextView diaryItemBellyCircumference;

  @NonNull
  public final ImageView diaryItemBellyIcon;

  @NonNull
  public final ImageView diaryItemCameraIcon;

  @NonNull
  public final CardView diaryItemCard;

  @NonNull
  public final TextView diaryItemDate;

  @NonNull
  public final TextView diaryItemDayOfPregnancy;

  @NonNull
  public final EmojiTextView diaryItemEmoji;

  @NonNull
  public final TextView diaryItemHeader;

  @NonNull
  public final ImageView diaryItemLibraIcon;

  @NonNull
  public final TextView diaryItemNumberOfPictures;

  @NonNull
  public final ImageView diaryItemPictureContainer;

  @NonNull
  public final RoundedImageView diaryItemProfilePicture;

  @NonNull
  public final TextView diaryItemWeight;

  @NonNull
  public final ConstraintLayout diaryProfileContainer;

  @NonNull
  public final ConstraintLayout diaryStatusContainer;

  @NonNull
  public final LinearLayout weightContainer;

  private ListItemDiaryEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bellyContainer, @NonNull LinearLayout cameraContainer,
      @NonNull TextView diaryItemBellyCircumference, @NonNull ImageView diaryItemBellyIcon,
      @NonNull ImageView diaryItemCameraIcon, @NonNull CardView diaryItemCard,
      @NonNull TextView diaryItemDate, @NonNull TextView diaryItemDayOfPregnancy,
      @NonNull EmojiTextView diaryItemEmoji, @NonNull TextView diaryItemHeader,
      @NonNull ImageView diaryItemLibraIcon, @NonNull TextView diaryItemNumberOfPictures,
      @NonNull ImageView diaryItemPictureContainer,
      @NonNull RoundedImageView diaryItemProfilePicture, @NonNull TextView diaryItemWeight,
      @NonNull ConstraintLayout diaryProfileContainer,
      @NonNull ConstraintLayout diaryStatusContainer, @NonNull LinearLayout weightContainer) {
    this.rootView = rootView;
    this.bellyContainer = bellyContainer;
    this.cameraContainer = cameraContainer;
    this.diaryItemBellyCircumference = diaryItemBellyCircumference;
    this.diaryItemBellyIcon = diaryItemBellyIcon;
    this.diaryItemCameraIcon = diaryItemCameraIcon;
    this.diaryItemCard = diaryItemCard;
    this.diaryItemDate = diaryItemDate;
    this.diaryItemDayOfPregnancy = diaryItemDayOfPregnancy;
    this.diaryItemEmoji = diaryItemEmoji;
    this.diaryItemHeader = diaryItemHeader;
    this.diaryItemLibraIcon = diaryItemLibraIcon;
    this.diaryItemNumberOfPictures = diaryItemNumberOfPictures;
    this.diaryItemPictureContainer = diaryItemPictureContainer;
    this.diaryItemProfilePicture = diaryItemProfilePicture;
    this.diaryItemWeight = diaryItemWeight;
    this.diaryProfileContainer = diaryProfileContainer;
    this.diaryStatusContainer = diaryStatusContainer;
    this.weightContainer = weightContainer;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the layout, the one the caller adds to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container,
   * and the view comes back detached.
   */
  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot is
    // always false so that inflate returns the new row rather than the parent; attaching is then
    // done by addView. With attachToParent true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.list_item_diary_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required id throws here even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from belly_container to weight_container, and breaks at
   * the first null. If two ids are missing, the error names the earlier one; for example, with
   * diary_item_date and diary_item_weight both absent, the message names diary_item_date.
   * ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
   */
  @NonNull
  public static ListItemDiaryEntryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.belly_container;
      // The lookup's result type comes from the variable it is assigned to. If a view with this id
      // exists but has another class, the assignment throws ClassCastException instead of the
      // missing-view error.
      LinearLayout bellyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bellyContainer == null) {
        break missingId;
      }

      id = R.id.camera_container;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.diary_item_belly_circumference;
      TextView diaryItemBellyCircumference = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemBellyCircumference == null) {
        break missingId;
      }

      id = R.id.diary_item_belly_icon;
      ImageView diaryItemBellyIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemBellyIcon == null) {
        break missingId;
      }

      id = R.id.diary_item_camera_icon;
      ImageView diaryItemCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemCameraIcon == null) {
        break missingId;
      }

      id = R.id.diary_item_card;
      CardView diaryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemCard == null) {
        break missingId;
      }

      id = R.id.diary_item_date;
      TextView diaryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemDate == null) {
        break missingId;
      }

      id = R.id.diary_item_day_of_pregnancy;
      TextView diaryItemDayOfPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemDayOfPregnancy == null) {
        break missingId;
      }

      id = R.id.diary_item_emoji;
      EmojiTextView diaryItemEmoji = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemEmoji == null) {
        break missingId;
      }

      id = R.id.diary_item_header;
      TextView diaryItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemHeader == null) {
        break missingId;
      }

      id = R.id.diary_item_libra_icon;
      ImageView diaryItemLibraIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemLibraIcon == null) {
        break missingId;
      }

      id = R.id.diary_item_number_of_pictures;
      TextView diaryItemNumberOfPictures = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemNumberOfPictures == null) {
        break missingId;
      }

      id = R.id.diary_item_picture_container;
      ImageView diaryItemPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemPictureContainer == null) {
        break missingId;
      }

      id = R.id.diary_item_profile_picture;
      RoundedImageView diaryItemProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemProfilePicture == null) {
        break missingId;
      }

      id = R.id.diary_item_weight;
      TextView diaryItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemWeight == null) {
        break missingId;
      }

      id = R.id.diary_profile_container;
      ConstraintLayout diaryProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryProfileContainer == null) {
        break missingId;
      }

      id = R.id.diary_status_container;
      ConstraintLayout diaryStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryStatusContainer == null) {
        break missingId;
      }

      id = R.id.weight_container;
      LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new ListItemDiaryEntryBinding((ConstraintLayout) rootView, bellyContainer,
          cameraContainer, diaryItemBellyCircumference, diaryItemBellyIcon, diaryItemCameraIcon,
          diaryItemCard, diaryItemDate, diaryItemDayOfPregnancy, diaryItemEmoji, diaryItemHeader,
          diaryItemLibraIcon, diaryItemNumberOfPictures, diaryItemPictureContainer,
          diaryItemProfilePicture, diaryItemWeight, diaryProfileContainer, diaryStatusContainer,
          weightContainer);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; a layout mismatch shows up when the binding is
    // created rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
