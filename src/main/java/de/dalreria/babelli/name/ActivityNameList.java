/*
 * Shows the names for one language, chosen by the "id" and "country" intent extras, in an
 * alphabet-indexed list backed by Realm results from NamesRepository. The gender and length
 * buttons in a sliding-up panel only record the choice and highlight the chosen button; the
 * adapter's filter runs with those stored values when the panel collapses, whether by the menu,
 * the back key or a tap on the faded area. The activity owns one Realm instance from onCreate to
 * onDestroy and listens on EventBus between onStart and onStop, showing an error when a names
 * update fails. startActivity packs the extras that onCreate reads.
 */
package de.dalreria.babelli.name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventNamesUpdate;
import de.dalreria.babelli.models.Name;
import de.dalreria.babelli.repositories.NamesRepository;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityNameList extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.national_name_recyclerview)
    IndexFastScrollRecyclerView recyclerView;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    @BindView(R.id.toolbar_container)
    AppBarLayout appBarLayout;

    @BindView(R.id.sort_by_gender_male)
    Button maleButton;

    @BindView(R.id.sort_by_gender_female)
    Button femaleButton;

    @BindView(R.id.sort_by_gender_no_matter)
    Button genderNoMatterButton;

    @BindView(R.id.sort_by_short_name)
    Button shortButton;

    @BindView(R.id.sort_by_medium_name)
    Button mediumButton;

    @BindView(R.id.sort_by_long_name)
    Button longButton;

    @BindView(R.id.sort_by_length_no_matter)
    Button lengthNoMatterButton;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Opened in onCreate, passed to the adapter's filter on each collapse, and closed in
     * onDestroy.
     */
    private Realm realm;

    private AdapterNameListAlphabetIndex adapter;

    /**
     * Current filter choice, reset to BOTH and NO_MATTER in onCreate and read only when the panel
     * collapses.
     */
    private Utils.Gender filterGender;
    private Utils.Length filterLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_detail);
        // Binding needs the layout set first, since it looks up the views by id in the inflated
        // content.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        // The action bar exists here because the toolbar was just set as the support action bar.
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);

        toolbarTitle.setText(intent.getStringExtra("country"));

        realm = Realm.getDefaultInstance();
        // If the id extra is absent, this query uses language 1 while the adapter below receives
        // 0.
        RealmResults<Name> namesByLanguage = NamesRepository.get().getNamesByLanguage(realm, intent.getIntExtra("id", 1), true);

        adapter = new AdapterNameListAlphabetIndex(namesByLanguage, this, intent.getIntExtra("id", 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setIndexBarColor(R.color.transparent);
        recyclerView.setIndexBarTextColor(R.color.purple);
        // Index bar styling: transparent bar, purple letters at size 10, and no stroke.
        recyclerView.setIndexTextSize(10);
        recyclerView.setIndexbarMargin(0.1F);
        recyclerView.setIndexBarStrokeVisibility(false);

        // These defaults are what the first collapse filters with if no button was tapped.
        filterGender = Utils.Gender.BOTH;
        filterLength = Utils.Length.NO_MATTER;

        //set onClickListener
        maleButton.setOnClickListener(view -> {
            // Each handler posts to the view's queue, so the change runs after the click finishes;
            // it does not requery, as the list only changes when the panel collapses.
            view.post(() -> {
                changeFiltersNames(Utils.Gender.MALE);
            });
        });

        femaleButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersNames(Utils.Gender.FEMALE);
            });
        });

        genderNoMatterButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersNames(Utils.Gender.BOTH);
            });
        });

        shortButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersLength(Utils.Length.SHORT);
            });
        });

        mediumButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersLength(Utils.Length.MEDIUM);
            });
        });

        longButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersLength(Utils.Length.LONG);
            });
        });

        lengthNoMatterButton.setOnClickListener(view -> {
            view.post(() -> {
                changeFiltersLength(Utils.Length.NO_MATTER);
            });
        });

        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            public void onPanelSlide(View panel, float slideOffset) {
            }

            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Every collapse reruns the filter with the stored values, even if no button
                // changed.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    adapter.filter(realm, filterGender, filterLength);
                }
            }
        });

        slidingUpPanelLayout.setFadeOnClickListener(view -> {
            // Tapping the faded area collapses the panel, which triggers the filter through the
            // listener above.
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Checked so a Realm already closed is not closed again.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so update events only reach the activity while it
        // is visible.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(EventNamesUpdate response) {
        // Only failures lead to action; a successful update event is ignored here.
        if (!response.isSuccess()) {
            Utils.handleErrorAndDisplay(recyclerView, response.getErrorType());
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_button, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // Acts as a toggle: any state but EXPANDED expands; when the else branch is reached
            // the state is EXPANDED, so its check always passes and the panel collapses.
            if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, also ones matched by neither branch.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel, which applies the filter, and only leaves the activity
        // when the panel is not expanded.
        if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resets all three gender buttons to the outline background, stores the choice, then fills
     * only the chosen button; a value outside MALE, FEMALE and BOTH throws.
     */
    private void changeFiltersNames(Utils.Gender gender) {
        maleButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        femaleButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        genderNoMatterButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);

        filterGender = gender;

        switch (gender) {
            case MALE:
                maleButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            case FEMALE:
                femaleButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            case BOTH:
                genderNoMatterButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            default:
                throw new IllegalArgumentException("That's not possible");
        }
    }

    /**
     * Same pattern for the four length buttons: reset, store, then highlight SHORT, MEDIUM, LONG
     * or NO_MATTER; any other value throws.
     */
    private void changeFiltersLength(Utils.Length length) {
        shortButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        mediumButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        longButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        lengthNoMatterButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);

        filterLength = length;

        switch (length) {
            case SHORT:
                shortButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            case MEDIUM:
                mediumButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            case LONG:
                longButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            case NO_MATTER:
                lengthNoMatterButton.setBackgroundResource(R.drawable.bg_button_input_purple);
                break;
            default:
                throw new IllegalArgumentException("That's not possible");
        }
    }

    /**
     * Puts the country id and display name under the keys onCreate reads; SINGLE_TOP reuses an
     * instance already at the top of the stack instead of starting another.
     */
    public static void startActivity(Context ctx, int countryId, String countryName) {
        Intent intent = new Intent(ctx, ActivityNameList.class);
        intent.putExtra("id", countryId);
        intent.putExtra("country", countryName);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }
}
