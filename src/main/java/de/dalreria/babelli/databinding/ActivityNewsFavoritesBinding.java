/*
 * Turns the activity_news_favorites layout into a binding with typed references to an empty-state
 * TextView, a RecyclerView, a SwipeRefreshLayout and a Toolbar, all under a ConstraintLayout root.
 * inflate builds the view tree and hands the root to bind. bind resolves the four views in
 * declaration order and throws on the first absent one, so a returned binding has every field set.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ActivityNewsFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsFavoriteEmptyText;

  @NonNull
  public final RecyclerView recyclerFavoriteNews;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsFavoriteEmptyText, @NonNull RecyclerView recyclerFavoriteNews,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.newsFavoriteEmptyText = newsFavoriteEmptyText;
    this.recyclerFavoriteNews = recyclerFavoriteNews;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attaching is done by the
    // separate addView call. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_news_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it always holds the ID being searched. If
    // recycler_favorite_news is absent, the break leaves id equal to R.id.recycler_favorite_news,
    // and the swipe_layout and toolbar lookups never run.
    missingId: {
      id = R.id.news_favorite_empty_text;
      TextView newsFavoriteEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (newsFavoriteEmptyText == null) {
        break missingId;
      }

      id = R.id.recycler_favorite_news;
      RecyclerView recyclerFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavoriteNews == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the lookup only covers views below it. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityNewsFavoritesBinding((ConstraintLayout) rootView, newsFavoriteEmptyText,
          recyclerFavoriteNews, swipeLayout, toolbar);
    }
    // The reported name has the form "de.dalreria.babelli:id/swipe_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
