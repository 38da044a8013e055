/*
 * Binds the list_item_news_quiz_container layout, a card with date and day labels and a
 * ViewPager2, to typed fields. No adapter is set on the pager here, so the pages it shows must be
 * supplied by the caller after bind returns. As in the other bindings, inflate delegates to bind,
 * which throws on the first missing child.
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
import androidx.viewpager2.widget.ViewPager2;

import de.dalreria.babelli.R;

public final class ListItemNewsQuizContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView quizItemContainer;

  @NonNull
  public final TextView quizItemDate;

  @NonNull
  public final TextView quizItemDay;

  /**
   * Starts with no adapter and no pages; the caller must give it an adapter before anything is
   * shown.
   */
  @NonNull
  public final ViewPager2 quizItemPager;

  private ListItemNewsQuizContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView quizItemContainer, @NonNull TextView quizItemDate,
      @NonNull TextView quizItemDay, @NonNull ViewPager2 quizItemPager) {
    this.rootView = rootView;
    this.quizItemContainer = quizItemContainer;
    this.quizItemDate = quizItemDate;
    this.quizItemDay = quizItemDay;
    this.quizItemPager = quizItemPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsQuizContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so the returned view is the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.list_item_news_quiz_container, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsQuizContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the id that could not be found.
    int id;
    missingId: {
      id = R.id.quiz_item_container;
      // Only descendants of rootView are searched, so the card must sit below the root, not be the
      // root.
      CardView quizItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizItemContainer == null) {
        break missingId;
      }

      id = R.id.quiz_item_date;
      TextView quizItemDate = ViewBindings.findChildViewById(rootView, id);
      if (quizItemDate == null) {
        break missingId;
      }

      id = R.id.quiz_item_day;
      TextView quizItemDay = ViewBindings.findChildViewById(rootView, id);
      if (quizItemDay == null) {
        break missingId;
      }

      id = R.id.quiz_item_pager;
      // A view with this id of another class throws ClassCastException here, not the missing-view
      // error.
      ViewPager2 quizItemPager = ViewBindings.findChildViewById(rootView, id);
      if (quizItemPager == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new ListItemNewsQuizContainerBinding((ConstraintLayout) rootView, quizItemContainer,
          quizItemDate, quizItemDay, quizItemPager);
    }
    // If quiz_item_pager is absent, the first three lookups succeed, id ends as
    // R.id.quiz_item_pager, and the message ends in :id/quiz_item_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
