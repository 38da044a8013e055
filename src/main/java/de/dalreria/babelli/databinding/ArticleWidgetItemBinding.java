/*
 * Binds one article item layout made of a RelativeLayout root, a headline text and an image. Both
 * inflate overloads end in bind, which takes the root itself as articleWidgetItem1 and then looks
 * up the two children by id. It stops at the first missing child and reports that child's resource
 * name in a NullPointerException. The same RelativeLayout object is therefore reachable through
 * both getRoot and articleWidgetItem1.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ArticleWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleWidgetItem1;

  @NonNull
  public final TextView gridItemArticleHeadline1;

  @NonNull
  public final ImageView remoteImage;

  private ArticleWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleWidgetItem1, @NonNull TextView gridItemArticleHeadline1,
      @NonNull ImageView remoteImage) {
    this.rootView = rootView;
    this.articleWidgetItem1 = articleWidgetItem1;
    this.gridItemArticleHeadline1 = gridItemArticleHeadline1;
    this.remoteImage = remoteImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated view, with a given parent used
    // only for layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.article_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleWidgetItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // This field is the root, not a child, so it needs no id lookup and cannot be reported
      // missing; a root of another class throws ClassCastException here, before any id check.
      RelativeLayout articleWidgetItem1 = (RelativeLayout) rootView;

      id = R.id.grid_item_article_headline_1;
      TextView gridItemArticleHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemArticleHeadline1 == null) {
        break missingId;
      }

      id = R.id.remote_image;
      ImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      return new ArticleWidgetItemBinding((RelativeLayout) rootView, articleWidgetItem1,
          gridItemArticleHeadline1, remoteImage);
    }
    // id still holds the last id tried; for example, if the headline was found but the image was
    // not, the message names remote_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
