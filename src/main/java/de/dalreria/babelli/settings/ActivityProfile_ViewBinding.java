/*
 * Binds the view fields of an ActivityProfile to the views of its layout and releases them again.
 * Construction looks up each view by resource id under a root view and stores it in the matching
 * field of the activity. By default that root is the activity window's decor view. unbind nulls
 * those same fields and the stored target. Every lookup is required, so binding must happen after
 * the activity's content view is set, and unbind may run only once per instance.
 */
package de.dalreria.babelli.settings;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ActivityProfile_ViewBinding implements Unbinder {
  private ActivityProfile target;

  public ActivityProfile_ViewBinding(ActivityProfile target) {
    // Uses the decor view as the search root, so a view anywhere in the window's hierarchy can be
    // found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityProfile_ViewBinding(ActivityProfile target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception, and the third argument names the field in that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mailLayout = Utils.findRequiredViewAsType(source, R.id.profile_edit_mail, "field 'mailLayout'", TextInputLayout.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.profile_pw, "field 'passwordInput'", TextInputLayout.class);
    target.passwordInputRepeat = Utils.findRequiredViewAsType(source, R.id.profile_pw_repeat, "field 'passwordInputRepeat'", TextInputLayout.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.profile_edit_name, "field 'nameInputLayout'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.profile_input_name, "field 'nameInput'", TextInputEditText.class);
    target.editMail = Utils.findRequiredViewAsType(source, R.id.profile_edit_mail_text, "field 'editMail'", TextInputEditText.class);
    target.editPW = Utils.findRequiredViewAsType(source, R.id.profile_input_pw, "field 'editPW'", TextInputEditText.class);
    target.editPwConfirm = Utils.findRequiredViewAsType(source, R.id.profile_input_pw_confirm, "field 'editPwConfirm'", TextInputEditText.class);
    target.updateBirthday = Utils.findRequiredViewAsType(source, R.id.profile_refresh_birthdate, "field 'updateBirthday'", Button.class);
    target.updateUserInfo = Utils.findRequiredViewAsType(source, R.id.profile_refresh_profile, "field 'updateUserInfo'", Button.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.profile_birthdate_picker, "field 'datePicker'", DatePicker.class);
    target.chooseProfilePictureButton = Utils.findRequiredViewAsType(source, R.id.profile_choose_picture, "field 'chooseProfilePictureButton'", TextView.class);
    target.calculatorLaunch = Utils.findRequiredViewAsType(source, R.id.profile_launch_calculator, "field 'calculatorLaunch'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'avatar'", RoundedImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.profile_root_view, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActivityProfile target = this.target;
    // Copying the target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they are not held past
    // the unbind call.
    target.toolbar = null;
    target.mailLayout = null;
    target.passwordInput = null;
    target.passwordInputRepeat = null;
    target.nameInputLayout = null;
    target.nameInput = null;
    target.editMail = null;
    target.editPW = null;
    target.editPwConfirm = null;
    target.updateBirthday = null;
    target.updateUserInfo = null;
    target.datePicker = null;
    target.chooseProfilePictureButton = null;
    target.calculatorLaunch = null;
    target.avatar = null;
    target.root = null;
  }
}
