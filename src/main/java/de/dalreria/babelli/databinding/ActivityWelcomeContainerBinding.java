/*
 * Binds the welcome container layout, whose root is a ConstraintLayout, to four required child
 * views. Both inflate overloads end in bind, which looks the children up by id in a fixed order
 * inside a labelled block. A lookup that returns null breaks out with id still holding that view's
 * id, and the code after the block turns it into a resource name for a NullPointerException.
 * Callers therefore get either a binding with all four fields set or an exception, never a partly
 * filled binding.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.SelectiveSwipeViewPager;

public final class ActivityWelcomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView welcomeErrorPopup;

  @NonNull
  public final FrameLayout welcomeLoginOverlayFrame;

  @NonNull
  public final TabLayout welcomeTab;

  @NonNull
  public final SelectiveSwipeViewPager welcomeViewpagerContainer;

  private ActivityWelcomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView welcomeErrorPopup, @NonNull FrameLayout welcomeLoginOverlayFrame,
      @NonNull TabLayout welcomeTab, @NonNull SelectiveSwipeViewPager welcomeViewpagerContainer) {
    this.rootView = rootView;
    this.welcomeErrorPopup = welcomeErrorPopup;
    this.welcomeLoginOverlayFrame = welcomeLoginOverlayFrame;
    this.welcomeTab = welcomeTab;
    this.welcomeViewpagerContainer = welcomeViewpagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view itself and uses a given parent
    // only for layout parameters; addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Only the first absent view is reported: if welcome_tab and welcome_viewpager_container are
    // both gone, the message names welcome_tab and the pager is never looked up.
    missingId: {
      id = R.id.welcome_error_popup;
      TextView welcomeErrorPopup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeErrorPopup == null) {
        break missingId;
      }

      id = R.id.welcome_login_overlay_frame;
      FrameLayout welcomeLoginOverlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginOverlayFrame == null) {
        break missingId;
      }

      id = R.id.welcome_tab;
      TabLayout welcomeTab = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTab == null) {
        break missingId;
      }

      id = R.id.welcome_viewpager_container;
      // The generic result is cast to the pager type on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      SelectiveSwipeViewPager welcomeViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewpagerContainer == null) {
        break missingId;
      }

      return new ActivityWelcomeContainerBinding((ConstraintLayout) rootView, welcomeErrorPopup,
          welcomeLoginOverlayFrame, welcomeTab, welcomeViewpagerContainer);
    }
    // getResourceName gives the package:type/entry form, ending for example in id/welcome_tab;
    // Java keeps labels in a separate namespace, so this local can share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
