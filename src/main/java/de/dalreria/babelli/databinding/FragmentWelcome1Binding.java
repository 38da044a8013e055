/*
 * Binds the first welcome layout: inflate builds the view tree. bind finds a TopCropView, a
 * continue button and a short text view by id and keeps them with the ConstraintLayout root in a
 * final holder, or throws naming the first id it could not find.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.TopCropView;

public final class FragmentWelcome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom TopCropView; the lookup's assignment to this type throws ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final TopCropView welcomeCenterImage;

  @NonNull
  public final Button welcomeContinueButton;

  @NonNull
  public final TextView welcomeLoginShort;

  private FragmentWelcome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropView welcomeCenterImage, @NonNull Button welcomeContinueButton,
      @NonNull TextView welcomeLoginShort) {
    this.rootView = rootView;
    this.welcomeCenterImage = welcomeCenterImage;
    this.welcomeContinueButton = welcomeContinueButton;
    this.welcomeLoginShort = welcomeLoginShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout root rather than the parent; addView
    // attaches it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcome1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.welcome_center_image;
      TopCropView welcomeCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCenterImage == null) {
        break missingId;
      }

      id = R.id.welcome_continue_button;
      Button welcomeContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContinueButton == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all three views exist.
      id = R.id.welcome_login_short;
      TextView welcomeLoginShort = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginShort == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentWelcome1Binding((ConstraintLayout) rootView, welcomeCenterImage,
          welcomeContinueButton, welcomeLoginShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
