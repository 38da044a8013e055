/*
 * Wires six views of a birthdate calculator dialog layout into fields of its
 * FragmentDialogBirthdateCalculator target, and clears them again. The constructor looks up each
 * view by id in the given root and casts it to the field's type. unbind nulls the same six fields
 * and may run only once per binding.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public class FragmentDialogBirthdateCalculator_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. After that it is null, which marks the binding as used up.
   */
  private FragmentDialogBirthdateCalculator target;

  @UiThread
  public FragmentDialogBirthdateCalculator_ViewBinding(FragmentDialogBirthdateCalculator target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // change that drops or retypes one of these views therefore fails during binding rather than
    // later.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.calculator_close_button, "field 'closeButton'", ImageView.class);
    target.carryOverResult = Utils.findRequiredViewAsType(source, R.id._calculator_carry_over_result, "field 'carryOverResult'", Button.class);
    target.dateOutput = Utils.findRequiredViewAsType(source, R.id.calculator_calculated_date, "field 'dateOutput'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.welcome_date_picker, "field 'datePicker'", DatePicker.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.length_of_cycle_input, "field 'editText'", TextInputEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.length_of_cycle, "field 'inputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDialogBirthdateCalculator target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.carryOverResult = null;
    target.dateOutput = null;
    target.datePicker = null;
    target.editText = null;
    target.inputLayout = null;
  }
}
