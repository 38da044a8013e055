/*
 * Binds the item_course_detail_video layout: a LinearLayout root holding play and pause
 * MaterialButtons, a LinearProgressIndicator and three MaterialTextViews for title, duration and
 * resolution. inflate creates the layout and passes the root to bind, which resolves the six
 * children by id in a fixed order and throws with the resource name of the first one absent. The
 * binding only holds references; it sets no text, listeners or progress.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.dalreria.babelli.R;

public final class ItemCourseDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView textViewVideoDuration;

  @NonNull
  public final MaterialTextView textViewVideoResolution;

  @NonNull
  public final MaterialTextView textViewVideoTitle;

  private ItemCourseDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPause, @NonNull MaterialButton btnPlay,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull MaterialTextView textViewVideoDuration,
      @NonNull MaterialTextView textViewVideoResolution,
      @NonNull MaterialTextView textViewVideoTitle) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.progressBar = progressBar;
    this.textViewVideoDuration = textViewVideoDuration;
    this.textViewVideoResolution = textViewVideoResolution;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent drops the root's layout_ attributes; the three-argument form with a
   * parent and attachToParent false keeps them without attaching.
   */
  @NonNull
  public static ItemCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root; passing true to the inflater would
    // return parent instead, and bind would then search and cast the container.
    View root = inflater.inflate(R.layout.item_course_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup is typed by its local variable, so a view with this id but a different class
      // fails with ClassCastException, not with the missing-view error.
      id = R.id.btn_pause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_video_duration;
      MaterialTextView textViewVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDuration == null) {
        break missingId;
      }

      id = R.id.text_view_video_resolution;
      MaterialTextView textViewVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoResolution == null) {
        break missingId;
      }

      id = R.id.text_view_video_title;
      MaterialTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a LinearLayout.
      return new ItemCourseDetailVideoBinding((LinearLayout) rootView, btnPause, btnPlay,
          progressBar, textViewVideoDuration, textViewVideoResolution, textViewVideoTitle);
    }
    // For example, with progress_bar absent, id was last set to R.id.progress_bar, so the message
    // names it even if the text views after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
