/*
 * Shows a full-screen dialog that offers either registering or continuing without an account, with
 * an image loaded through Glide. newInstance stores a flag in the arguments, and onCreateView
 * reads it to choose between two sets of button behaviours. With the flag set, both buttons report
 * to the activity-scoped VmWelcome and close the welcome overlay. Otherwise one button dismisses
 * the dialog and the other starts ActivityWelcome at the login choice. Every dismissal writes a
 * timestamp to the default Realm through UtilsRepository.
 */
package de.dalreria.babelli.welcome;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.viewmodels.VmWelcome;
import de.dalreria.babelli.views.RoundedImageView;

import io.realm.Realm;

public class FragmentMissedOptions extends DialogFragment {
    private VmWelcome vm = null;
    private static final String USE_VIEWMODEL_KEY = "useViewModel";
    @BindView(R.id.register_instead)
    Button register;
    @BindView(R.id.continue_without_login)
    TextView continue_without_account;
    @BindView(R.id.baby_image)
    RoundedImageView imageView;

    private boolean useVm = true;

    /**
     * Use this instead of the constructor. Arguments are restored when the framework re-creates
     * the fragment, while plain fields are not, so the flag survives re-creation.
     */
    public static FragmentMissedOptions newInstance(boolean useViewModel){
        Bundle args = new Bundle();
        args.putBoolean(USE_VIEWMODEL_KEY, useViewModel);
        FragmentMissedOptions newInstance = new FragmentMissedOptions();
        newInstance.setArguments(args);
        return newInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_missed_features, container, false);
        ButterKnife.bind(this, view);
        Glide.with(view)
                .load(R.drawable.baby_blue_blanket)
                .into(imageView);

        // Without arguments the inflated view is dropped and no listeners are set. Instances built
        // by newInstance always carry arguments.
        if (getArguments() == null)
            return null;

        // The default of true matches the field's initial value, so a missing key behaves like
        // newInstance(true).
        useVm = getArguments().getBoolean(USE_VIEWMODEL_KEY, true);

        if (useVm) {
            // Scoped to the activity, so this is the same VmWelcome instance the other welcome
            // fragments in that activity receive.
            vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);

            continue_without_account.setOnClickListener((click) -> {
                // Opens the default Realm only for this one write and closes it before the view
                // model is told to skip registration.
                Realm realm = Realm.getDefaultInstance();
                UtilsRepository.get().putTimestampForMissedFeatures(realm);
                realm.close();
                vm.skipRegistration();
                close();
            });

            register.setOnClickListener((click) ->{
                close();
            });
        } else {
            continue_without_account.setText(getString(R.string.welcome_continue_reminder_text));
            continue_without_account.setOnClickListener((click) -> {
                this.dismissAllowingStateLoss();
            });
            register.setOnClickListener((click) ->{
                // Starts the welcome activity directly at the login-or-register option.
                ActivityWelcome.start(getContext(), StartOption.LOGIN_OR_REGISTER);
            });
        }


        return view;
    }

    /**
     * Runs on every dismissal, whatever caused it. The timestamp is therefore stored even when the
     * user just closes the dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        Realm realm = Realm.getDefaultInstance();
        UtilsRepository.get().putTimestampForMissedFeatures(realm);
        realm.close();
    }

    /**
     * Acts only when the host is ActivityWelcome. In any other activity the buttons that call this
     * do nothing.
     */
    private void close(){
        if (getActivity() instanceof ActivityWelcome){
            ((ActivityWelcome) getActivity()).closeOverlay();
        }
    }

    /**
     * The returned style is applied to the dialog this fragment creates, which gives the
     * full-screen look.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
