/*
 * Binds the list_item_news_quiz layout, a header text, a start button and a picture, all found
 * under a ConstraintLayout root. Instances come only from bind, reached directly or through the
 * inflate overloads, and bind fails with an exception that names the first required child it
 * cannot find.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemNewsQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quizHeaderStart;

  /**
   * Only a reference to the view; no click listener is attached here, so the caller must set one.
   */
  @NonNull
  public final Button quizStart;

  @NonNull
  public final ImageView quizStartPictureContainer;

  private ListItemNewsQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quizHeaderStart, @NonNull Button quizStart,
      @NonNull ImageView quizStartPictureContainer) {
    this.rootView = rootView;
    this.quizHeaderStart = quizHeaderStart;
    this.quizStart = quizStart;
    this.quizStartPictureContainer = quizStartPictureContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching, if asked for, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsQuizBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.quiz_header_start;
      TextView quizHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (quizHeaderStart == null) {
        break missingId;
      }

      id = R.id.quiz_start;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      Button quizStart = ViewBindings.findChildViewById(rootView, id);
      if (quizStart == null) {
        break missingId;
      }

      id = R.id.quiz_start_picture_container;
      ImageView quizStartPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizStartPictureContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ListItemNewsQuizBinding((ConstraintLayout) rootView, quizHeaderStart, quizStart,
          quizStartPictureContainer);
    }
    // For example, with quiz_start absent the header is found, id becomes R.id.quiz_start, the
    // break fires and the message ends in :id/quiz_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
