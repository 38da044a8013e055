/*
 * Maps the activity_diary_detail layout onto typed view fields. inflate() builds the view tree and
 * delegates to bind(). bind() looks up the app bar, its image, the pictures RecyclerView and the
 * toolbar by id, in that order. It constructs the binding only when all four exist; a missing view
 * ends the lookup and raises a NullPointerException naming that view's resource.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ActivityDiaryDetailBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot(), typed as CoordinatorLayout because bind() casts
   * the inflated root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundedImageView diaryEntryAppbarImage;

  @NonNull
  public final RecyclerView diaryEntryPicturesRecyclerFlex;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDiaryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RoundedImageView diaryEntryAppbarImage,
      @NonNull RecyclerView diaryEntryPicturesRecyclerFlex, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.diaryEntryAppbarImage = diaryEntryAppbarImage;
    this.diaryEntryPicturesRecyclerFlex = diaryEntryPicturesRecyclerFlex;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diary_detail, parent, false);
    // When attachToParent is true, the root is added to parent here, after inflation, rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the error below reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.diary_entry_appbar_image;
      RoundedImageView diaryEntryAppbarImage = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryAppbarImage == null) {
        break missingId;
      }

      id = R.id.diary_entry_pictures_recycler_flex;
      RecyclerView diaryEntryPicturesRecyclerFlex = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryPicturesRecyclerFlex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type surfaces
      // here as a ClassCastException, not as a missing view.
      return new ActivityDiaryDetailBinding((CoordinatorLayout) rootView, appbar,
          diaryEntryAppbarImage, diaryEntryPicturesRecyclerFlex, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
