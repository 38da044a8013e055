/*
 * Binds the list_item_news_survey layout, an action button, header and subheader texts and a
 * RecyclerView, under a ConstraintLayout root. bind finds each child by id and throws on the first
 * one missing. The inflate overloads create the tree and delegate to bind, so each instance holds
 * four non-null children.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemNewsSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listener is set here; the caller wires its action.
   */
  @NonNull
  public final Button pollAction;

  @NonNull
  public final TextView pollHeader;

  /**
   * Has no adapter or layout manager from this code; the caller must attach both before rows
   * appear.
   */
  @NonNull
  public final RecyclerView pollItemRecycler;

  @NonNull
  public final TextView pollSubheader;

  /**
   * Private, so bind is the only source of instances.
   */
  private ListItemNewsSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull Button pollAction,
      @NonNull TextView pollHeader, @NonNull RecyclerView pollItemRecycler,
      @NonNull TextView pollSubheader) {
    this.rootView = rootView;
    this.pollAction = pollAction;
    this.pollHeader = pollHeader;
    this.pollItemRecycler = pollItemRecycler;
    this.pollSubheader = pollSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not the parent, because attachToRoot is false; the parent only sizes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.list_item_news_survey, parent, false);
    // A null parent with a true flag throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsSurveyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.poll_action;
      // Checked first, so a missing button is reported even if other children are missing too.
      Button pollAction = ViewBindings.findChildViewById(rootView, id);
      if (pollAction == null) {
        break missingId;
      }

      id = R.id.poll_header;
      TextView pollHeader = ViewBindings.findChildViewById(rootView, id);
      if (pollHeader == null) {
        break missingId;
      }

      id = R.id.poll_item_recycler;
      RecyclerView pollItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pollItemRecycler == null) {
        break missingId;
      }

      id = R.id.poll_subheader;
      TextView pollSubheader = ViewBindings.findChildViewById(rootView, id);
      if (pollSubheader == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ListItemNewsSurveyBinding((ConstraintLayout) rootView, pollAction, pollHeader,
          pollItemRecycler, pollSubheader);
    }
    // For example, with poll_item_recycler absent, id ends as R.id.poll_item_recycler and the
    // message ends in :id/poll_item_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
