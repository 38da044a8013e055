/*
 * Builds the first welcome screen: an intro image, a continue button and a line with a tappable
 * login link. Continue records the click in the activity-scoped VmWelcome and then asks it to move
 * on to the name screen. The link asks ActivityWelcome to open its login overlay.
 */
package de.dalreria.babelli.welcome;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.viewmodels.VmWelcome;

public class FragmentWelcomeFirst extends Fragment {

    private VmWelcome vm = null;

    @BindView(R.id.welcome_center_image) ImageView imageLogo;
    @BindView(R.id.welcome_continue_button) Button continueButton;
    @BindView(R.id.welcome_login_short) TextView loginShort;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_welcome_1, container, false);
        ButterKnife.bind(this, view);

        Glide.with(requireContext())
                .load(R.drawable.intro)
                .into(imageLogo);

        vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);
        continueButton.setOnClickListener((click) -> {
            vm.setLetsGoClicked(true);
            vm.proceedToNameScreen();
        });

        setUpClickableSpans();

        return view;
    }

    private void setUpClickableSpans() {
        String completeSpan = getString(R.string.welcome_login_instead);
        // The string resource must contain a line break. Only the text before the first break is
        // shown; without one, indexOf returns -1 and substring(0, -1) throws.
        SpannableString loginInsteadLink = new SpannableString(completeSpan.substring(0, completeSpan.indexOf("\n")));
        ClickableSpan loginClicked = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Outside ActivityWelcome the tap does nothing.
                if (getActivity() instanceof ActivityWelcome) {
                    ((ActivityWelcome) getActivity()).openLoginOverlay();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link colour with the app's orange and keeps the underline.
                ds.setColor(getResources().getColor(R.color.orange));
                ds.setUnderlineText(true);
            }
        };

        // Span bounds come from the full string, so the link text must lie entirely before the
        // line break. Example: for "Have an account? Log in\n…" with link "Log in", the start is
        // 17 and the end is 23.
        loginInsteadLink.setSpan(loginClicked,
                completeSpan.indexOf(getString(R.string.welcome_login_link)),
                completeSpan.indexOf(getString(R.string.welcome_login_link)) + getString(R.string.welcome_login_link).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginShort.setText(loginInsteadLink);
        // Without a LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        loginShort.setMovementMethod(new LinkMovementMethod());
    }
}
