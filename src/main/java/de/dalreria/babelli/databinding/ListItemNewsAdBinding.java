/*
 * Binds the views of the list_item_news_ad layout: an ad image inside a card, two date texts and
 * their container. inflate builds the view tree and passes its root to bind. bind uses the root
 * itself as adContainer and looks up the other five children by id. It throws with the first
 * missing id's resource name, and builds the binding through the private constructor only when all
 * are found.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemNewsAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so adContainer and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final RoundedImageView adImage;

  @NonNull
  public final CardView adImageContainer;

  @NonNull
  public final TextView adItemDate;

  @NonNull
  public final TextView adItemDay;

  @NonNull
  public final ConstraintLayout datesContainer;

  private ListItemNewsAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull RoundedImageView adImage,
      @NonNull CardView adImageContainer, @NonNull TextView adItemDate, @NonNull TextView adItemDay,
      @NonNull ConstraintLayout datesContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adImageContainer = adImageContainer;
    this.adItemDate = adItemDate;
    this.adItemDay = adItemDay;
    this.datesContainer = datesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the row is attached afterwards through addView,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five child lookups, from ad_image to datesContainer, searched beneath rootView; the first null
   * sets the id used in the error.
   */
  @NonNull
  public static ListItemNewsAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // The container is the root itself, which findChildViewById would not return, so it is taken
      // by cast instead of by id and can never be reported missing. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any lookup.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      id = R.id.ad_image;
      RoundedImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_image_container;
      CardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

      id = R.id.ad_item_date;
      TextView adItemDate = ViewBindings.findChildViewById(rootView, id);
      if (adItemDate == null) {
        break missingId;
      }

      id = R.id.ad_item_day;
      TextView adItemDay = ViewBindings.findChildViewById(rootView, id);
      if (adItemDay == null) {
        break missingId;
      }

      // The camel-case id datesContainer is looked up exactly as written; renaming it in the
      // layout makes this lookup fail.
      id = R.id.datesContainer;
      ConstraintLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed twice, as the root and as
      // adContainer.
      return new ListItemNewsAdBinding((ConstraintLayout) rootView, adContainer, adImage,
          adImageContainer, adItemDate, adItemDay, datesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
