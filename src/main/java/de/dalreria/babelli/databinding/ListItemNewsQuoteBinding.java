/*
 * Binds the list_item_news_quote layout: a card holding a background image, the quote text and a
 * nested container for the date and day labels. bind looks up all seven children by id in field
 * order and returns the binding only if every one exists; otherwise it throws with the resource
 * name of the first absent id. Both inflate overloads build the view tree and then call bind.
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

public final class ListItemNewsQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported before any other missing view.
   */
  @NonNull
  public final ImageView quoteBackgroundImage;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout quoteContainer;

  /**
   * Also looked up by id below the root, so it cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout quoteDatesContainer;

  @NonNull
  public final CardView quoteItemContainer;

  @NonNull
  public final TextView quoteItemDate;

  @NonNull
  public final TextView quoteItemDay;

  @NonNull
  public final TextView quoteText;

  /**
   * Private; only bind calls it, and only with non-null arguments.
   */
  private ListItemNewsQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quoteBackgroundImage, @NonNull ConstraintLayout quoteContainer,
      @NonNull ConstraintLayout quoteDatesContainer, @NonNull CardView quoteItemContainer,
      @NonNull TextView quoteItemDate, @NonNull TextView quoteItemDay,
      @NonNull TextView quoteText) {
    this.rootView = rootView;
    this.quoteBackgroundImage = quoteBackgroundImage;
    this.quoteContainer = quoteContainer;
    this.quoteDatesContainer = quoteDatesContainer;
    this.quoteItemContainer = quoteItemContainer;
    this.quoteItemDate = quoteItemDate;
    this.quoteItemDay = quoteItemDay;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes do not become LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the quote root, which bind needs; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.list_item_news_quote, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsQuoteBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.quote_background_image;
      ImageView quoteBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteBackgroundImage == null) {
        break missingId;
      }

      id = R.id.quote_container;
      // The type comes from the assignment; a view with this id that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.quote_dates_container;
      ConstraintLayout quoteDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteDatesContainer == null) {
        break missingId;
      }

      id = R.id.quote_item_container;
      CardView quoteItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemContainer == null) {
        break missingId;
      }

      id = R.id.quote_item_date;
      TextView quoteItemDate = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemDate == null) {
        break missingId;
      }

      id = R.id.quote_item_day;
      TextView quoteItemDay = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemDay == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      // Cast of the root happens only after all seven children are found.
      return new ListItemNewsQuoteBinding((ConstraintLayout) rootView, quoteBackgroundImage,
          quoteContainer, quoteDatesContainer, quoteItemContainer, quoteItemDate, quoteItemDay,
          quoteText);
    }
    // If quote_item_day is missing, the first five lookups succeed, id becomes R.id.quote_item_day
    // and the message ends in :id/quote_item_day; quote_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
