/*
 * Turns the activity_main layout, whose root is a DrawerLayout, into a binding with typed
 * references to the bottom navigation, the navigation drawer, the drawer footer logo and image,
 * the fragment container and the news container. inflate builds the view tree, and bind resolves
 * each required view in declaration order. bind returns a binding only when all of them are
 * present and otherwise throws for the first absent one. The root is exposed twice, through
 * getRoot() and the drawerLayout field, and both hold the same object.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RoundedImageView drawerFooterLogo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout footerImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout newsContainer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull RoundedImageView drawerFooterLogo,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout footerImage,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationView navView,
      @NonNull ConstraintLayout newsContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerFooterLogo = drawerFooterLogo;
    this.drawerLayout = drawerLayout;
    this.footerImage = footerImage;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate addView call, which
    // fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the error names whichever absent view is checked
    // first. With both footer_image and nav_view absent, the message reports footer_image and
    // nav_view is never searched.
    missingId: {
      id = R.id.bottom_nav;
      // Each assignment casts the found view to the declared type. A view with the right ID but a
      // different class therefore throws ClassCastException instead of reaching the missing-view
      // error.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.drawer_footer_logo;
      RoundedImageView drawerFooterLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawerFooterLogo == null) {
        break missingId;
      }

      // The root is taken by cast instead of by ID, since findChildViewById looks only among the
      // root's descendants. If the root is not a DrawerLayout, ClassCastException is thrown here,
      // after bottom_nav and drawer_footer_logo have already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer_image;
      LinearLayout footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.news_container;
      ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, drawerFooterLogo,
          drawerLayout, footerImage, fragmentContainer, navView, newsContainer);
    }
    // A missing view is reported by resource name, for example
    // "de.dalreria.babelli:id/nav_view", and as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
