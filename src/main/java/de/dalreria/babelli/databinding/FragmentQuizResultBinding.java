/*
 * Binds the quiz result layout: inflate builds the view tree and hands its root to bind. bind
 * finds a header text, a RoundedImageView, a WebView and a restart text by id, and stores them
 * with the NestedScrollView root in one final holder. A missing view makes bind throw with the
 * resource name of the first id it failed on.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class FragmentQuizResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView quizResultHeader;

  @NonNull
  public final RoundedImageView quizResultImage;

  /**
   * Typed as WebView, so callers fill it through WebView loading methods; it has no setText.
   */
  @NonNull
  public final WebView quizResultRating;

  @NonNull
  public final TextView quizResultRestart;

  private FragmentQuizResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView quizResultHeader, @NonNull RoundedImageView quizResultImage,
      @NonNull WebView quizResultRating, @NonNull TextView quizResultRestart) {
    this.rootView = rootView;
    this.quizResultHeader = quizResultHeader;
    this.quizResultImage = quizResultImage;
    this.quizResultRating = quizResultRating;
    this.quizResultRestart = quizResultRestart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root. Attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.quiz_result_header;
      TextView quizResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizResultHeader == null) {
        break missingId;
      }

      // Typed as the custom RoundedImageView; if the view under this id is of another class, the
      // assignment fails with ClassCastException.
      id = R.id.quiz_result_image;
      RoundedImageView quizResultImage = ViewBindings.findChildViewById(rootView, id);
      if (quizResultImage == null) {
        break missingId;
      }

      id = R.id.quiz_result_rating;
      WebView quizResultRating = ViewBindings.findChildViewById(rootView, id);
      if (quizResultRating == null) {
        break missingId;
      }

      id = R.id.quiz_result_restart;
      TextView quizResultRestart = ViewBindings.findChildViewById(rootView, id);
      if (quizResultRestart == null) {
        break missingId;
      }

      return new FragmentQuizResultBinding((NestedScrollView) rootView, quizResultHeader,
          quizResultImage, quizResultRating, quizResultRestart);
    }
    // Only reached through a break, with id left at the failing lookup. For example, it holds
    // R.id.quiz_result_rating when the header and image exist but the WebView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
