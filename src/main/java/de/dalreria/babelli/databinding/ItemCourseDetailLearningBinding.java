/*
 * Binds the item_course_detail_learning layout, whose root is itself a MaterialTextView with no
 * children to look up. The inflate overloads create the layout and pass its root to bind, which
 * only checks for null and casts, so callers set the text through getRoot.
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

public final class ItemCourseDetailLearningBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemCourseDetailLearningBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailLearningBinding bind(@NonNull View rootView) {
    // With no child lookups this null check is the only validation; a non-null root of another
    // type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCourseDetailLearningBinding((MaterialTextView) rootView);
  }
}
