/*
 * Butter Knife binding that fills FragmentCalendar's five view fields from the given root view and
 * clears them again on unbind. Only the two-argument constructor exists, so the fragment must pass
 * its own inflated view as source. unbind works once; a second call throws.
 */
package de.dalreria.babelli.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;

public class FragmentCalendar_ViewBinding implements Unbinder {
  private FragmentCalendar target;

  @UiThread
  public FragmentCalendar_ViewBinding(FragmentCalendar target, View source) {
    this.target = target;

    // Utils here is Butter Knife's helper, not the app's. A missing id or a view of the wrong type
    // throws, with the quoted field name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.calendar_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.calender_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'root'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCalendar target = this.target;
    // A second unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.root = null;
    target.toolbar = null;
  }
}
