/*
 * Binds the views of the list_item_diary_placeholder layout, which holds an image, two texts, a
 * button and the container around them. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks up the five required children and creates the binding only when all
 * of them exist; otherwise it throws with the name of the first missing id. A binding keeps only
 * these view references.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

/**
 * Five public final child views, plus a private root exposed through getRoot(); the constructor is
 * private, so every instance comes from bind.
 */
public final class ListItemDiaryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babelliPlaceholderDiaryInit;

  @NonNull
  public final ConstraintLayout diaryInitContainer;

  @NonNull
  public final TextView diaryInitDescription;

  @NonNull
  public final TextView diaryInitPictureHeader;

  @NonNull
  public final Button diaryStartNow;

  private ListItemDiaryPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babelliPlaceholderDiaryInit,
      @NonNull ConstraintLayout diaryInitContainer, @NonNull TextView diaryInitDescription,
      @NonNull TextView diaryInitPictureHeader, @NonNull Button diaryStartNow) {
    this.rootView = rootView;
    this.babelliPlaceholderDiaryInit = babelliPlaceholderDiaryInit;
    this.diaryInitContainer = diaryInitContainer;
    this.diaryInitDescription = diaryInitDescription;
    this.diaryInitPictureHeader = diaryInitPictureHeader;
    this.diaryStartNow = diaryStartNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not parent;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_diary_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in a fixed order, from babelli_placeholder_diary_init to
   * diary_start_now. The first null lookup decides which id the exception names.
   */
  @NonNull
  public static ListItemDiaryPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.babelli_placeholder_diary_init;
      ImageView babelliPlaceholderDiaryInit = ViewBindings.findChildViewById(rootView, id);
      if (babelliPlaceholderDiaryInit == null) {
        break missingId;
      }

      id = R.id.diary_init_container;
      ConstraintLayout diaryInitContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryInitContainer == null) {
        break missingId;
      }

      id = R.id.diary_init_description;
      TextView diaryInitDescription = ViewBindings.findChildViewById(rootView, id);
      if (diaryInitDescription == null) {
        break missingId;
      }

      id = R.id.diary_init_picture_header;
      TextView diaryInitPictureHeader = ViewBindings.findChildViewById(rootView, id);
      if (diaryInitPictureHeader == null) {
        break missingId;
      }

      id = R.id.diary_start_now;
      // Declared as Button, so a view with this id of another class fails with ClassCastException,
      // not with the missing-view error.
      Button diaryStartNow = ViewBindings.findChildViewById(rootView, id);
      if (diaryStartNow == null) {
        break missingId;
      }

      // Narrows the root to ConstraintLayout; any other root type throws ClassCastException at
      // this point.
      return new ListItemDiaryPlaceholderBinding((ConstraintLayout) rootView,
          babelliPlaceholderDiaryInit, diaryInitContainer, diaryInitDescription,
          diaryInitPictureHeader, diaryStartNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
