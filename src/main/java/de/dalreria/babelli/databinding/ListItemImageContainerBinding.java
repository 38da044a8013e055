/*
 * Binds the list_item_image_container layout, whose only required child is a RoundedImageView.
 * inflate creates the view tree and hands its root to bind. bind looks up that one child and
 * throws with its resource name if it is absent.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView diaryDetailImage;

  private ListItemImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView diaryDetailImage) {
    this.rootView = rootView;
    this.diaryDetailImage = diaryDetailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout rather than parent; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.diary_detail_image;
      // The only lookup, so any failure here always names diary_detail_image.
      RoundedImageView diaryDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails with
      // ClassCastException.
      return new ListItemImageContainerBinding((ConstraintLayout) rootView, diaryDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
