/*
 * Binds the views of the activity_settings layout, a coordinator-rooted screen with an app bar,
 * containers, buttons, headers and two switches, to final fields. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind resolves each child id in sequence
 * and returns a new instance only when all are present; otherwise it throws with the resource name
 * of the first one absent. Nothing is cached between instances, and each bind call performs its
 * own lookups on the view it receives.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores its argument here after casting it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout containerAboutUs;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ConstraintLayout containerPush;

  /**
   * Holds the root itself, the very object in rootView, because bind assigns the cast root here
   * instead of searching the children for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button settingsAboutBabelli;

  @NonNull
  public final TextView settingsAboutHeader;

  @NonNull
  public final Button settingsAds;

  @NonNull
  public final Button settingsDeleteAccount;

  @NonNull
  public final Button settingsEditProfile;

  @NonNull
  public final Button settingsFaq;

  @NonNull
  public final Button settingsImprint;

  @NonNull
  public final Button settingsInvitePartner;

  @NonNull
  public final Button settingsLogout;

  @NonNull
  public final Button settingsPause;

  @NonNull
  public final Button settingsPrivacy;

  @NonNull
  public final TextView settingsProfileHeader;

  @NonNull
  public final Button settingsPushAppointments;

  @NonNull
  public final TextView settingsPushHeader;

  @NonNull
  public final Button settingsPushUpdates;

  @NonNull
  public final Button settingsRecommend;

  @NonNull
  public final Button settingsReset;

  @NonNull
  public final Switch switchPushAppointments;

  @NonNull
  public final Switch switchPushUpdates;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views handed over by bind without checking them; since it is private, every
   * instance comes from bind's null-checked lookups.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout containerAboutUs, @NonNull ConstraintLayout containerProfile,
      @NonNull ConstraintLayout containerPush, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Button settingsAboutBabelli, @NonNull TextView settingsAboutHeader,
      @NonNull Button settingsAds, @NonNull Button settingsDeleteAccount,
      @NonNull Button settingsEditProfile, @NonNull Button settingsFaq,
      @NonNull Button settingsImprint, @NonNull Button settingsInvitePartner,
      @NonNull Button settingsLogout, @NonNull Button settingsPause, @NonNull Button settingsPrivacy,
      @NonNull TextView settingsProfileHeader, @NonNull Button settingsPushAppointments,
      @NonNull TextView settingsPushHeader, @NonNull Button settingsPushUpdates,
      @NonNull Button settingsRecommend, @NonNull Button settingsReset,
      @NonNull Switch switchPushAppointments, @NonNull Switch switchPushUpdates,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerAboutUs = containerAboutUs;
    this.containerProfile = containerProfile;
    this.containerPush = containerPush;
    this.coordinatorLayout = coordinatorLayout;
    this.settingsAboutBabelli = settingsAboutBabelli;
    this.settingsAboutHeader = settingsAboutHeader;
    this.settingsAds = settingsAds;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsEditProfile = settingsEditProfile;
    this.settingsFaq = settingsFaq;
    this.settingsImprint = settingsImprint;
    this.settingsInvitePartner = settingsInvitePartner;
    this.settingsLogout = settingsLogout;
    this.settingsPause = settingsPause;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsProfileHeader = settingsProfileHeader;
    this.settingsPushAppointments = settingsPushAppointments;
    this.settingsPushHeader = settingsPushHeader;
    this.settingsPushUpdates = settingsPushUpdates;
    this.settingsRecommend = settingsRecommend;
    this.settingsReset = settingsReset;
    this.switchPushAppointments = switchPushAppointments;
    this.switchPushUpdates = switchPushUpdates;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * ViewBinding declares a View return type; narrowing it to CoordinatorLayout spares callers a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller places the
   * returned root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it still
    // uses parent to derive layout parameters but leaves adding the view to the next step.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given must be a CoordinatorLayout, since it is cast to one, and must contain each id
   * looked up below.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed check skip the return and reach the error code; ending
    // normally requires passing every check.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_about_us;
      ConstraintLayout containerAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUs == null) {
        break missingId;
      }

      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.container_push;
      ConstraintLayout containerPush = ViewBindings.findChildViewById(rootView, id);
      if (containerPush == null) {
        break missingId;
      }

      // The root is not looked up: the argument itself becomes coordinatorLayout. A root that is
      // not a CoordinatorLayout fails here with ClassCastException, but only if appbar and the
      // three containers were found, since a missing one breaks out first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.settings_about_babelli;
      Button settingsAboutBabelli = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutBabelli == null) {
        break missingId;
      }

      id = R.id.settings_about_header;
      TextView settingsAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutHeader == null) {
        break missingId;
      }

      id = R.id.settings_ads;
      Button settingsAds = ViewBindings.findChildViewById(rootView, id);
      if (settingsAds == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      Button settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_edit_profile;
      Button settingsEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfile == null) {
        break missingId;
      }

      id = R.id.settings_faq;
      Button settingsFaq = ViewBindings.findChildViewById(rootView, id);
      if (settingsFaq == null) {
        break missingId;
      }

      id = R.id.settings_imprint;
      Button settingsImprint = ViewBindings.findChildViewById(rootView, id);
      if (settingsImprint == null) {
        break missingId;
      }

      id = R.id.settings_invite_partner;
      Button settingsInvitePartner = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitePartner == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      Button settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_pause;
      Button settingsPause = ViewBindings.findChildViewById(rootView, id);
      if (settingsPause == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      Button settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settings_profile_header;
      TextView settingsProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileHeader == null) {
        break missingId;
      }

      id = R.id.settings_push_appointments;
      Button settingsPushAppointments = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushAppointments == null) {
        break missingId;
      }

      id = R.id.settings_push_header;
      TextView settingsPushHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushHeader == null) {
        break missingId;
      }

      id = R.id.settings_push_updates;
      Button settingsPushUpdates = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushUpdates == null) {
        break missingId;
      }

      id = R.id.settings_recommend;
      Button settingsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecommend == null) {
        break missingId;
      }

      id = R.id.settings_reset;
      Button settingsReset = ViewBindings.findChildViewById(rootView, id);
      if (settingsReset == null) {
        break missingId;
      }

      // Switch is android.widget.Switch from the platform, per the imports, not an AppCompat or
      // Material variant.
      id = R.id.switch_push_appointments;
      Switch switchPushAppointments = ViewBindings.findChildViewById(rootView, id);
      if (switchPushAppointments == null) {
        break missingId;
      }

      id = R.id.switch_push_updates;
      Switch switchPushUpdates = ViewBindings.findChildViewById(rootView, id);
      if (switchPushUpdates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the same root object is passed twice, as rootView
      // and as coordinatorLayout.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appbar, containerAboutUs,
          containerProfile, containerPush, coordinatorLayout, settingsAboutBabelli,
          settingsAboutHeader, settingsAds, settingsDeleteAccount, settingsEditProfile, settingsFaq,
          settingsImprint, settingsInvitePartner, settingsLogout, settingsPause, settingsPrivacy,
          settingsProfileHeader, settingsPushAppointments, settingsPushHeader, settingsPushUpdates,
          settingsRecommend, settingsReset, switchPushAppointments, switchPushUpdates, toolbar,
          toolbarTitle);
    }
    // Example: if settings_logout is the first id absent, id holds R.id.settings_logout and the
    // message ends with a name of the form package:id/settings_logout; later ids such as
    // settings_pause are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning an instance with a null field, and inflate passes
    // the exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
