/*
 * Binds the second welcome layout, which has twelve required views plus the ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind looks each view up by id from the
 * root, in alphabetical field order, and either returns a holder of final references or throws
 * naming the first missing id. Callers read the fields directly, and the holder carries no state
 * beyond these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public final class FragmentWelcome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout container; the date picking widget is the separate
   * welcomeDatePicker field.
   */
  @NonNull
  public final ConstraintLayout birthdatePicker;

  @NonNull
  public final TextView birthdatePickerHeader;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button momButton;

  @NonNull
  public final Button otherButton;

  @NonNull
  public final TextView welcomeCalculateBirthdate;

  /**
   * The DatePicker widget, found by its own id independently of birthdatePicker.
   */
  @NonNull
  public final DatePicker welcomeDatePicker;

  @NonNull
  public final TextView welcomeDescription2;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * The edit text and welcomeNameInput below are separate lookups from the root, so both ids must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText welcomeNameEditText;

  @NonNull
  public final TextInputLayout welcomeNameInput;

  @NonNull
  public final TextView welcomeSubheader;

  private FragmentWelcome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout birthdatePicker, @NonNull TextView birthdatePickerHeader,
      @NonNull Button continueButton, @NonNull Button momButton, @NonNull Button otherButton,
      @NonNull TextView welcomeCalculateBirthdate, @NonNull DatePicker welcomeDatePicker,
      @NonNull TextView welcomeDescription2, @NonNull TextView welcomeHeader,
      @NonNull TextInputEditText welcomeNameEditText, @NonNull TextInputLayout welcomeNameInput,
      @NonNull TextView welcomeSubheader) {
    this.rootView = rootView;
    this.birthdatePicker = birthdatePicker;
    this.birthdatePickerHeader = birthdatePickerHeader;
    this.continueButton = continueButton;
    this.momButton = momButton;
    this.otherButton = otherButton;
    this.welcomeCalculateBirthdate = welcomeCalculateBirthdate;
    this.welcomeDatePicker = welcomeDatePicker;
    this.welcomeDescription2 = welcomeDescription2;
    this.welcomeHeader = welcomeHeader;
    this.welcomeNameEditText = welcomeNameEditText;
    this.welcomeNameInput = welcomeNameInput;
    this.welcomeSubheader = welcomeSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout root, not the parent that LayoutInflater would return
    // when attaching. addView below attaches by hand and throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcome2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Twelve lookups run in this order. With continue_button and welcome_header both missing,
      // the break at continue_button leaves id there, so only that id appears in the message.
      id = R.id.birthdate_picker;
      ConstraintLayout birthdatePicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdatePicker == null) {
        break missingId;
      }

      id = R.id.birthdate_picker_header;
      TextView birthdatePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthdatePickerHeader == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.mom_button;
      Button momButton = ViewBindings.findChildViewById(rootView, id);
      if (momButton == null) {
        break missingId;
      }

      id = R.id.other_button;
      Button otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.welcome_calculate_birthdate;
      TextView welcomeCalculateBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCalculateBirthdate == null) {
        break missingId;
      }

      id = R.id.welcome_date_picker;
      DatePicker welcomeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDatePicker == null) {
        break missingId;
      }

      id = R.id.welcome_description_2;
      TextView welcomeDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription2 == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // Assigning to TextInputEditText throws ClassCastException if the view under this id is not
      // a TextInputEditText.
      id = R.id.welcome_name_edit_text;
      TextInputEditText welcomeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNameEditText == null) {
        break missingId;
      }

      id = R.id.welcome_name_input;
      TextInputLayout welcomeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNameInput == null) {
        break missingId;
      }

      id = R.id.welcome_subheader;
      TextView welcomeSubheader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubheader == null) {
        break missingId;
      }

      // Only reached after all twelve checks pass; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new FragmentWelcome2Binding((ConstraintLayout) rootView, birthdatePicker,
          birthdatePickerHeader, continueButton, momButton, otherButton, welcomeCalculateBirthdate,
          welcomeDatePicker, welcomeDescription2, welcomeHeader, welcomeNameEditText,
          welcomeNameInput, welcomeSubheader);
    }
    // getResourceName turns the integer id kept from the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
