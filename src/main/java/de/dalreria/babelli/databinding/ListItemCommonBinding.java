/*
 * Gives typed access to the list_item_common layout: a ConstraintLayout root holding a CardView
 * container, four text views and an image view. inflate inflates the layout against an optional
 * parent, attaches it only on request and then calls bind, and bind may also be given a view
 * inflated elsewhere. bind finds the six children by id in field order and returns an instance
 * only when all exist; otherwise it throws for the first id it cannot find.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemCommonBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from commonItemContainer, which is a CardView found by id below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView commonItemContainer;

  @NonNull
  public final TextView commonItemDate;

  @NonNull
  public final TextView commonItemDay;

  @NonNull
  public final TextView commonItemGenre;

  @NonNull
  public final TextView commonItemHeader;

  @NonNull
  public final ImageView commonItemPictureContainer;

  /**
   * Only bind calls this. Four arguments share the TextView type, so their order here and in bind
   * must stay matched, or texts land in the wrong views.
   */
  private ListItemCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView commonItemContainer, @NonNull TextView commonItemDate,
      @NonNull TextView commonItemDay, @NonNull TextView commonItemGenre,
      @NonNull TextView commonItemHeader, @NonNull ImageView commonItemPictureContainer) {
    this.rootView = rootView;
    this.commonItemContainer = commonItemContainer;
    this.commonItemDate = commonItemDate;
    this.commonItemDay = commonItemDay;
    this.commonItemGenre = commonItemGenre;
    this.commonItemHeader = commonItemHeader;
    this.commonItemPictureContainer = commonItemPictureContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it at the id of the view not found.
    // For example, with only common_item_genre absent, container, date and day are found first and
    // the message names common_item_genre.
    missingId: {
      id = R.id.common_item_container;
      // The search runs below the root only, and the generic result is cast to CardView on
      // assignment, so a different view class under this id throws ClassCastException.
      CardView commonItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonItemContainer == null) {
        break missingId;
      }

      id = R.id.common_item_date;
      TextView commonItemDate = ViewBindings.findChildViewById(rootView, id);
      if (commonItemDate == null) {
        break missingId;
      }

      id = R.id.common_item_day;
      TextView commonItemDay = ViewBindings.findChildViewById(rootView, id);
      if (commonItemDay == null) {
        break missingId;
      }

      id = R.id.common_item_genre;
      TextView commonItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (commonItemGenre == null) {
        break missingId;
      }

      id = R.id.common_item_header;
      TextView commonItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonItemHeader == null) {
        break missingId;
      }

      id = R.id.common_item_picture_container;
      ImageView commonItemPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonItemPictureContainer == null) {
        break missingId;
      }

      return new ListItemCommonBinding((ConstraintLayout) rootView, commonItemContainer,
          commonItemDate, commonItemDay, commonItemGenre, commonItemHeader,
          commonItemPictureContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
