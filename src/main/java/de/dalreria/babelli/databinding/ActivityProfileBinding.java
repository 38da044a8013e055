/*
 * Binds the views of the activity_profile layout to typed final fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order
 * and only then calls the private constructor. A single missing view aborts with an exception
 * naming it. Every field is final and set once, and getRoot exposes the same root that bind
 * received.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view that bind found under that same root.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdatePickerHeaderRefresh;

  @NonNull
  public final DatePicker profileBirthdatePicker;

  @NonNull
  public final ConstraintLayout profileBirthdatePickerRefresh;

  @NonNull
  public final TextView profileChoosePicture;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextInputLayout profileEditMail;

  @NonNull
  public final TextInputEditText profileEditMailText;

  @NonNull
  public final TextInputLayout profileEditName;

  @NonNull
  public final TextInputEditText profileInputName;

  @NonNull
  public final TextInputEditText profileInputPw;

  @NonNull
  public final TextInputEditText profileInputPwConfirm;

  @NonNull
  public final TextView profileLaunchCalculator;

  @NonNull
  public final RoundedImageView profilePicture;

  @NonNull
  public final ConstraintLayout profilePregnancyWeekContainer;

  @NonNull
  public final TextView profilePregnancyWeekHeader;

  @NonNull
  public final TextInputLayout profilePw;

  @NonNull
  public final TextInputLayout profilePwRepeat;

  @NonNull
  public final Button profileRefreshBirthdate;

  @NonNull
  public final Button profileRefreshProfile;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching its children,
   * so no lookup and no missing-view message exist for this field.
   */
  @NonNull
  public final ConstraintLayout profileRootView;

  @NonNull
  public final TextView profileYourProfileHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Only stores its arguments without checking them, relying on bind to pass views it has already
   * null-checked.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdatePickerHeaderRefresh, @NonNull DatePicker profileBirthdatePicker,
      @NonNull ConstraintLayout profileBirthdatePickerRefresh,
      @NonNull TextView profileChoosePicture, @NonNull ConstraintLayout profileContainer,
      @NonNull TextInputLayout profileEditMail, @NonNull TextInputEditText profileEditMailText,
      @NonNull TextInputLayout profileEditName, @NonNull TextInputEditText profileInputName,
      @NonNull TextInputEditText profileInputPw, @NonNull TextInputEditText profileInputPwConfirm,
      @NonNull TextView profileLaunchCalculator, @NonNull RoundedImageView profilePicture,
      @NonNull ConstraintLayout profilePregnancyWeekContainer,
      @NonNull TextView profilePregnancyWeekHeader, @NonNull TextInputLayout profilePw,
      @NonNull TextInputLayout profilePwRepeat, @NonNull Button profileRefreshBirthdate,
      @NonNull Button profileRefreshProfile, @NonNull ConstraintLayout profileRootView,
      @NonNull TextView profileYourProfileHeader, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.birthdatePickerHeaderRefresh = birthdatePickerHeaderRefresh;
    this.profileBirthdatePicker = profileBirthdatePicker;
    this.profileBirthdatePickerRefresh = profileBirthdatePickerRefresh;
    this.profileChoosePicture = profileChoosePicture;
    this.profileContainer = profileContainer;
    this.profileEditMail = profileEditMail;
    this.profileEditMailText = profileEditMailText;
    this.profileEditName = profileEditName;
    this.profileInputName = profileInputName;
    this.profileInputPw = profileInputPw;
    this.profileInputPwConfirm = profileInputPwConfirm;
    this.profileLaunchCalculator = profileLaunchCalculator;
    this.profilePicture = profilePicture;
    this.profilePregnancyWeekContainer = profilePregnancyWeekContainer;
    this.profilePregnancyWeekHeader = profilePregnancyWeekHeader;
    this.profilePw = profilePw;
    this.profilePwRepeat = profilePwRepeat;
    this.profileRefreshBirthdate = profileRefreshBirthdate;
    this.profileRefreshProfile = profileRefreshProfile;
    this.profileRootView = profileRootView;
    this.profileYourProfileHeader = profileYourProfileHeader;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller decides
   * where the returned root goes.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it; when
   * attachToParent is false, parent may be null and only feeds inflation.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters for the
    // root from the parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout, since it is cast to one, and must contain every id looked up below.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets any failed check jump straight past the return to the error code; the
    // return at its end is the only way to finish without throwing.
    missingId: {
      // id is assigned before every lookup rather than passed inline, because the code after the
      // block reads whatever value it last held.
      id = R.id.birthdate_picker_header_refresh;
      TextView birthdatePickerHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (birthdatePickerHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.profile_birthdate_picker;
      DatePicker profileBirthdatePicker = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdatePicker == null) {
        break missingId;
      }

      id = R.id.profile_birthdate_picker_refresh;
      ConstraintLayout profileBirthdatePickerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdatePickerRefresh == null) {
        break missingId;
      }

      id = R.id.profile_choose_picture;
      TextView profileChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (profileChoosePicture == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_edit_mail;
      TextInputLayout profileEditMail = ViewBindings.findChildViewById(rootView, id);
      if (profileEditMail == null) {
        break missingId;
      }

      id = R.id.profile_edit_mail_text;
      TextInputEditText profileEditMailText = ViewBindings.findChildViewById(rootView, id);
      if (profileEditMailText == null) {
        break missingId;
      }

      id = R.id.profile_edit_name;
      TextInputLayout profileEditName = ViewBindings.findChildViewById(rootView, id);
      if (profileEditName == null) {
        break missingId;
      }

      id = R.id.profile_input_name;
      TextInputEditText profileInputName = ViewBindings.findChildViewById(rootView, id);
      if (profileInputName == null) {
        break missingId;
      }

      id = R.id.profile_input_pw;
      TextInputEditText profileInputPw = ViewBindings.findChildViewById(rootView, id);
      if (profileInputPw == null) {
        break missingId;
      }

      id = R.id.profile_input_pw_confirm;
      TextInputEditText profileInputPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (profileInputPwConfirm == null) {
        break missingId;
      }

      id = R.id.profile_launch_calculator;
      TextView profileLaunchCalculator = ViewBindings.findChildViewById(rootView, id);
      if (profileLaunchCalculator == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      RoundedImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_pregnancy_week_container;
      ConstraintLayout profilePregnancyWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePregnancyWeekContainer == null) {
        break missingId;
      }

      id = R.id.profile_pregnancy_week_header;
      TextView profilePregnancyWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePregnancyWeekHeader == null) {
        break missingId;
      }

      id = R.id.profile_pw;
      TextInputLayout profilePw = ViewBindings.findChildViewById(rootView, id);
      if (profilePw == null) {
        break missingId;
      }

      id = R.id.profile_pw_repeat;
      TextInputLayout profilePwRepeat = ViewBindings.findChildViewById(rootView, id);
      if (profilePwRepeat == null) {
        break missingId;
      }

      id = R.id.profile_refresh_birthdate;
      Button profileRefreshBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (profileRefreshBirthdate == null) {
        break missingId;
      }

      id = R.id.profile_refresh_profile;
      Button profileRefreshProfile = ViewBindings.findChildViewById(rootView, id);
      if (profileRefreshProfile == null) {
        break missingId;
      }

      // The root is reused instead of searched for. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException, but only when every earlier lookup succeeded, since a
      // missing view breaks out first.
      ConstraintLayout profileRootView = (ConstraintLayout) rootView;

      id = R.id.profile_your_profile_header;
      TextView profileYourProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileYourProfileHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument is non-null; rootView and
      // profileRootView are the same object passed twice.
      return new ActivityProfileBinding((ConstraintLayout) rootView, birthdatePickerHeaderRefresh,
          profileBirthdatePicker, profileBirthdatePickerRefresh, profileChoosePicture,
          profileContainer, profileEditMail, profileEditMailText, profileEditName, profileInputName,
          profileInputPw, profileInputPwConfirm, profileLaunchCalculator, profilePicture,
          profilePregnancyWeekContainer, profilePregnancyWeekHeader, profilePw, profilePwRepeat,
          profileRefreshBirthdate, profileRefreshProfile, profileRootView, profileYourProfileHeader,
          toolbar, toolbarContainer);
    }
    // Turns the numeric id into its resource name; for example, a missing toolbar_container yields
    // a name of the form package:id/toolbar_container, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind, and both inflate methods pass the
    // exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
