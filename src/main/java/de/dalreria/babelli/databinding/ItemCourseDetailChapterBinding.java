/*
 * Binds the item_course_detail_chapter layout: a LinearLayout root with a title, a total-duration
 * text, a toggle MaterialButton, a RecyclerView for videos and three plain View fields, connector,
 * upperConnector and lowerConnector. inflate creates the layout and passes its root to bind, which
 * looks up the seven children by id in a fixed order and throws on the first absent one. The
 * fields are final and set only through bind, so a binding stays tied to the item tree it was
 * built from. recyclerViewVideos is handed out as found; nothing here gives it an adapter or
 * layout manager.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.dalreria.babelli.R;

public final class ItemCourseDetailChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonToggleVideos;

  @NonNull
  public final View connector;

  @NonNull
  public final View lowerConnector;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final MaterialTextView textViewTotalDuration;

  @NonNull
  public final TextView title;

  @NonNull
  public final View upperConnector;

  private ItemCourseDetailChapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonToggleVideos, @NonNull View connector,
      @NonNull View lowerConnector, @NonNull RecyclerView recyclerViewVideos,
      @NonNull MaterialTextView textViewTotalDuration, @NonNull TextView title,
      @NonNull View upperConnector) {
    this.rootView = rootView;
    this.buttonToggleVideos = buttonToggleVideos;
    this.connector = connector;
    this.lowerConnector = lowerConnector;
    this.recyclerViewVideos = recyclerViewVideos;
    this.textViewTotalDuration = textViewTotalDuration;
    this.title = title;
    this.upperConnector = upperConnector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not turned into layout params; inside a
   * RecyclerView the three-argument form with the list as parent and attachToParent false keeps
   * those params while leaving attachment to the list, which adds item views itself.
   */
  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_toggle_videos;
      MaterialButton buttonToggleVideos = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleVideos == null) {
        break missingId;
      }

      // The three connector lookups are typed only as View, so any view class carrying these ids
      // satisfies them.
      id = R.id.connector;
      View connector = ViewBindings.findChildViewById(rootView, id);
      if (connector == null) {
        break missingId;
      }

      id = R.id.lower_connector;
      View lowerConnector = ViewBindings.findChildViewById(rootView, id);
      if (lowerConnector == null) {
        break missingId;
      }

      id = R.id.recycler_view_videos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.text_view_total_duration;
      MaterialTextView textViewTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDuration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upper_connector;
      View upperConnector = ViewBindings.findChildViewById(rootView, id);
      if (upperConnector == null) {
        break missingId;
      }

      // The lookups above never check the root's type; this cast requires a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemCourseDetailChapterBinding((LinearLayout) rootView, buttonToggleVideos,
          connector, lowerConnector, recyclerViewVideos, textViewTotalDuration, title,
          upperConnector);
    }
    // id names the first absent child in lookup order; for example, if only title and
    // upper_connector are absent, the loop stops at title and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
