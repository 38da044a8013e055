/*
 * Binds the list_item_news_course layout, whose root itself serves as the ad container, to typed
 * references for the card and its rounded picture. bind looks up the two children by id and throws
 * on the first one missing; the inflate overloads build the view tree and pass it to bind.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ListItemNewsCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final CardView itemNewsCourseContainer;

  @NonNull
  public final RoundedImageView itemNewsCoursePictureContainer;

  private ListItemNewsCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull CardView itemNewsCourseContainer,
      @NonNull RoundedImageView itemNewsCoursePictureContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemNewsCourseContainer = itemNewsCourseContainer;
    this.itemNewsCoursePictureContainer = itemNewsCoursePictureContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only sizes the root's LayoutParams to that parent; adding it
    // to the parent is left to the check below.
    View root = inflater.inflate(R.layout.list_item_news_course, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check: the root is the ad container. A root that is not a
      // ConstraintLayout fails with ClassCastException on this cast before any id is searched.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      id = R.id.item_news_course_container;
      CardView itemNewsCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsCourseContainer == null) {
        break missingId;
      }

      id = R.id.item_news_course_picture_container;
      // The result type comes from the assignment, so a view with this id that is not a
      // RoundedImageView raises ClassCastException here instead of the missing-view error.
      RoundedImageView itemNewsCoursePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsCoursePictureContainer == null) {
        break missingId;
      }

      return new ListItemNewsCourseBinding((ConstraintLayout) rootView, adContainer,
          itemNewsCourseContainer, itemNewsCoursePictureContainer);
    }
    // Reached only after a break; id then holds whichever of the two ids was absent first, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
