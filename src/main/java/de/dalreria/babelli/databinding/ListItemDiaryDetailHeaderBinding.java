/*
 * Gives typed access to the fifteen child views of the list_item_diary_detail_header layout, whose
 * root is a ConstraintLayout. The children include three LinearLayout containers for belly, camera
 * and weight, and two nested ConstraintLayouts for info and status. They also include six text
 * views, three image icons and a rounded profile image. inflate inflates the layout, optionally
 * attaches it and calls bind. bind looks up every child by id and returns an instance only when
 * all fifteen exist, so a caller never receives a partly bound header.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemDiaryDetailHeaderBinding implements ViewBinding {
  /**
   * The outer root. diaryEntryInfoContainer and diaryEntryStatusContainer are separate
   * ConstraintLayouts nested inside it and found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout diaryEntryBellyContainer;

  @NonNull
  public final LinearLayout diaryEntryCameraContainer;

  @NonNull
  public final TextView diaryEntryDate;

  @NonNull
  public final TextView diaryEntryDescription;

  @NonNull
  public final TextView diaryEntryHeader;

  @NonNull
  public final ConstraintLayout diaryEntryInfoContainer;

  @NonNull
  public final RoundedImageView diaryEntryProfilePic;

  @NonNull
  public final ConstraintLayout diaryEntryStatusContainer;

  @NonNull
  public final ImageView diaryEntryStatusContainerCameraIcon;

  @NonNull
  public final LinearLayout diaryEntryWeightContainer;

  @NonNull
  public final TextView diaryItemBellyCircumference;

  @NonNull
  public final ImageView diaryItemBellyIcon;

  @NonNull
  public final ImageView diaryItemLibraIcon;

  @NonNull
  public final TextView diaryItemNumberOfPictures;

  @NonNull
  public final TextView diaryItemWeight;

  /**
   * Private, so instances only come from bind once every lookup has succeeded. Six TextView, three
   * ImageView, three LinearLayout and two ConstraintLayout parameters share types, so reordering
   * arguments compiles but would bind, say, the weight text to the date field. The call in bind
   * must follow this exact order.
   */
  private ListItemDiaryDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout diaryEntryBellyContainer,
      @NonNull LinearLayout diaryEntryCameraContainer, @NonNull TextView diaryEntryDate,
      @NonNull TextView diaryEntryDescription, @NonNull TextView diaryEntryHeader,
      @NonNull ConstraintLayout diaryEntryInfoContainer,
      @NonNull RoundedImageView diaryEntryProfilePic,
      @NonNull ConstraintLayout diaryEntryStatusContainer,
      @NonNull ImageView diaryEntryStatusContainerCameraIcon,
      @NonNull LinearLayout diaryEntryWeightContainer,
      @NonNull TextView diaryItemBellyCircumference, @NonNull ImageView diaryItemBellyIcon,
      @NonNull ImageView diaryItemLibraIcon, @NonNull TextView diaryItemNumberOfPictures,
      @NonNull TextView diaryItemWeight) {
    this.rootView = rootView;
    this.diaryEntryBellyContainer = diaryEntryBellyContainer;
    this.diaryEntryCameraContainer = diaryEntryCameraContainer;
    this.diaryEntryDate = diaryEntryDate;
    this.diaryEntryDescription = diaryEntryDescription;
    this.diaryEntryHeader = diaryEntryHeader;
    this.diaryEntryInfoContainer = diaryEntryInfoContainer;
    this.diaryEntryProfilePic = diaryEntryProfilePic;
    this.diaryEntryStatusContainer = diaryEntryStatusContainer;
    this.diaryEntryStatusContainerCameraIcon = diaryEntryStatusContainerCameraIcon;
    this.diaryEntryWeightContainer = diaryEntryWeightContainer;
    this.diaryItemBellyCircumference = diaryItemBellyCircumference;
    this.diaryItemBellyIcon = diaryItemBellyIcon;
    this.diaryItemLibraIcon = diaryItemLibraIcon;
    this.diaryItemNumberOfPictures = diaryItemNumberOfPictures;
    this.diaryItemWeight = diaryItemWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build fitting layout params. The view is
    // added by addView afterwards, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diary_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and each first writes its id, so a break leaves id on
    // the view not found. If both diary_entry_date and diary_item_weight are absent, the search
    // stops at date, the third lookup, and weight is never checked.
    missingId: {
      id = R.id.diary_entry_belly_container;
      // findChildViewById looks only below the root, and its generic result is cast on assignment.
      // A view with this id but of another class therefore throws ClassCastException rather than
      // the missing-view error.
      LinearLayout diaryEntryBellyContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryBellyContainer == null) {
        break missingId;
      }

      id = R.id.diary_entry_camera_container;
      LinearLayout diaryEntryCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryCameraContainer == null) {
        break missingId;
      }

      id = R.id.diary_entry_date;
      TextView diaryEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryDate == null) {
        break missingId;
      }

      id = R.id.diary_entry_description;
      TextView diaryEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryDescription == null) {
        break missingId;
      }

      id = R.id.diary_entry_header;
      TextView diaryEntryHeader = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryHeader == null) {
        break missingId;
      }

      id = R.id.diary_entry_info_container;
      // Found by id like the other children. Being a ConstraintLayout does not make it the root,
      // which is taken separately by the cast in the constructor call.
      ConstraintLayout diaryEntryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryInfoContainer == null) {
        break missingId;
      }

      id = R.id.diary_entry_profile_pic;
      // RoundedImageView comes from the de.dalreria.babelli.views package, so the layout must
      // declare that class or a subclass under this id.
      RoundedImageView diaryEntryProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryProfilePic == null) {
        break missingId;
      }

      id = R.id.diary_entry_status_container;
      ConstraintLayout diaryEntryStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryStatusContainer == null) {
        break missingId;
      }

      id = R.id.diary_entry_status_container_camera_icon;
      ImageView diaryEntryStatusContainerCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryStatusContainerCameraIcon == null) {
        break missingId;
      }

      id = R.id.diary_entry_weight_container;
      LinearLayout diaryEntryWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryWeightContainer == null) {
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

      id = R.id.diary_item_weight;
      TextView diaryItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (diaryItemWeight == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the argument list mirrors the constructor's
      // parameter order.
      return new ListItemDiaryDetailHeaderBinding((ConstraintLayout) rootView,
          diaryEntryBellyContainer, diaryEntryCameraContainer, diaryEntryDate, diaryEntryDescription,
          diaryEntryHeader, diaryEntryInfoContainer, diaryEntryProfilePic,
          diaryEntryStatusContainer, diaryEntryStatusContainerCameraIcon, diaryEntryWeightContainer,
          diaryItemBellyCircumference, diaryItemBellyIcon, diaryItemLibraIcon,
          diaryItemNumberOfPictures, diaryItemWeight);
    }
    // Only reachable through a break. getResourceName turns the stored id into its
    // package:type/entry name, ending in id/diary_item_libra_icon when that icon is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
