/*
 * Binds the dialog_app_pause layout: a LinearLayout root holding an image and a Switch. Both
 * inflate overloads end in bind, which looks up the two children by id in order. It returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class DialogAppPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView babyImage;

  @NonNull
  public final Switch settingsPauseSwitch;

  private DialogAppPauseBinding(@NonNull LinearLayout rootView, @NonNull ImageView babyImage,
      @NonNull Switch settingsPauseSwitch) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.settingsPauseSwitch = settingsPauseSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view rather than the parent, and a given parent only
    // supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPauseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.baby_image;
      ImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.settings_pause_switch;
      // The field type is android.widget.Switch, so a view with this id of any class that is not a
      // Switch throws ClassCastException on assignment.
      Switch settingsPauseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPauseSwitch == null) {
        break missingId;
      }

      return new DialogAppPauseBinding((LinearLayout) rootView, babyImage, settingsPauseSwitch);
    }
    // If baby_image is missing, the Switch is never looked up, so the message names baby_image
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
