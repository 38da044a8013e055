/*
 * Collects the name, parent role and expected birth date on one welcome screen and writes each
 * change straight into the activity-scoped VmWelcome's publicData, so later screens that share
 * that view model see the values. onCreateView attaches a listener to each view. A birthdate
 * calculator dialog returns its date through onActivityResult, which moves the picker. When the
 * view model reports a data-only reset, the fields are prefilled from the stored User and Continue
 * calls skipRegistration instead of proceedToRegisterScreen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import de.galdabex.utils.extensions.FragmentKt;
import de.dalreria.babelli.R;
import de.dalreria.babelli.api.objects.ParentType;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.viewmodels.VmWelcome;

import io.realm.Realm;

import java.util.Date;

import org.threeten.bp.LocalDate;

public class FragmentWelcomeSecond extends Fragment {

    /**
     * Request code passed to the calculator dialog through setTargetFragment; onActivityResult
     * accepts a result only when it carries this value.
     */
    public static final int CALCULATOR_REQUEST = 1005;
    /**
     * Assigned in onCreateView after the picker and calculator listeners are attached; the
     * listeners that read it run only on later user events.
     */
    private VmWelcome vm = null;

    @BindView(R.id.welcome_name_edit_text)
    TextInputEditText nameInput;

    @BindView(R.id.welcome_date_picker)
    DatePicker birthdatePicker;

    @BindView(R.id.mom_button)
    Button momButton;

    @BindView(R.id.other_button)
    Button otherButton;

    @BindView(R.id.welcome_calculate_birthdate)
    TextView calculateBirthday;

    @BindView(R.id.continue_button)
    Button continueButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_2, container, false);
        ButterKnife.bind(this, view);

        // DatePicker initialisation
        birthdatePicker.setMinDate(System.currentTimeMillis() - 1000);
        // On each picker change the date is rebuilt as a Date. The deprecated Date constructor
        // adds 1900 to its year argument, so 1900 is subtracted first. The month passes through
        // unchanged because both APIs count months 0–11.
        birthdatePicker.init(0, 0, 0, (datePicker, i, i1, i2) -> {
            vm.publicData.expectedDateOfBirth =  new Date(birthdatePicker.getYear() - 1900, birthdatePicker.getMonth(), birthdatePicker.getDayOfMonth());
        });

        // Birthdate Calculator
        calculateBirthday.setOnClickListener((v) -> {
            FragmentDialogBirthdateCalculator calculator = FragmentDialogBirthdateCalculator.newInstance();
            // Registering this fragment as the target with CALCULATOR_REQUEST makes the dialog's
            // result arrive in onActivityResult below.
            calculator.setTargetFragment(this, CALCULATOR_REQUEST);
            calculator.show(getActivity().getSupportFragmentManager(), "Dialog Calculator");
        });

        // Hide the keyboard on any editor action of the name input
        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true marks the editor action as consumed, so the default action does not
            // also run.
            FragmentKt.hideKeyboard(this);
            return true;
        });

        // Scoped to the activity rather than this fragment, so the same VmWelcome instance is
        // shared with the other welcome screens.
        vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the view model's name in step with every edit, including the setText in
                // the data-only branch.
                vm.publicData.name = s.toString();
            }
        });

        // Mom Button
        momButton.setOnClickListener(v1 -> {
            // Posting runs the swap after the click completes. The filled drawable marks the
            // chosen button and the transparent one marks the other, and parentType follows the
            // choice.
            v1.post(() -> {
                otherButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
                momButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                vm.publicData.parentType = ParentType.Mother;
            });
        });

        // Other Parent Button
        otherButton.setOnClickListener(v1 -> {
            v1.post(() -> {
                otherButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                momButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
                vm.publicData.parentType = ParentType.Other;
            });
        });

        // Prefill in case of data only reset
        if (vm.isDataOnly()) {
            // All User fields are read before dataRealm.close() below, because objects from a
            // closed Realm can no longer be read.
            Realm dataRealm = Realm.getDefaultInstance();
            User user = UserRepository.get().getUser(dataRealm);

            if (getActivity() instanceof ActivityWelcome) {
                ((ActivityWelcome) requireActivity()).hideTabLayout();
            }

            nameInput.setText(user.getName());
            continueButton.setText(getString(R.string.welcome_done));
            vm.publicData.parentType = ParentType.fromString(user.getParentPart());
            // With no stored date, expectedDateOfBirth keeps whatever value it already had.
            if (user.getExpectedChildBirth() != null)
                vm.publicData.expectedDateOfBirth = user.getExpectedChildBirth();
            vm.publicData.name = user.getName();
            dataRealm.close();
            // In data-only mode Continue skips the register screen; in the other branch it
            // proceeds to that screen.
            continueButton.setOnClickListener(v -> {
                vm.skipRegistration();
            });
        } else {
            // Continue to the register screen
            continueButton.setOnClickListener(v -> {
                vm.proceedToRegisterScreen();
            });
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled dialogs and other request codes are ignored; on RESULT_OK, data is expected to
        // carry a "date" extra.
        if (requestCode == CALCULATOR_REQUEST && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            LocalDate date = (LocalDate) extras.getSerializable("date");
            // LocalDate months run 1–12 and DatePicker months run 0–11, so monthValue 3 becomes 2.
            // The picker updated here is the same one whose change listener stores the date in the
            // view model.
            birthdatePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        }
    }
}
