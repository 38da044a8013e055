/*
 * Binds the views of the list_item_names layout: a container, two icons and two texts. inflate
 * builds the view tree and passes its root to bind. bind looks up the five children in order, and
 * builds the binding through the private constructor only when every one is found. A missing child
 * ends binding with a NullPointerException that names the resource id, so no half-filled binding
 * ever exists.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

/**
 * All five child fields are final and non-null once bind succeeds, so code that uses a binding
 * needs no null checks.
 */
public final class ListItemNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout favoriteContainer;

  @NonNull
  public final ImageView listItemDetailIconStart;

  @NonNull
  public final ImageView listItemIconEnd;

  @NonNull
  public final TextView listItemNameIndex;

  @NonNull
  public final TextView listItemTextContent;

  private ListItemNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteContainer,
      @NonNull ImageView listItemDetailIconStart, @NonNull ImageView listItemIconEnd,
      @NonNull TextView listItemNameIndex, @NonNull TextView listItemTextContent) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.listItemDetailIconStart = listItemDetailIconStart;
    this.listItemIconEnd = listItemIconEnd;
    this.listItemNameIndex = listItemNameIndex;
    this.listItemTextContent = listItemTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from favorite_container to list_item_text_content, and the first absent id ends
   * the search. For example, with list_item_icon_end missing, the error names it even if later ids
   * are missing too.
   */
  @NonNull
  public static ListItemNamesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.favorite_container;
      ConstraintLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.list_item_detail_icon_start;
      ImageView listItemDetailIconStart = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetailIconStart == null) {
        break missingId;
      }

      id = R.id.list_item_icon_end;
      ImageView listItemIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (listItemIconEnd == null) {
        break missingId;
      }

      id = R.id.list_item_name_index;
      TextView listItemNameIndex = ViewBindings.findChildViewById(rootView, id);
      if (listItemNameIndex == null) {
        break missingId;
      }

      id = R.id.list_item_text_content;
      TextView listItemTextContent = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ListItemNamesBinding((ConstraintLayout) rootView, favoriteContainer,
          listItemDetailIconStart, listItemIconEnd, listItemNameIndex, listItemTextContent);
    }
    // id still holds the id of the failed lookup, and its resource name makes the message point at
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
