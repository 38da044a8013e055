/*
 * Butter Knife binding that fills ActivityChecklistDetail's five view fields and clears them on
 * unbind. The one-argument constructor binds against the activity window, and the two-argument one
 * binds against any given view. unbind may run only once, because it clears its own target first.
 */
package de.dalreria.babelli.checklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ActivityChecklistDetail_ViewBinding implements Unbinder {
  private ActivityChecklistDetail target;

  @UiThread
  public ActivityChecklistDetail_ViewBinding(ActivityChecklistDetail target) {
    // Looks the views up in the window's decor view, so the content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChecklistDetail_ViewBinding(ActivityChecklistDetail target, View source) {
    this.target = target;

    // Utils here is Butter Knife's helper, not the app's. A missing id or wrong view type throws,
    // naming the quoted field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.checklist_recycler_detail, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.checklist_detail_root, "field 'root'", CoordinatorLayout.class);
    // The view under this id must be the app's RoundedImageView, or the type check fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.checklist_appbar_image, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityChecklistDetail target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.root = null;
    target.imageView = null;
  }
}
