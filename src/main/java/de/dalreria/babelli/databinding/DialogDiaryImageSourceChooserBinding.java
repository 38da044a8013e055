/*
 * Binds the dialog_diary_image_source_chooser layout to typed fields: a LinearLayout root plus the
 * camera and gallery MaterialCardView options. Both inflate overloads inflate the layout and hand
 * its root to bind. bind finds each required child by id before calling the private constructor,
 * so a built instance never holds a null view.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.dalreria.babelli.R;

public final class DialogDiaryImageSourceChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView optionCamera;

  @NonNull
  public final MaterialCardView optionGallery;

  private DialogDiaryImageSourceChooserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView optionCamera, @NonNull MaterialCardView optionGallery) {
    this.rootView = rootView;
    this.optionCamera = optionCamera;
    this.optionGallery = optionGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryImageSourceChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryImageSourceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout params apply while attachToRoot stays false. The view is
    // added by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_diary_image_source_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryImageSourceChooserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in order: with option_camera present but option_gallery absent, id holds
    // R.id.option_gallery at the break and the message names that view.
    missingId: {
      id = R.id.option_camera;
      MaterialCardView optionCamera = ViewBindings.findChildViewById(rootView, id);
      if (optionCamera == null) {
        break missingId;
      }

      id = R.id.option_gallery;
      MaterialCardView optionGallery = ViewBindings.findChildViewById(rootView, id);
      if (optionGallery == null) {
        break missingId;
      }

      return new DialogDiaryImageSourceChooserBinding((LinearLayout) rootView, optionCamera,
          optionGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
