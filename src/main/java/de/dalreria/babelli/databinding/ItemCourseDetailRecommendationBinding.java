/*
 * Gives typed access to the item_course_detail_recommendation layout, a single MaterialTextView
 * that is also the root, so callers reach the text only through getRoot. inflate creates the
 * layout, adds it to the given parent only when asked, and hands the root to bind.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import de.dalreria.babelli.R;

public final class ItemCourseDetailRecommendationBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemCourseDetailRecommendationBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailRecommendationBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here; a non-null root that is not a MaterialTextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCourseDetailRecommendationBinding((MaterialTextView) rootView);
  }
}
