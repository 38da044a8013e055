/*
 * Fills ActivityWelcome's four view fields with views looked up by id, and sets them back to null
 * on unbind.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.SelectiveSwipeViewPager;

public class ActivityWelcome_ViewBinding implements Unbinder {
  private ActivityWelcome target;

  /**
   * Looks the views up in the activity window's decor view.
   */
  public ActivityWelcome_ViewBinding(ActivityWelcome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWelcome_ViewBinding(ActivityWelcome target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager_container, "field 'viewpager'", SelectiveSwipeViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.welcome_tab, "field 'tabLayout'", TabLayout.class);
    target.overlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.welcome_login_overlay_frame, "field 'overlayFrameLayout'", FrameLayout.class);
    target.errorPopup = Utils.findRequiredViewAsType(source, R.id.welcome_error_popup, "field 'errorPopup'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityWelcome target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.overlayFrameLayout = null;
    target.errorPopup = null;
  }
}
