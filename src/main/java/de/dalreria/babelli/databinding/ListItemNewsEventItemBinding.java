/*
 * Holds typed references to the seven named children of the list_item_news_event_item layout: the
 * card and its background, date and day labels, a rounded picture, the text and a trailing icon.
 * Each inflate overload builds the tree and delegates to bind. bind looks up each child by id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find.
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
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemNewsEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventItemBackground;

  @NonNull
  public final CardView eventItemContainer;

  @NonNull
  public final TextView eventItemDate;

  @NonNull
  public final TextView eventItemDay;

  @NonNull
  public final RoundedImageView eventItemPictureContainer;

  @NonNull
  public final TextView eventItemText;

  /**
   * Its id lacks the event_item prefix; the lookup is limited to descendants of this root, so a
   * view with the same id elsewhere on screen is not picked up.
   */
  @NonNull
  public final ImageView listItemIconEnd;

  /**
   * Private; every argument reaching it has passed a null check in bind.
   */
  private ListItemNewsEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventItemBackground, @NonNull CardView eventItemContainer,
      @NonNull TextView eventItemDate, @NonNull TextView eventItemDay,
      @NonNull RoundedImageView eventItemPictureContainer, @NonNull TextView eventItemText,
      @NonNull ImageView listItemIconEnd) {
    this.rootView = rootView;
    this.eventItemBackground = eventItemBackground;
    this.eventItemContainer = eventItemContainer;
    this.eventItemDate = eventItemDate;
    this.eventItemDay = eventItemDay;
    this.eventItemPictureContainer = eventItemPictureContainer;
    this.eventItemText = eventItemText;
    this.listItemIconEnd = listItemIconEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the item root itself, which bind needs,
    // and never the parent.
    View root = inflater.inflate(R.layout.list_item_news_event_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsEventItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the failed view.
    int id;
    missingId: {
      id = R.id.event_item_background;
      // Searches only below rootView; the root itself is never matched, so a background with this
      // id at the root level would count as missing.
      ConstraintLayout eventItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (eventItemBackground == null) {
        break missingId;
      }

      id = R.id.event_item_container;
      CardView eventItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventItemContainer == null) {
        break missingId;
      }

      id = R.id.event_item_date;
      TextView eventItemDate = ViewBindings.findChildViewById(rootView, id);
      if (eventItemDate == null) {
        break missingId;
      }

      id = R.id.event_item_day;
      TextView eventItemDay = ViewBindings.findChildViewById(rootView, id);
      if (eventItemDay == null) {
        break missingId;
      }

      id = R.id.event_item_picture_container;
      // The type is taken from the assignment, so a view with this id of another class throws
      // ClassCastException here rather than breaking out.
      RoundedImageView eventItemPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventItemPictureContainer == null) {
        break missingId;
      }

      id = R.id.event_item_text;
      TextView eventItemText = ViewBindings.findChildViewById(rootView, id);
      if (eventItemText == null) {
        break missingId;
      }

      id = R.id.list_item_icon_end;
      ImageView listItemIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (listItemIconEnd == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ListItemNewsEventItemBinding((ConstraintLayout) rootView, eventItemBackground,
          eventItemContainer, eventItemDate, eventItemDay, eventItemPictureContainer,
          eventItemText, listItemIconEnd);
    }
    // If event_item_text is missing, the first five lookups succeed, the sixth breaks with id
    // equal to R.id.event_item_text, and the message ends in :id/event_item_text;
    // list_item_icon_end is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
