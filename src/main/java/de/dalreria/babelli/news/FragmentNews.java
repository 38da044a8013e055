/*
 * Shows the news screen: a RecyclerView of news items backed by AdapterNews, under a collapsing
 * app bar that shows the user's pregnancy week, a greeting, an avatar and a header with fruit,
 * size and weight from PregnancyHeaderInfo. onViewCreated opens a Realm, loads the User and the
 * header results, and attaches Realm change listeners that redraw the list through updateUI and
 * updateHeader whenever those records change. Refreshes start in the repositories, on view
 * creation and on swipe, and finish through EventBus events received between onStart and onStop.
 * The Realm, listeners, adapter and helper are released in onDestroy, while the network callback
 * lives from onViewCreated to onDestroyView.
 */
package de.dalreria.babelli.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.bus.EventScrollNewsList;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.bus.EventSurveyUpdate;
import de.dalreria.babelli.bus.EventUpdate;
import de.dalreria.babelli.data.repositories.CourseRepository;
import de.dalreria.babelli.models.PregnancyHeaderInfo;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.settings.ActivitySettings;
import de.dalreria.babelli.store.ServiceHandler;
import de.dalreria.babelli.views.RoundedImageView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

@AndroidEntryPoint(Fragment.class)
public class FragmentNews extends Hilt_FragmentNews implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.news_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.news_progress)
    ProgressBar progress;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.news_network_error_hint)
    TextView networkHint;
    /**
     * The three header containers hold, in order, the fruit image, the size and the weight;
     * updateHeader hides each one whose value is empty.
     */
    @BindView(R.id.extBarInfoContainer1)
    ConstraintLayout container1;
    @BindView(R.id.extBarInfoContainer2)
    ConstraintLayout container2;
    @BindView(R.id.extBarInfoContainer3)
    ConstraintLayout container3;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout root;
    @BindView(R.id.extBarCurrentWeek)
    TextView week;
    @BindView(R.id.extBarUsername)
    TextView username;
    @BindView(R.id.weight_description)
    TextView weightDescription;
    @BindView(R.id.size_description)
    TextView sizeDescription;
    @BindView(R.id.extBarInfo3)
    RoundedImageView weightImage;
    @BindView(R.id.extBarInfo2)
    RoundedImageView sizeImage;
    @BindView(R.id.extBarInfo1)
    RoundedImageView fruitImage;
    @BindView(R.id.extBarProfileImg)
    RoundedImageView avatar;
    @BindView(R.id.extBarGreetingTxt)
    TextView greetingText;
    @BindView(R.id.extBarBabyImg)
    ImageView embryoImage;
    @BindView(R.id.extBarPlusDay)
    TextView plusDays;
    @BindView(R.id.extBarRemainingDays)
    TextView remainingDays;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;



    @Inject
    CourseRepository courseRepository;

    /**
     * Managed Realm object read from the realm field, so it is only usable while that Realm is
     * open.
     */
    private User user;
    /**
     * Live query results; only the first element is read, by updateHeader.
     */
    private RealmResults<PregnancyHeaderInfo> pregnancyHeaderInfo;

    private AdapterNews adapterNews;
    private DialogLogicHelper helper;

    private Realm realm;
    /**
     * Set true when an update is started and false when EventUpdate arrives.
     */
    private AtomicBoolean isUpdating;
    /**
     * ConnectivityManager invokes these callbacks off the main thread, so the visibility change is
     * posted to the hint view to run on the UI thread. The hint is hidden while a network is
     * available and shown once it is lost.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            networkHint.post(() -> networkHint.setVisibility(View.GONE));
        }

        @Override
        public void onLost(@NonNull Network network) {
            networkHint.post(() -> networkHint.setVisibility(View.VISIBLE));
        }
    };
    /**
     * True while the app bar is fully collapsed; it decides whether scroll events may write the
     * week into the toolbar title.
     */
    private boolean isCollapsed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is bound with ButterKnife right after inflation, so every @BindView field is
        // null until this method has run.
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static FragmentNews newInstance() {
        Bundle args = new Bundle();
        FragmentNews fragment = new FragmentNews();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The toolbar becomes the activity's action bar with its own title hidden, because the week
     * title is written into the separate title TextView. The cast requires the host to be an
     * AppCompatActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger_menu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for network changes to drive the offline hint. From API 24 the default network
        // is tracked; older versions listen for any network with internet capability. The callback
        // is unregistered in onDestroyView.
        if (getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                cm.registerNetworkCallback(builder.build(), networkCallback);
            }
        }

        swipeRefreshLayout.setOnRefreshListener(this);
        // Without an item animator, the adapter's repeated update calls redraw items without
        // change animations.
        recyclerView.setItemAnimator(null);
        UserRepository.get().fetchUserInfo();

        // Starts in the updating state with the progress bar shown; the EventUpdate handler clears
        // both when the news stream update finishes.
        isUpdating = new AtomicBoolean(true);
        progress.setVisibility(View.VISIBLE);
        progress.bringToFront();
        NewsRepository.get().updateNewsStream();

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)  (appBarLayout, verticalOffset) -> {
            // The offset's absolute value equals the total scroll range only when the bar is fully
            // collapsed. Then the title shows the following week, capped at 40: ssw 12 gives 13,
            // ssw 40 stays 40. On any other offset the title is cleared and the toolbar turns
            // transparent.
            if(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                // Only filled when empty, so a week already written by a scroll event is kept.
                if(title.getText().toString().isEmpty()) {
                    title.setText(getString(R.string.ssw_placeholder, Math.min(user.getSsw() + 1,40)));
                }
                toolbar.setBackgroundResource(R.drawable.bg_toolbar);
                isCollapsed = true;
            } else {
                isCollapsed = false;
                title.setText("");
                toolbar.setBackgroundResource(R.drawable.bg_toolbar_transparent);
            }
        });


        // The fragment instance can outlive its view, so objects from an earlier view are released
        // here before new ones are made. Listeners are removed while the Realm is still open, then
        // it is closed.
        if (adapterNews != null)
            adapterNews.destroy();
        if (helper != null)
            helper.destroy();
        if (realm != null) {
            if (user != null)
                user.removeAllChangeListeners();
            if (pregnancyHeaderInfo != null)
                pregnancyHeaderInfo.removeAllChangeListeners();
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        // The User is read from the new Realm and is expected to exist, since its fields are read
        // right below.
        user = UserRepository.get().getUser(realm);

        helper = new DialogLogicHelper(this, user.getSsw(), user.getConnected());

        // The third argument is elapsed days as 280 minus remaining days, so 100 remaining gives
        // 180. The same formula is used wherever the adapter's user data is refreshed.
        adapterNews = new AdapterNews(user.getSsw(), user.getDayInSsw(), 280 -user.getRemainingDays(), getContext(), getActivity());
        adapterNews.update();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // swapAdapter with false lets the RecyclerView drop the old adapter's recycled views.
        recyclerView.swapAdapter(adapterNews, false);

        // Without a login no update result is waited for, so the spinner is hidden and header and
        // user fields are drawn at once from local data. Logged-in users get them through the
        // change listeners below.
        if (!UserRepository.get().isLoggedIn()) {
            progress.setVisibility(View.INVISIBLE);
            updateUI();
            updateHeader();
        }

        // Checks isValid because the managed User may have been deleted or its Realm closed by the
        // time the listener fires.
        RealmObjectChangeListener<User> userChangeListener = (model, set) -> {
            if (user.isValid()) {
                if(adapterNews != null) {
                    adapterNews.updateUser(user.getSsw(), user.getDayInSsw(), 280 - user.getRemainingDays());
                    adapterNews.update();
                }
                updateUI();
            }
        };
        user.addChangeListener(userChangeListener);

        // The header results are loaded after the Realm is opened and held in a field so the
        // listener and updateHeader can read the same live results.
        pregnancyHeaderInfo = NewsRepository.get().getLocalPregnancyWeekInfo(realm, true);

        RealmChangeListener<RealmResults<PregnancyHeaderInfo>> headerChangeListener = event -> {
            if(pregnancyHeaderInfo.isValid())
                updateHeader();
        };
        pregnancyHeaderInfo.addChangeListener(headerChangeListener);

        Glide.with(this).load(R.drawable.scale).into(weightImage);
        Glide.with(this).load(R.drawable.ruler).into(sizeImage);

        View.OnClickListener clickListenerFruit = view1 -> {
            // Shows the following week, capped at 40, like the collapsed title. The dialog opens
            // only when that week exists and has both a size and a weight.
            int selectedWeek = user.getSsw() < 40 ? user.getSsw() + 1 : 40;
            PregnancyWeek week = NewsRepository.get().getCurrentPregnancyWeek(realm,false, selectedWeek + "");
            if(week != null && !week.getSize().isEmpty() && !week.getWeight().isEmpty()) {
                FragmentDialogWeekDivider.newInstance(week).show(getChildFragmentManager(), "");
            }
        };

        weightImage.setOnClickListener(clickListenerFruit);
        sizeImage.setOnClickListener(clickListenerFruit);
        fruitImage.setOnClickListener(clickListenerFruit);

        avatar.setOnClickListener(view12 -> ActivitySettings.startSettings(getContext()));
    }


    private void updateHeader() {
        // All three containers are hidden when there are no results, the first element is null, or
        // the fragment has no context.
        if(pregnancyHeaderInfo != null && pregnancyHeaderInfo.size() > 0 && pregnancyHeaderInfo.get(0) != null && getContext() != null) {
            // All three are made visible again only when the first container is hidden; after
            // that, each one with an empty value is hidden again below.
            if(container1.getVisibility() == View.GONE) {
                container1.setVisibility(View.VISIBLE);
                container2.setVisibility(View.VISIBLE);
                container3.setVisibility(View.VISIBLE);
            }
            Glide.with(getContext()).load(pregnancyHeaderInfo.get(0).getEmbryo()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ServiceHandler.logException(e);
                    // Returning false lets Glide go on with its own handling of the target, so the
                    // listener only adds logging. The same holds for the fruit request.
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(embryoImage);

            if (!pregnancyHeaderInfo.get(0).getFruit().isEmpty()) {
                Glide.with(getContext()).load(pregnancyHeaderInfo.get(0).getFruit())
                        .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ServiceHandler.logException(e);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(fruitImage);
            } else if(pregnancyHeaderInfo.get(0).getFruit().isEmpty()) {
                container1.setVisibility(View.GONE);
            }
            if (!pregnancyHeaderInfo.get(0).getSize().isEmpty()) {
                sizeDescription.setText(Utils.formatSize(pregnancyHeaderInfo.get(0).getSize(), getContext()));
            }
            else {
                container2.setVisibility(View.GONE);
            }
            // Weights below 1 are shown in grams through Utils.formatWeight, others in kilograms
            // as given: "0.3" takes the gram string, "1.2" the kilogram string. The weight must
            // parse as a double when it is not empty.
            if (!pregnancyHeaderInfo.get(0).getWeight().isEmpty() && Double.parseDouble(pregnancyHeaderInfo.get(0).getWeight()) < 1d) {
                weightDescription.setText(getString(R.string.g_placeholder, Utils.formatWeight(pregnancyHeaderInfo.get(0).getWeight())));
            } else if (!pregnancyHeaderInfo.get(0).getWeight().isEmpty()) {
                weightDescription.setText(getString(R.string.kg_placeholder, pregnancyHeaderInfo.get(0).getWeight()));
            } else if (pregnancyHeaderInfo.get(0).getWeight().isEmpty()) {
                container3.setVisibility(View.GONE);
            }
        } else {
            container1.setVisibility(View.GONE);
            container2.setVisibility(View.GONE);
            container3.setVisibility(View.GONE);
        }
    }
    /**
     * Writes the name, day, week and remaining days from the current User, so the caller must make
     * sure user is set and valid.
     */
    private void updateUI() {
        username.setText(user.getName());
        plusDays.setText(getString(R.string.pregnancy_plus_days_placeholder,user.getDayInSsw()));
        week.setText(getString(R.string.news_pregnancy_week, user.getSsw()));
        // The remaining days pick the plural form and are also its argument.
        remainingDays.setText(getResources().getQuantityString(R.plurals.remaining_days_placeholder, user.getRemainingDays(), user.getRemainingDays()));

        // The guest icon is shown when not logged in or when the image is null or empty; otherwise
        // the user's image loads with a placeholder shown until it arrives.
        if (!UserRepository.get().isLoggedIn() || user.getImage() == null || user.getImage().isEmpty()) {
            Glide.with(this).load(R.drawable.guest_icon).into(avatar);
        } else {
            RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(this).load(user.getImage());
            requestBuilder = requestBuilder.placeholder(R.drawable.placeholder);
            requestBuilder.into(avatar);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before the Realm is closed, while the managed objects are still
        // usable.
        if (adapterNews != null)
            adapterNews.destroy();
        if (user != null)
            user.removeAllChangeListeners();
        if (pregnancyHeaderInfo != null)
            pregnancyHeaderInfo.removeAllChangeListeners();
        if (realm != null)
            realm.close();
        if (helper != null)
            helper.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; the callback touches networkHint, which
        // belongs to the view being destroyed.
        if (getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Greeting depends on the time of day: morning until 8, default until 16, evening afterwards
        LocalTime now = LocalTime.now();
        LocalTime noon = LocalTime.NOON;
        // Bounds are exclusive, so exactly 08:00 and 16:00 fall through to the default greeting,
        // as does 00:00, which is not after midnight.
        if (now.isAfter(noon.minus(12, ChronoUnit.HOURS)) && now.isBefore(noon.minus(4, ChronoUnit.HOURS))) {
            greetingText.setText(getString(R.string.greeting));
        } else if (now.isAfter(noon.minus(4, ChronoUnit.HOURS)) && now.isBefore(noon.plus(4, ChronoUnit.HOURS))) {
            greetingText.setText(getString(R.string.greeting_default));
        } else if (now.isBefore(LocalTime.MAX) && now.isAfter(noon.plus(4, ChronoUnit.HOURS))) {
            greetingText.setText(getString(R.string.greeting_evening));
        } else {
            greetingText.setText(getString(R.string.greeting_default));
        }

        if (adapterNews != null) {
            // The adapter gets fresh user data only if the User is still valid; it is reattached
            // and updated either way.
            if (user.isValid()) {
                adapterNews.updateUser(user.getSsw(), user.getDayInSsw(), 280 - user.getRemainingDays());
                adapterNews.update();
            }
            recyclerView.swapAdapter(adapterNews, false);
            adapterNews.update();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The scrolled list's week is shown only while the bar is collapsed; when expanded, the offset
     * listener keeps the title empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventScrollNewsList event) {
        if(isCollapsed)
            title.setText(getString(R.string.ssw_placeholder, event.getSsw()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUpdate event) {
        // The progress bar and swipe spinner stop on success and on failure alike; a failure only
        // adds the error snackbar, and only while the User is valid.
        isUpdating.set(false);
        progress.setVisibility(View.INVISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        if (user.isValid()) {
            if (event.isSuccess()) {
                if(adapterNews != null) {
                    adapterNews.updateUser(user.getSsw(), user.getDayInSsw(), 280 - user.getRemainingDays());
                    adapterNews.update();
                }
            } else {
                Utils.getErrorSnackBarShort(root, R.string.could_not_update).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSurveyUpdate event) {
        if(adapterNews != null)
            adapterNews.updateItem(event.getSurvey());
    }

    /**
     * No thread mode is set, so EventBus delivers this on the thread that posted the event, unlike
     * the other handlers, which run on the main thread.
     */
    @Subscribe
    public void onMessageEvent(EventRequireConnection event) {
        Utils.handleErrorAndDisplay(root, EventSuccess.ErrorType.CONNECTION);
    }

    /**
     * Called by the swipe gesture. The swipe spinner is stopped by the EventUpdate handler, not
     * here.
     */
    @Override
    public void onRefresh() {
        isUpdating.set(true);
        NewsRepository.get().getPregnancyInfo();
        NewsRepository.get().updateNewsStream();
        UserRepository.get().fetchUserInfo();
    }
}
