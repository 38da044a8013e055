/*
 * Looks up ActivityMain's five bound views, assigns them to its fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. findRequiredViewAsType fails when an id is missing or has another
 * type, naming the field in its message. unbind nulls every field and the target, so a second call
 * throws IllegalStateException.
 */
package de.dalreria.babelli;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import de.dalreria.babelli.views.RoundedImageView;

public class ActivityMain_ViewBinding implements Unbinder {
  private ActivityMain target;

  public ActivityMain_ViewBinding(ActivityMain target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMain_ViewBinding(ActivityMain target, View source) {
    this.target = target;

    target.drawer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.navBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'navBottom'", BottomNavigationView.class);
    target.drawerFooterImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawer_footer_logo, "field 'drawerFooterImage'", RoundedImageView.class);
    target.imageContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.footer_image, "field 'imageContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.navView = null;
    target.navBottom = null;
    target.drawerFooterImage = null;
    target.imageContainer = null;
  }
}
