/*
 * Wraps the list_item_diary_download layout, a ConstraintLayout holding one download button.
 * inflate inflates the layout, adds it to the parent only when asked and calls bind. bind can also
 * be used on an already inflated view of this layout; it returns an instance only when the button
 * is present and otherwise throws.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemDiaryDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button diaryDownloadButton;

  private ListItemDiaryDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button diaryDownloadButton) {
    this.rootView = rootView;
    this.diaryDownloadButton = diaryDownloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match that
    // parent. Attaching is then done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diary_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diary_download_button;
      Button diaryDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (diaryDownloadButton == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException before any instance
      // exists.
      return new ListItemDiaryDownloadBinding((ConstraintLayout) rootView, diaryDownloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
