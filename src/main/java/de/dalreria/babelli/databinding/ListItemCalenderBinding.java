/*
 * Gives typed access to the views of the list_item_calender layout, whose root is a CardView.
 * Instances come from bind, either called directly on an already inflated view or reached through
 * inflate, which inflates the layout, optionally adds it to a parent and then binds it. bind
 * resolves six child views by id in a fixed order and throws on the first one it cannot find, so
 * every field of a returned instance is non-null.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemCalenderBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final AppCompatCheckBox calendarItemCheckbox;

  @NonNull
  public final TextView calendarItemDescription;

  @NonNull
  public final TextView calendarItemHeader;

  @NonNull
  public final RoundedImageView calendarItemPictureContainer;

  @NonNull
  public final TextView calendarItemTimespan;

  @NonNull
  public final Button calendarItemYoutubeButton;

  @NonNull
  public final CardView cardOverlay;

  /**
   * Private, so instances only come from bind after every view has been found. Three arguments
   * share the TextView type, so swapping them would still compile but would bind the wrong views.
   */
  private ListItemCalenderBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull AppCompatCheckBox calendarItemCheckbox, @NonNull TextView calendarItemDescription,
      @NonNull TextView calendarItemHeader, @NonNull RoundedImageView calendarItemPictureContainer,
      @NonNull TextView calendarItemTimespan, @NonNull Button calendarItemYoutubeButton,
      @NonNull CardView cardOverlay) {
    this.rootView = rootView;
    this.calendarItemCheckbox = calendarItemCheckbox;
    this.calendarItemDescription = calendarItemDescription;
    this.calendarItemHeader = calendarItemHeader;
    this.calendarItemPictureContainer = calendarItemPictureContainer;
    this.calendarItemTimespan = calendarItemTimespan;
    this.calendarItemYoutubeButton = calendarItemYoutubeButton;
    this.cardOverlay = cardOverlay;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params of the parent's kind for the
    // root. Attaching happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // view that was not found. Only the first gap is reported: with header and timespan both
    // absent, the message names calendar_item_header.
    missingId: {
      id = R.id.calendar_item_checkbox;
      // findChildViewById searches below the root, not the root itself. A view under this id that
      // is of another class fails here with ClassCastException.
      AppCompatCheckBox calendarItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemCheckbox == null) {
        break missingId;
      }

      id = R.id.calendar_item_description;
      TextView calendarItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemDescription == null) {
        break missingId;
      }

      id = R.id.calendar_item_header;
      TextView calendarItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemHeader == null) {
        break missingId;
      }

      id = R.id.calendar_item_picture_container;
      RoundedImageView calendarItemPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemPictureContainer == null) {
        break missingId;
      }

      id = R.id.calendar_item_timespan;
      TextView calendarItemTimespan = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemTimespan == null) {
        break missingId;
      }

      id = R.id.calendar_item_youtube_button;
      Button calendarItemYoutubeButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemYoutubeButton == null) {
        break missingId;
      }

      // The overlay card is the root itself, which the child search cannot return, so it is cast
      // instead. This makes cardOverlay and getRoot() the same object, and a root that is not a
      // CardView throws ClassCastException.
      CardView cardOverlay = (CardView) rootView;

      return new ListItemCalenderBinding((androidx.cardview.widget.CardView) rootView,
          calendarItemCheckbox, calendarItemDescription, calendarItemHeader,
          calendarItemPictureContainer, calendarItemTimespan, calendarItemYoutubeButton,
          cardOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
