/*
 * Holds the views of the fragment_birthdate_calculator layout, whose root is a ConstraintLayout
 * containing a carry-over button, text views, a close image, two inner ConstraintLayouts, a
 * cycle-length text field and a DatePicker. inflate creates the tree from that layout and passes
 * the root to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Callers then read the public final fields
 * directly and attach getRoot() where needed.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public final class FragmentBirthdateCalculatorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button CalculatorCarryOverResult;

  @NonNull
  public final TextView birthdatePickerHeader;

  @NonNull
  public final TextView calculatorCalculatedDate;

  @NonNull
  public final ImageView calculatorCloseButton;

  @NonNull
  public final ConstraintLayout calculatorContainer;

  @NonNull
  public final TextView calculatorDateHeader;

  @NonNull
  public final TextView calculatorHeader;

  @NonNull
  public final ConstraintLayout calculatorPicker;

  /**
   * The TextInputLayout wrapper for the cycle-length field; the typed text itself is read from
   * lengthOfCycleInput, which bind fetches under its own id.
   */
  @NonNull
  public final TextInputLayout lengthOfCycle;

  @NonNull
  public final TextInputEditText lengthOfCycleInput;

  @NonNull
  public final DatePicker welcomeDatePicker;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentBirthdateCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button CalculatorCarryOverResult, @NonNull TextView birthdatePickerHeader,
      @NonNull TextView calculatorCalculatedDate, @NonNull ImageView calculatorCloseButton,
      @NonNull ConstraintLayout calculatorContainer, @NonNull TextView calculatorDateHeader,
      @NonNull TextView calculatorHeader, @NonNull ConstraintLayout calculatorPicker,
      @NonNull TextInputLayout lengthOfCycle, @NonNull TextInputEditText lengthOfCycleInput,
      @NonNull DatePicker welcomeDatePicker) {
    this.rootView = rootView;
    this.CalculatorCarryOverResult = CalculatorCarryOverResult;
    this.birthdatePickerHeader = birthdatePickerHeader;
    this.calculatorCalculatedDate = calculatorCalculatedDate;
    this.calculatorCloseButton = calculatorCloseButton;
    this.calculatorContainer = calculatorContainer;
    this.calculatorDateHeader = calculatorDateHeader;
    this.calculatorHeader = calculatorHeader;
    this.calculatorPicker = calculatorPicker;
    this.lengthOfCycle = lengthOfCycle;
    this.lengthOfCycleInput = lengthOfCycleInput;
    this.welcomeDatePicker = welcomeDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller has to place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentBirthdateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; with true it would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_birthdate_calculator, parent, false);
    // A true flag combined with a null parent throws NullPointerException at addView, so callers
    // without a parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdateCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and only a pass in
    // which all eleven lookups succeed reaches the return.
    missingId: {
      // Lookups run in field order, so if several views are missing, the earliest one checked,
      // starting with _calculator_carry_over_result, is the one reported.
      id = R.id._calculator_carry_over_result;
      Button CalculatorCarryOverResult = ViewBindings.findChildViewById(rootView, id);
      if (CalculatorCarryOverResult == null) {
        break missingId;
      }

      id = R.id.birthdate_picker_header;
      TextView birthdatePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthdatePickerHeader == null) {
        break missingId;
      }

      id = R.id.calculator_calculated_date;
      TextView calculatorCalculatedDate = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCalculatedDate == null) {
        break missingId;
      }

      id = R.id.calculator_close_button;
      ImageView calculatorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCloseButton == null) {
        break missingId;
      }

      id = R.id.calculator_container;
      ConstraintLayout calculatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculatorContainer == null) {
        break missingId;
      }

      id = R.id.calculator_date_header;
      TextView calculatorDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDateHeader == null) {
        break missingId;
      }

      id = R.id.calculator_header;
      TextView calculatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (calculatorHeader == null) {
        break missingId;
      }

      id = R.id.calculator_picker;
      ConstraintLayout calculatorPicker = ViewBindings.findChildViewById(rootView, id);
      if (calculatorPicker == null) {
        break missingId;
      }

      id = R.id.length_of_cycle;
      TextInputLayout lengthOfCycle = ViewBindings.findChildViewById(rootView, id);
      if (lengthOfCycle == null) {
        break missingId;
      }

      id = R.id.length_of_cycle_input;
      TextInputEditText lengthOfCycleInput = ViewBindings.findChildViewById(rootView, id);
      if (lengthOfCycleInput == null) {
        break missingId;
      }

      id = R.id.welcome_date_picker;
      DatePicker welcomeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDatePicker == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found.
      return new FragmentBirthdateCalculatorBinding((ConstraintLayout) rootView,
          CalculatorCarryOverResult, birthdatePickerHeader, calculatorCalculatedDate,
          calculatorCloseButton, calculatorContainer, calculatorDateHeader, calculatorHeader,
          calculatorPicker, lengthOfCycle, lengthOfCycleInput, welcomeDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of a null return, so bind never
    // hands out a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
