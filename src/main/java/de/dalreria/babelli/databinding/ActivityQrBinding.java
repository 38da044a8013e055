/*
 * Binds the views of the activity_qr layout, namely an app bar, a ViewPager, a spacer and a
 * toolbar, to final fields. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the first absent id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout qrAppbar;

  @NonNull
  public final ViewPager qrViewpager;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and all four child fields come from
   * its null-checked lookups.
   */
  private ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout qrAppbar,
      @NonNull ViewPager qrViewpager, @NonNull Space spacer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.qrAppbar = qrAppbar;
    this.qrViewpager = qrViewpager;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation. Attaching, which needs a non-null
    // parent, happens separately below.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order qr_appbar, qr_viewpager, spacer, toolbar, so with both spacer and
    // toolbar absent the message names spacer.
    missingId: {
      id = R.id.qr_appbar;
      AppBarLayout qrAppbar = ViewBindings.findChildViewById(rootView, id);
      if (qrAppbar == null) {
        break missingId;
      }

      id = R.id.qr_viewpager;
      ViewPager qrViewpager = ViewBindings.findChildViewById(rootView, id);
      if (qrViewpager == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; unlike the checked children, a wrong root type
      // surfaces here as ClassCastException instead of the missing-view message.
      return new ActivityQrBinding((ConstraintLayout) rootView, qrAppbar, qrViewpager, spacer,
          toolbar);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
