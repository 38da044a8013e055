/*
 * Hosts the app's main screen: five tabbed fragments held by a FragNavController and switched from
 * either a bottom navigation bar or a side drawer, with both menus kept on the same selection.
 * onCreate binds the views, opens a Realm instance that lives until onDestroy, and watches the
 * stored user so the drawer header and an unconfirmed-mail snackbar follow its changes. Drawer
 * entries beyond the five tabs open other activities instead of switching tabs. While started, the
 * activity listens on the EventBus for EventConfirmationMail results. Back presses step out
 * through the open drawer, then to the news tab, then leave the screen.
 */
package de.dalreria.babelli;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.ncapdevi.fragnav.FragNavController;

import dagger.hilt.android.AndroidEntryPoint;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.bus.EventConfirmationMail;
import de.dalreria.babelli.calendar.FragmentCalendar;
import de.dalreria.babelli.checklist.FragmentChecklist;
import de.dalreria.babelli.courses.ActivityCourses;
import de.dalreria.babelli.courses.CourseUtilsKt;
import de.dalreria.babelli.data.repositories.CourseRepository;
import de.dalreria.babelli.diary.FragmentDiary;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.name.FragmentName;
import de.dalreria.babelli.news.ActivityNewsDetail;
import de.dalreria.babelli.news.FragmentNews;
import de.dalreria.babelli.news.favorite.ActivityNewsFavorite;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.settings.ActivitySettings;
import de.dalreria.babelli.store.ServiceHandler;
import de.dalreria.babelli.views.RoundedImageView;
import de.dalreria.babelli.welcome.ActivityWelcome;
import de.dalreria.babelli.welcome.StartOption;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityMain extends Hilt_ActivityMain implements NavigationView.OnNavigationItemSelectedListener, FragNavController.RootFragmentListener {


    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.nav_view)
    NavigationView navView;

    @BindView(R.id.bottom_nav)
    BottomNavigationView navBottom;

    @BindView(R.id.drawer_footer_logo)
    RoundedImageView drawerFooterImage;

    @BindView(R.id.footer_image)
    LinearLayout imageContainer;

    private ActionBarDrawerToggle toggle;
    private TextView username;
    public FragNavController fragNavController;

    @Inject
    CourseRepository courseRepository;

    public static final int NEWS_TAB = 0;
    public static final int DIARY_TAB = 1;
    public static final int CALENDAR_TAB = 2;
    public static final int CHECKLIST_TAB = 3;
    public static final int NAMES_TAB = 4;

    public static int LAST_TAB;
    public static final int PODCAST_ID = 496;
    public static final int NUM_OF_TABS = 5;

    private static final int REQUEST_CODE_POST_NOTIFICATIONS = 1000;

    private Snackbar snack;

    private Realm realm;

    private User user;

    /**
     * With singleTop true the flags clear the current task and start a new one, so this screen
     * becomes the only one in it; with false the existing back stack is kept.
     */
    public static void start(Context ctx, boolean singleTop) {
        Intent intent = new Intent(ctx, ActivityMain.class);
        if (singleTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // setContentView must come before ButterKnife.bind, because the binding looks up each
        // bound view in the window's view tree and fails on a missing one.
        setContentView(R.layout.activity_main);

        API.getOAuthClient().refreshTokenAsyncIfNecessary();
        ButterKnife.bind(this);

        // The Realm instance is needed by getUser below and stays open until onDestroy closes it.
        realm = Realm.getDefaultInstance();
        CourseUtilsKt.loadAllCourses(courseRepository);

        // Request permission for notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_POST_NOTIFICATIONS);
        }

        // The saved state is passed to initialize so tab stacks survive recreation, and
        // onSaveInstanceState writes them back; TAB1 is the starting tab, built through
        // getRootFragment.
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.fragment_container);
        fragNavController.setRootFragmentListener(this);
        fragNavController.setFragmentHideStrategy(2);
        fragNavController.initialize(FragNavController.TAB1, savedInstanceState);

        // A negative elevation draws the footer image container behind the drawer's other views.
        imageContainer.setZ(-0.5f);
        navView.setCheckedItem(R.id.menu_drawer_today);
        // initDrawer must run here, before onPostCreate calls syncState on the toggle it creates.
        initDrawer();

        user = UserRepository.get().getUser(realm);
        // Realm calls this on each change to the stored user, and the isValid check skips an
        // object that is no longer valid. A user without an expected birth date is sent to the
        // welcome screen to enter data again; otherwise the drawer header is refreshed.
        user.addChangeListener((element, changeSet) -> {
            if (user != null && user.isValid()) {
                if (user.getExpectedChildBirth() == null) {
                    ActivityWelcome.start(ActivityMain.this, StartOption.CHANGE_DATA_AFTER_RESET);
                } else {
                    updateDrawerHeader();
                }
            }
        });

        ServiceHandler.initHuaweiOrGoogle(this);

        // A user who is not logged in gets the guest account data updated from the local Realm on
        // each creation.
        if (!UserRepository.get().isLoggedIn()) {
            UserRepository.get().updateGuestAccountData(realm);
        }

        // Each bottom tab also checks the matching drawer item so both menus agree. An unknown id
        // returns false, so the bar does not select it and the drawer stays open.
        navBottom.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_calendar: {
                    navView.setCheckedItem(R.id.menu_drawer_calendar);
                    fragNavController.switchTab(CALENDAR_TAB);
                    break;
                }
                case R.id.bottom_nav_checklist: {
                    navView.setCheckedItem(R.id.menu_drawer_checklist);
                    fragNavController.switchTab(CHECKLIST_TAB);
                    break;
                }
                case R.id.bottom_nav_diary: {
                    navView.setCheckedItem(R.id.menu_drawer_diary);
                    fragNavController.switchTab(DIARY_TAB);
                    break;
                }
                case R.id.bottom_nav_names: {
                    navView.setCheckedItem(R.id.menu_drawer_names);
                    fragNavController.switchTab(NAMES_TAB);
                    break;
                }
                case R.id.bottom_nav_today: {
                    navView.setCheckedItem(R.id.menu_drawer_today);
                    fragNavController.switchTab(NEWS_TAB);
                    break;
                }
                default:
                    return false;
            }
            drawer.closeDrawer(GravityCompat.START);
            return true;
        });

        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        toggle.syncState();
    }

    /**
     * FragNavController asks for this many root fragments, so it must match the cases in
     * getRootFragment and the tab constants 0 to 4.
     */
    @Override
    public int getNumberOfRootFragments() {
        return NUM_OF_TABS;
    }

    /**
     * Builds the drawer toggle and wires the header: tapping the profile area opens settings, and
     * the name view is kept for updateDrawerHeader.
     */
    private void initDrawer() {
        drawer.bringToFront();

        toggle = new ActionBarDrawerToggle(this, drawer, R.string.news_drawer_open, R.string.news_drawer_close);

        drawer.addDrawerListener(toggle);

        // Init drawer footer logo and header
        Glide.with(this).load(R.drawable.babelli_menu_logo).into(drawerFooterImage);
        View headerView = navView.getHeaderView(0);
        ConstraintLayout dpLayout = headerView.findViewById(R.id.drawer_profile_container);
        dpLayout.setOnClickListener(view -> ActivitySettings.startSettings(this));
        username = headerView.findViewById(R.id.nav_username);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        int id = menuItem.getItemId();

        // The five tab entries mirror the bottom-bar listener and also check the bottom item.
        // Courses, bookmarks and podcast start separate activities and leave the current tab
        // unchanged. Any handled item closes the drawer, and an unknown id returns false.
        switch (id) {
            case R.id.menu_drawer_today: {
                navBottom.getMenu().findItem(R.id.bottom_nav_today).setChecked(true);
                navView.setCheckedItem(R.id.menu_drawer_today);
                fragNavController.switchTab(NEWS_TAB);
                break;
            }
            case R.id.menu_drawer_diary: {
                navBottom.getMenu().findItem(R.id.bottom_nav_diary).setChecked(true);
                navView.setCheckedItem(R.id.menu_drawer_diary);
                fragNavController.switchTab(DIARY_TAB);
                break;
            }
            case R.id.menu_drawer_calendar: {
                navBottom.getMenu().findItem(R.id.bottom_nav_calendar).setChecked(true);
                navView.setCheckedItem(R.id.menu_drawer_calendar);
                fragNavController.switchTab(CALENDAR_TAB);
                break;
            }
            case R.id.menu_drawer_checklist: {
                navBottom.getMenu().findItem(R.id.bottom_nav_checklist).setChecked(true);
                navView.setCheckedItem(R.id.menu_drawer_checklist);
                fragNavController.switchTab(CHECKLIST_TAB);
                break;
            }
            case R.id.menu_drawer_names: {
                navBottom.getMenu().findItem(R.id.bottom_nav_names).setChecked(true);
                navView.setCheckedItem(R.id.menu_drawer_names);
                fragNavController.switchTab(NAMES_TAB);
                break;
            }
            case R.id.menu_drawer_courses: {
                ActivityCourses.start(this, false, false, -1);
                break;
            }
            case R.id.menu_drawer_bookmarks: {
                ActivityNewsFavorite.startActivity(this);
                break;
            }
            case R.id.menu_drawer_podcast: {
                // PODCAST_ID is passed as the item id for the news detail screen.
                ActivityNewsDetail.startActivity(this, PODCAST_ID);
                break;
            }
            default:
                return false;
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public Fragment getRootFragment(int index) {
        switch (index) {
            case FragNavController.TAB1:
                return FragmentNews.newInstance();
            case FragNavController.TAB2:
                return FragmentDiary.newInstance();
            case FragNavController.TAB3:
                return FragmentCalendar.newInstance();
            case FragNavController.TAB4:
                return FragmentChecklist.newInstance();
            case FragNavController.TAB5:
                return FragmentName.newInstance();
            default:
                throw new IllegalArgumentException("Fragment not found");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop keeps the pair balanced, so
        // onMessageEvent is delivered only while the activity is started; registering twice
        // without unregistering would make EventBus throw.
        EventBus.getDefault().register(this);
        // The pregnancy info is requested again at every start, not only on creation.
        NewsRepository.get().getPregnancyInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed while the Realm is still open, since the user object belongs to
        // that Realm.
        user.removeAllChangeListeners();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragNavController.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button so it opens or closes the drawer; other items fall
        // through to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showConfirmationPopup() {
        // Returning early while a snackbar is shown keeps repeated user changes with a still
        // unconfirmed mail from stacking popups.
        if (snack != null && snack.isShown()) return;

        snack = Utils.getLargeColoredSnackBar(drawer, R.string.unconfirmed_mail, R.color.yellow, this, Snackbar.LENGTH_LONG);
        // The action calls resendConfirmation; a tap on the snackbar body dismisses it unless the
        // activity is finishing.
        snack.setAction(R.string.retry_sending, v -> UserRepository.get().resendConfirmation());
        snack.setActionTextColor(getResources().getColor(R.color.white));
        snack.getView().setOnClickListener(v -> {
            if (snack != null && snack.isShown()) {
                if (!ActivityMain.this.isFinishing()) {
                    snack.dismiss();
                }
            }
        });

        snack.show();
    }

    private void updateDrawerHeader() {
        if (user != null) {
            username.setText(user.getName());
        }
        // The remote profile image is loaded only for a logged-in user with a non-empty image
        // path; everyone else gets the guest icon. A non-empty unconfirmed email then brings up
        // the mail popup.
        if (UserRepository.get().isLoggedIn() && user != null && user.getImage() != null && !user.getImage().isEmpty()) {
            Glide.with(this).load(user.getImage()).placeholder(R.drawable.placeholder).into((RoundedImageView) navView.getHeaderView(0).findViewById(R.id.nav_profile_picture));
        } else {
            Glide.with(this).load(R.drawable.guest_icon).into((RoundedImageView) navView.getHeaderView(0).findViewById(R.id.nav_profile_picture));
        }

        if (user != null && user.getUnconfirmed_email() != null && !user.getUnconfirmed_email().isEmpty()) {
            showConfirmationPopup();
        }
    }

    @Subscribe
    public void onMessageEvent(EventConfirmationMail event) {
        // A success shows a short snackbar; a failure hands its error type to the shared error
        // display.
        if (event.isSuccess()) {
            Utils.getSuccessSnackBar(drawer, R.string.send, Snackbar.LENGTH_SHORT).show();
        } else {
            Utils.handleErrorAndDisplay(drawer, event.getErrorType());
        }
    }

    public void switchToCalendar(int week) {
        // The week is stored in FragmentCalendar.jumpLocation before the switch so the calendar
        // fragment can read it when shown.
        FragmentCalendar.jumpLocation = week;
        fragNavController.switchTab(CALENDAR_TAB);
        navBottom.getMenu().findItem(R.id.bottom_nav_calendar).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Three steps: an open drawer closes first; on any tab other than news, back returns to
        // the news tab and resets both menus; only on the news tab does the default handling run.
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START);
        else if (fragNavController.getCurrentStackIndex() != NEWS_TAB) {
            fragNavController.switchTab(NEWS_TAB);
            navBottom.getMenu().findItem(R.id.bottom_nav_today).setChecked(true);
            navView.setCheckedItem(R.id.menu_drawer_today);
        } else super.onBackPressed();
    }
}
