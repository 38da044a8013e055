package de.dalreria.babelli.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import de.dalreria.babelli.databinding.FragmentWelcomeSplashBinding;
import de.dalreria.babelli.viewmodels.VmWelcome;

/**
 * Splash page. After a short delay a stored user goes to the main screen, anyone else to the intro.
 */
public class FragmentWelcomeSplash extends Fragment {

    private static final long SPLASH_DELAY = 1500;

    private FragmentWelcomeSplashBinding ui;
    private VmWelcome vm;
    private final Runnable proceed = this::proceed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ui = FragmentWelcomeSplashBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);
        return ui.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ui.splashImage.postDelayed(proceed, SPLASH_DELAY);
    }

    @Override
    public void onPause() {
        super.onPause();
        ui.splashImage.removeCallbacks(proceed);
    }

    private void proceed() {
        // The activity may already have left the splash page (second chance, reset data).
        if (!isResumed() || vm.viewState.getValue() != VmWelcome.ViewState.SPLASH_FRAGMENT) return;
        if (vm.isContinueToMain()) {
            vm.skipToMain();
        } else {
            vm.proceedToIntro();
        }
    }
}
