/*
 * Binds the diary screen layout: the toolbar, the swipe-refresh wrapper, the overview list and the
 * download area with its progress bar and hint. bind resolves six children by id and takes the
 * root itself as a seventh view without any lookup. The root therefore appears twice, once as the
 * private rootView returned by getRoot and once as the public root field. Any missing child makes
 * bind throw a NullPointerException naming the first id it failed to find.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout diaryDownloadContainer;

  @NonNull
  public final RecyclerView diaryOverviewRecycler;

  @NonNull
  public final ProgressBar diaryProgressDownload;

  @NonNull
  public final TextView diaryProgressHint;

  /**
   * Refers to the same ConstraintLayout object as rootView; it is exposed publicly, whereas
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout diaryDownloadContainer,
      @NonNull RecyclerView diaryOverviewRecycler, @NonNull ProgressBar diaryProgressDownload,
      @NonNull TextView diaryProgressHint, @NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.diaryDownloadContainer = diaryDownloadContainer;
    this.diaryOverviewRecycler = diaryOverviewRecycler;
    this.diaryProgressDownload = diaryProgressDownload;
    this.diaryProgressHint = diaryProgressHint;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters from XML are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return this layout's root, which bind needs. The
    // optional attach is done manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id identifies the failed view. With several
    // views missing, the one looked up earliest is reported.
    missingId: {
      id = R.id.diary_download_container;
      ConstraintLayout diaryDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryDownloadContainer == null) {
        break missingId;
      }

      id = R.id.diary_overview_recycler;
      RecyclerView diaryOverviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (diaryOverviewRecycler == null) {
        break missingId;
      }

      id = R.id.diary_progress_download;
      ProgressBar diaryProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (diaryProgressDownload == null) {
        break missingId;
      }

      id = R.id.diary_progress_hint;
      TextView diaryProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (diaryProgressHint == null) {
        break missingId;
      }

      // The root is not searched for, so it has no null check and does not change id. If rootView
      // is not a ConstraintLayout, this cast throws ClassCastException before the swipe_layout and
      // toolbar lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, so either one reaches the top of the
      // tree.
      return new FragmentDiaryBinding((ConstraintLayout) rootView, diaryDownloadContainer,
          diaryOverviewRecycler, diaryProgressDownload, diaryProgressHint, root, swipeLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
