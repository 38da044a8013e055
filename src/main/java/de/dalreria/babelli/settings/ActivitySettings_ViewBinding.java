/*
 * Connects the view fields of an ActivitySettings to the views of its layout and releases them
 * again. The two-argument constructor resolves twenty-four views by resource id under a given root
 * and assigns each one to the activity field of the same purpose. The one-argument form uses the
 * window's decor view as that root. unbind nulls all of those fields plus the stored target, so
 * the activity stops referencing its views, and a second call is rejected.
 */
package de.dalreria.babelli.settings;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ActivitySettings_ViewBinding implements Unbinder {
  private ActivitySettings target;

  public ActivitySettings_ViewBinding(ActivitySettings target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySettings_ViewBinding(ActivitySettings target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops construction with an
    // exception whose message names the field from the third argument.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.settings_invite_partner, "field 'invite'", Button.class);
    target.deleteAccount = Utils.findRequiredViewAsType(source, R.id.settings_delete_account, "field 'deleteAccount'", Button.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.settings_logout, "field 'logout'", Button.class);
    target.userMailText = Utils.findRequiredViewAsType(source, R.id.profile_mail, "field 'userMailText'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'username'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'avatar'", RoundedImageView.class);
    target.appbarContainer = Utils.findRequiredViewAsType(source, R.id.profile_appbar_container, "field 'appbarContainer'", ConstraintLayout.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.settings_edit_profile, "field 'editProfile'", Button.class);
    target.showAbout = Utils.findRequiredViewAsType(source, R.id.settings_about_babelli, "field 'showAbout'", Button.class);
    target.faq = Utils.findRequiredViewAsType(source, R.id.settings_faq, "field 'faq'", Button.class);
    target.ads = Utils.findRequiredViewAsType(source, R.id.settings_ads, "field 'ads'", Button.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.settings_recommend, "field 'recommend'", Button.class);
    target.policiesButton = Utils.findRequiredViewAsType(source, R.id.settings_privacy, "field 'policiesButton'", Button.class);
    target.imprintButton = Utils.findRequiredViewAsType(source, R.id.settings_imprint, "field 'imprintButton'", Button.class);
    // Both switches mirror the stored push flags; ActivitySettings attaches their click listeners
    // only after this binding has filled the fields.
    target.updatesSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push_updates, "field 'updatesSwitch'", Switch.class);
    target.appointmentSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push_appointments, "field 'appointmentSwitch'", Switch.class);
    target.buttonUpdatesPush = Utils.findRequiredViewAsType(source, R.id.settings_push_updates, "field 'buttonUpdatesPush'", Button.class);
    target.buttonAppointmentsPush = Utils.findRequiredViewAsType(source, R.id.settings_push_appointments, "field 'buttonAppointmentsPush'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.settings_reset, "field 'resetButton'", Button.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.settings_pause, "field 'pauseButton'", Button.class);
    // This layout is the parent that the settings activity passes to its error snackbars and to
    // the shared connection-error handler.
    target.root = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'root'", CoordinatorLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitySettings target = this.target;
    // Reading the target into a local and nulling the field before anything else makes a repeated
    // unbind fail with an exception instead of clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer keeps its views reachable after unbinding;
    // code that runs after this point must not touch them.
    target.toolbar = null;
    target.appBarLayout = null;
    target.invite = null;
    target.deleteAccount = null;
    target.logout = null;
    target.userMailText = null;
    target.username = null;
    target.avatar = null;
    target.appbarContainer = null;
    target.editProfile = null;
    target.showAbout = null;
    target.faq = null;
    target.ads = null;
    target.recommend = null;
    target.policiesButton = null;
    target.imprintButton = null;
    target.updatesSwitch = null;
    target.appointmentSwitch = null;
    target.buttonUpdatesPush = null;
    target.buttonAppointmentsPush = null;
    target.resetButton = null;
    target.pauseButton = null;
    target.root = null;
    target.toolbarTitle = null;
  }
}
