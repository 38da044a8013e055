/*
 * Hosts the welcome flow as four pages in a pager whose swiping is controlled page by page. A
 * shared view model decides the flow: intent extras set its starting state, and its viewState
 * LiveData selects the page or opens ActivityMain. Its error LiveData feeds a popup that hides
 * itself after a delay. Login and skip confirmation appear as fragments in an overlay frame, and
 * back presses close that overlay before changing pages.
 */
package de.dalreria.babelli.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.R;
import de.dalreria.babelli.viewmodels.VmWelcome;
import de.dalreria.babelli.views.SelectiveSwipeViewPager;

import java.util.Timer;
import java.util.TimerTask;

public class ActivityWelcome extends AppCompatActivity {

    public static final String KEY_SKIP_LAUNCH_SCREEN = "skipLaunchScreen";
    /**
     * The key's text differs from the constant's name. Starters and onCreate read this key only
     * through the constant.
     */
    public static final String KEY_SHOW_RESET_SCREEN = "changePublicDataOnly";
    @BindView(R.id.welcome_viewpager_container)
    SelectiveSwipeViewPager viewpager;
    @BindView(R.id.welcome_tab)
    TabLayout tabLayout;

    private VmWelcome vm = null;

    private AdapterWelcomeViewpager adapter;

    private ViewPager.OnPageChangeListener mListener;

    @BindView(R.id.welcome_login_overlay_frame)
    FrameLayout overlayFrameLayout;

    /**
     * Replaced on every error in postError, since a cancelled Timer cannot schedule again. It is
     * cancelled for good in onDestroy.
     */
    private Timer errorTimer = new Timer();

    @BindView(R.id.welcome_error_popup)
    TextView errorPopup;

