/*
 * Full-screen dialog that computes a date from a start date and a length in days, shows it in
 * German long form and hands it back. Changing the date picker or the length field recomputes the
 * result. Each calculation is posted to the output view and stores its result in returnDate. The
 * carry-over button sends returnDate as the date extra to the target fragment, or else to
 * ActivityProfile, then dismisses.
 */
package de.dalreria.babelli.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.settings.ActivityProfile;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class FragmentDialogBirthdateCalculator extends DialogFragment {

    @BindView(R.id.length_of_cycle_input)
    TextInputEditText editText;
    @BindView(R.id.length_of_cycle)
    TextInputLayout inputLayout;
    @BindView(R.id._calculator_carry_over_result)
    Button carryOverResult;
    @BindView(R.id.calculator_close_button)
    ImageView closeButton;
    @BindView(R.id.calculator_calculated_date)
    TextView dateOutput;
    @BindView(R.id.welcome_date_picker)
    DatePicker datePicker;

    private LocalDate date;
    private LocalDate returnDate;

    /**
     * Arguments start as an empty bundle, and nothing here reads them.
     */
    public static FragmentDialogBirthdateCalculator newInstance() {
        Bundle args = new Bundle();
        FragmentDialogBirthdateCalculator fragment = new FragmentDialogBirthdateCalculator();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_birthdate_calculator, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carryOverResult.setOnClickListener((clickedView) -> {
            Intent data = new Intent();
            // returnDate is set only after a posted calculation has run, so a click before that
            // sends null.
            data.putExtra("date", returnDate);
            // A set target fragment takes precedence. With no target and a host other than
            // ActivityProfile, the result goes nowhere, and the dialog closes in every case.
            if(getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            } else if(getActivity() instanceof ActivityProfile){
                ((ActivityProfile) getActivity()).onActivityResult(ActivityProfile.CALCULATOR_REQUEST, Activity.RESULT_OK, data);
            }
            dismissAllowingStateLoss();
        });
        // Starts from today, which also seeds the picker below.
        date = LocalDate.now();
        // The field's initial text must parse as an int here, because unlike the listeners this
        // call catches no NumberFormatException.
        calculateDate(Integer.parseInt(editText.getText().toString()), date);
        // DatePicker counts months from 0 while LocalDate counts from 1, hence the -1 here and the
        // +1 in the listener.
        datePicker.init(date.getYear(), date.getMonthValue()-1, date.getDayOfMonth(), (view1, year, monthOfYear, dayOfMonth) -> {
            // The final withDayOfMonth sets the picked day, so any day clamping done by withYear
            // or withMonth on the way is overwritten.
            date = date.withYear(year).withMonth(monthOfYear+1).withDayOfMonth(dayOfMonth);
            // An empty or unparsable length shows the error and keeps the previous result and
            // returnDate.
            if(editText.getText() == null || editText.getText().toString().isEmpty()){
                inputLayout.setError(getResources().getString(R.string.error_enter_length));
            } else {
                try {
                    calculateDate(Integer.parseInt(editText.getText().toString()), date);
                    inputLayout.setError(null);
                } catch (NumberFormatException e) {
                    inputLayout.setError(getResources().getString(R.string.error_enter_length));
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is not a plain int is reported the same way as an empty field.
                if (!s.toString().isEmpty()) {
                    try {
                        // Uses the field date as it is at the moment of typing. calculateDate
                        // captures that value, so a later picker change starts a new calculation
                        // rather than altering this one.
                        calculateDate((Integer.parseInt(s.toString())), date);
                        inputLayout.setError(null);
                    } catch (NumberFormatException e) {
                        inputLayout.setError(getResources().getString(R.string.error_enter_length));
                    }
                } else {
                    inputLayout.setError(getResources().getString(R.string.error_enter_length));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        closeButton.bringToFront();
        closeButton.setOnClickListener((clickedView) -> dismissAllowingStateLoss());
    }

    /**
     * A length of 28 adds exactly 280 days. Any other length adds 7 days, then 9 months, then its
     * difference from 28 in days. Example: length 30 gives date plus 7 days plus 9 months plus 2
     * days, and length 25 subtracts 3 days at the end.
     */
    private void calculateDate(int cycle_length, LocalDate date){
        // Posting defers the work to the UI thread's queue, so dateOutput and returnDate update
        // only after this method returns.
        dateOutput.post(() -> {
            LocalDate result;
            if(cycle_length == 28){
                result = date.plusDays(280);
            } else {
                result = date.plusDays(7).plusMonths(9).plusDays(cycle_length - 28);
            }
            // Formats as a two-digit day, the full German month name and a four-digit year.
            dateOutput.setText(result.format(DateTimeFormatter.ofPattern("dd. MMMM yyyy", Locale.GERMANY)));
            returnDate = result;
        });
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
