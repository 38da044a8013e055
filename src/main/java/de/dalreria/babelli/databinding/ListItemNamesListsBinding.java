/*
 * Binds the list_item_names_lists layout, which has an arrow icon, a RoundedImageView flag and a
 * name text. inflate builds the view tree and passes its root to bind. bind finds the three
 * children by id and throws with the first missing id's resource name if any lookup returns null.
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
import de.dalreria.babelli.views.RoundedImageView;

/**
 * The private constructor means instances only come from bind, so all three child fields are
 * always set.
 */
public final class ListItemNamesListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryArrowIcon;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView countryName;

  private ListItemNamesListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryArrowIcon, @NonNull RoundedImageView countryFlag,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryArrowIcon = countryArrowIcon;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNamesListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNamesListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_names_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks country_arrow_icon, then country_flag, then country_name; the first null is the one
   * reported.
   */
  @NonNull
  public static ListItemNamesListsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.country_arrow_icon;
      ImageView countryArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryArrowIcon == null) {
        break missingId;
      }

      id = R.id.country_flag;
      // A view with this id that is not a RoundedImageView fails with ClassCastException on
      // assignment.
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all children were
      // found.
      return new ListItemNamesListsBinding((ConstraintLayout) rootView, countryArrowIcon,
          countryFlag, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