    /**
     * The three flags clear the existing task, so the welcome screen starts as its only activity.
     * Each option sets at most one boolean extra, which onCreate turns into a starting state.
     */
    public static void start(Context context, StartOption option) {
        Intent starter = new Intent(context, ActivityWelcome.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        switch (option) {
            case LOGIN_OR_REGISTER:
                starter.putExtra("loginOrRegister", true);
                break;
            case SKIP_SCREEN:
                starter.putExtra(KEY_SKIP_LAUNCH_SCREEN, true);
                break;
            case CHANGE_DATA_AFTER_RESET:
                starter.putExtra(KEY_SHOW_RESET_SCREEN, true);
                break;
        }
        context.startActivity(starter);
    }

    /**
     * Sets the same loginOrRegister extra as LOGIN_OR_REGISTER, plus a flag and a course id.
     * onCreate hands these to the view model for a redirect after login.
     */
    public static void startForCoursePayment(Context context, Integer courseId) {
        Intent starter = new Intent(context, ActivityWelcome.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("loginOrRegister", true);
        starter.putExtra("loginOrRegisterForCoursePayment", true);
        starter.putExtra("courseId", courseId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_container);
        ButterKnife.bind(this);
        // Swiping stays off until a page is selected. From then on, onPageSelected sets the
        // allowed direction for each page.
        viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.NONE);

        vm = new ViewModelProvider(this).get(VmWelcome.class);

        // The extras are checked in a fixed order: loginOrRegister, then reset, then skip. If
        // several are set, only the first match reaches the view model.
        if (getIntent().getBooleanExtra("loginOrRegister", false)) {
            vm.secondChanceToRegister();
        } else if(getIntent().getBooleanExtra(KEY_SHOW_RESET_SCREEN, false)){
            vm.setDataAfterReset();
        } else if(getIntent().getBooleanExtra(KEY_SKIP_LAUNCH_SCREEN, false)){
            vm.proceedToIntro();
        }

        // Runs on every start. Without the payment extras it passes false, the fallback id -1 and
        // a null title.
        vm.setRedirectToCoursePaymentAfterLogin(getIntent().getBooleanExtra("loginOrRegisterForCoursePayment", false),
                getIntent().getIntExtra("courseId", -1), getIntent().getStringExtra("courseTitle"));

        vm.error.observe(this, this::postError);
        // LiveData delivers values only once the activity is started, after onCreate returns, so
        // the adapter set below is in place before any setCurrentItem here. Page indices 0 to 3
        // follow the order of AdapterWelcomeViewpager.
        vm.viewState.observe(this, state -> {
            switch (state) {
                case SPLASH_FRAGMENT:
                    viewpager.setCurrentItem(0);
                    break;
                case WELCOME_FRAGMENT:
                    viewpager.setCurrentItem(1);
                    tabLayout.setVisibility(View.VISIBLE);
                    break;
                case NAME_FRAGMENT:
                    viewpager.setCurrentItem(2);
                    tabLayout.setVisibility(View.VISIBLE);
                    break;
                case REGISTER_FRAGMENT:
                    viewpager.setCurrentItem(3);
                    tabLayout.setVisibility(View.VISIBLE);
                    break;
                case MAIN_ACTIVITY:
                    ActivityMain.start(this, true);
                    break;
                default:
                    break;
            }
        });

        adapter = new AdapterWelcomeViewpager(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Each page gets its swipe rule from view model flags read when the page is selected. A
        // flag that changes while the page stays selected takes effect only on the next selection.
        mListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.NONE);
                        break;
                    case 1:
                        if (vm.isLetsGoClicked()) {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.RIGHT);
                        } else {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.NONE);
                        }
                        break;
                    case 2:
                        if(vm.isDataOnly()){
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.NONE);
                        } else if (vm.isContinueClicked()) {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.ALL);
                        } else {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.LEFT);
                        }
                        break;
                    case 3:
                        if (vm.isDoNotGetUserInfo()) {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.NONE);
                        } else {
                            viewpager.setAllowedSwipeDirection(SelectiveSwipeViewPager.SwipeDirection.LEFT);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewpager.addOnPageChangeListener(mListener);

        // The splash page gets no visible tab, and every touchable in the tab bar is disabled. The
        // tabs therefore only show progress, and pages change from code or from allowed swipes.
        tabLayout.getTabAt(0).view.setVisibility(View.GONE);
        for (View view : tabLayout.getTouchables()) {
            view.setEnabled(false);
        }

    }

    @Override
    public void onBackPressed() {
        // Either view model flag blocks back navigation on every page.
        if (vm.isDoNotGetUserInfo())
            return;
        if (vm.isDataOnly())
            return;
        switch (viewpager.getCurrentItem()) {
            // The default label falls into case 0, so back is ignored on the splash page and on
            // any unexpected index.
            default:
            case 0:
                break;
            case 1:
                // On pages 1 and 3 an open overlay is closed first, and only the next back press
                // leaves the page. Page 1 then finishes the activity and page 3 returns to page 2.
                if (overlayFrameLayout.getVisibility() == View.VISIBLE)
                    closeOverlay();
                else
                    finish();
                break;
            case 2:
                viewpager.setCurrentItem(1);
                break;
            case 3:
                if (overlayFrameLayout.getVisibility() == View.VISIBLE)
                    closeOverlay();
                else
                    viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending hide task so it cannot run after the activity is gone.
        errorTimer.cancel();
        if (viewpager != null && mListener != null) {
            viewpager.removeOnPageChangeListener(mListener);
        }
    }

    public void postError(String error) {
        // A null value from the error LiveData is ignored, and any popup already shown stays as it
        // is.
        if (error == null) {
            return;
        }
        errorPopup.setText(error);
        errorPopup.setVisibility(View.VISIBLE);
        // Cancelling the previous timer drops its pending hide, so each new error gets a full 1500
        // ms before the popup disappears.
        errorTimer.cancel();
        errorTimer = new Timer();
        errorTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the visibility change is posted to
                // the UI thread. It is skipped once the activity is finishing or destroyed.
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(() -> errorPopup.setVisibility(View.GONE));
                }
            }
        }, 1500);
    }

    public void closeOverlay() {
        FragmentManager manager = getSupportFragmentManager();
        // Both open methods add their fragment under this tag, so the lookup finds whichever
        // overlay is shown. If none is found the method returns early and leaves the frame's
        // visibility unchanged.
        Fragment overlayFragment = manager.findFragmentByTag(LOGIN_LAYOUT_TAG);
        if (overlayFragment == null)
            return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        transaction.remove(overlayFragment);
        // Committed synchronously and allowed after state is saved, so the frame is hidden right
        // after the fragment is gone.
        transaction.commitNowAllowingStateLoss();
        overlayFrameLayout.setVisibility(View.GONE);
    }

    public void openSkipConfirmationOverlay() {
        overlayFrameLayout.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        // Using replace with the shared tag keeps at most one overlay fragment in the frame.
        transaction.replace(R.id.welcome_login_overlay_frame, FragmentMissedOptions.newInstance(true), LOGIN_LAYOUT_TAG);
        transaction.commitNowAllowingStateLoss();
    }

    public void openLoginOverlay() {
        overlayFrameLayout.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        transaction.replace(R.id.welcome_login_overlay_frame, new FragmentWelcomeLogin(), LOGIN_LAYOUT_TAG);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Shared by both overlays so that closeOverlay can find and remove either one.
     */
    private static final String LOGIN_LAYOUT_TAG = "LOGIN_LAYOUT_TAG";

    /**
     * The tab bar stays hidden only until the view model next moves to page 1, 2 or 3, which shows
     * it again.
     */
    public void hideTabLayout() {
        tabLayout.setVisibility(View.GONE);
    }
}
