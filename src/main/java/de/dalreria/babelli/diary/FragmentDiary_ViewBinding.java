/*
 * Connects the views of a FragmentDiary layout to that fragment's fields and clears them again.
 * The constructor looks up six views by id and assigns them; unbind nulls the same six fields and
 * may be called only once.
 */
package de.dalreria.babelli.diary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentDiary_ViewBinding implements Unbinder {
  private FragmentDiary target;

  @UiThread
  public FragmentDiary_ViewBinding(FragmentDiary target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.diary_overview_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.downloadGroup = Utils.findRequiredViewAsType(source, R.id.diary_download_container, "field 'downloadGroup'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.diary_progress_download, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDiary target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.downloadGroup = null;
    target.root = null;
    target.progressBar = null;
  }
}
