/*
 * ButterKnife binder for FragmentWelcomeSecond. The constructor finds each annotated view by id in
 * the inflated layout and assigns it to the fragment's field, and unbind nulls those same six
 * fields.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import de.dalreria.babelli.R;

public class FragmentWelcomeSecond_ViewBinding implements Unbinder {
  private FragmentWelcomeSecond target;

  @UiThread
  public FragmentWelcomeSecond_ViewBinding(FragmentWelcomeSecond target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so layout mismatches fail at bind time.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.welcome_name_edit_text, "field 'nameInput'", TextInputEditText.class);
    target.birthdatePicker = Utils.findRequiredViewAsType(source, R.id.welcome_date_picker, "field 'birthdatePicker'", DatePicker.class);
    target.momButton = Utils.findRequiredViewAsType(source, R.id.mom_button, "field 'momButton'", Button.class);
    target.otherButton = Utils.findRequiredViewAsType(source, R.id.other_button, "field 'otherButton'", Button.class);
    target.calculateBirthday = Utils.findRequiredViewAsType(source, R.id.welcome_calculate_birthdate, "field 'calculateBirthday'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentWelcomeSecond target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.birthdatePicker = null;
    target.momButton = null;
    target.otherButton = null;
    target.calculateBirthday = null;
    target.continueButton = null;
  }
}
