/*
 * Binds the article loading item layout, which exposes no child views, so the binding only carries
 * its LinearLayout root. inflate loads the layout, and bind null-checks and casts the root.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dalreria.babelli.R;

public final class ArticleLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ArticleLoadingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated view, not the parent, because attachToRoot is false;
    // attaching happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.article_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleLoadingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    return new ArticleLoadingItemBinding((LinearLayout) rootView);
  }
}
