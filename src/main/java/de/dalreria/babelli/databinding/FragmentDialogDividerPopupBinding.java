/*
 * Gives typed access to the six child views of the divider popup layout, one of them a nested
 * ConstraintLayout container. Inflation in either inflate method is followed by bind. bind
 * resolves the views in declaration order and either returns a fully populated instance or throws
 * for the first id it cannot find. No field is ever null in a returned instance.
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

public final class FragmentDialogDividerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerDialogClose;

  /**
   * A nested container, distinct from the root. Its layout element must be a ConstraintLayout,
   * since the lookup result is cast to this type when it is assigned in bind.
   */
  @NonNull
  public final ConstraintLayout dividerDialogContainer;

  @NonNull
  public final TextView dividerDialogContent;

  @NonNull
  public final ImageView dividerDialogFruit;

  @NonNull
  public final TextView dividerDialogHeader;

  @NonNull
  public final TextView dividerDialogSizeAndWeight;

  private FragmentDialogDividerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerDialogClose, @NonNull ConstraintLayout dividerDialogContainer,
      @NonNull TextView dividerDialogContent, @NonNull ImageView dividerDialogFruit,
      @NonNull TextView dividerDialogHeader, @NonNull TextView dividerDialogSizeAndWeight) {
    this.rootView = rootView;
    this.dividerDialogClose = dividerDialogClose;
    this.dividerDialogContainer = dividerDialogContainer;
    this.dividerDialogContent = dividerDialogContent;
    this.dividerDialogFruit = dividerDialogFruit;
    this.dividerDialogHeader = dividerDialogHeader;
    this.dividerDialogSizeAndWeight = dividerDialogSizeAndWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDividerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDividerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this method, not the inflater, decides whether it
    // joins the parent. That keeps the value passed to bind the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dialog_divider_popup, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDividerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets one shared exit handle a failure at any of the six lookups. id is
    // reassigned before each lookup, so at a break it names the view that was missing.
    missingId: {
      id = R.id.divider_dialog_close;
      ImageView dividerDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogClose == null) {
        break missingId;
      }

      id = R.id.divider_dialog_container;
      ConstraintLayout dividerDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogContainer == null) {
        break missingId;
      }

      id = R.id.divider_dialog_content;
      TextView dividerDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogContent == null) {
        break missingId;
      }

      id = R.id.divider_dialog_fruit;
      ImageView dividerDialogFruit = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogFruit == null) {
        break missingId;
      }

      id = R.id.divider_dialog_header;
      TextView dividerDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogHeader == null) {
        break missingId;
      }

      id = R.id.divider_dialog_size_and_weight;
      TextView dividerDialogSizeAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogSizeAndWeight == null) {
        break missingId;
      }

      // The root, like the container field, must be a ConstraintLayout for this cast to succeed.
      return new FragmentDialogDividerPopupBinding((ConstraintLayout) rootView, dividerDialogClose,
          dividerDialogContainer, dividerDialogContent, dividerDialogFruit, dividerDialogHeader,
          dividerDialogSizeAndWeight);
    }
    // Only the first missing view is named. If divider_dialog_fruit and divider_dialog_header were
    // both absent, the message mentions divider_dialog_fruit alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
