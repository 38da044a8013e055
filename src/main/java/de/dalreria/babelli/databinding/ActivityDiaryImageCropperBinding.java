/*
 * Holds typed references to the views of the diary image cropper screen: the crop view, two rotate
 * images, save and cancel buttons, their containers and the toolbar parts. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up ten child ids in order, stops at the
 * first missing one and throws a NullPointerException naming it. Only when all ten are found does
 * the private constructor store them in final fields alongside the root.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;

public final class ActivityDiaryImageCropperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnRotateLeft;

  @NonNull
  public final ImageView btnRotateRight;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolsContainer;

  /**
   * Private, so only bind creates instances. The argument order in bind's final call must match
   * this list, because btnCancel and btnSave share the Button type and a swap would still compile.
   */
  private ActivityDiaryImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView btnRotateLeft, @NonNull ImageView btnRotateRight,
      @NonNull Button btnSave, @NonNull LinearLayout buttonContainer,
      @NonNull CropImageView cropImageView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout toolsContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.toolsContainer = toolsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens on the next
    // lines so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_diary_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final constructor call, so a root of another
   * type still goes through all ten lookups before failing with ClassCastException.
   */
  @NonNull
  public static ActivityDiaryImageCropperBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id for the message after
      // the block. Lookups go in alphabetical order, so btn_cancel is the one reported when
      // several views including it are absent.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rotate_left;
      ImageView btnRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateLeft == null) {
        break missingId;
      }

      id = R.id.btn_rotate_right;
      ImageView btnRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateRight == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // crop_image_view must resolve to a CropImageView; a view of another type under this id
      // throws ClassCastException at this assignment instead of reaching the null check.
      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tools_container;
      RelativeLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      return new ActivityDiaryImageCropperBinding((ConstraintLayout) rootView, btnCancel,
          btnRotateLeft, btnRotateRight, btnSave, buttonContainer, cropImageView, toolbar,
          toolbarContainer, toolbarTitle, toolsContainer);
    }
    // Reached only through a break. The id is turned into its full resource name so the exception
    // names the absent view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
