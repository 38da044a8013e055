/*
 * Shows one checklist on its own screen. onCreate reads the integer "id" extra, loads that
 * checklist from Realm through ChecklistRepository, shows its image in the collapsing app bar and
 * gives the id to AdapterChecklistDetail, which builds the scrolling list. The activity keeps its
 * own Realm instance and the adapter opens another, and onDestroy closes both. Between onStart and
 * onStop the activity is registered on the default EventBus, and it shows an error on the root
 * layout for each failed EventChecklist event. Custom animations run when the screen opens and on
 * back navigation, and other screens open it through startActivity.
 */
package de.dalreria.babelli.checklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventChecklist;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.repositories.ChecklistRepository;
import de.dalreria.babelli.views.RoundedImageView;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityChecklistDetail extends AppCompatActivity {

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checklist_recycler_detail)
    RecyclerView recyclerView;
    @BindView(R.id.checklist_detail_root)
    CoordinatorLayout root;
    @BindView(R.id.checklist_appbar_image)
    RoundedImageView imageView;

    private int id;
    private AdapterChecklistDetail adapter;
    private Realm realm;
    private Checklist checklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window transition with this screen's open animation and an exit
        // animation for the screen underneath.
        overridePendingTransition(R.anim.checklist_detail_open, R.anim.checklist_overview_exit);
        setContentView(R.layout.activity_checklist_detail);
        // Binding has to come after setContentView because the views are found in the inflated
        // layout, and setUpAppbar uses them.
        ButterKnife.bind(this);
        setUpAppbar();
        // -1 is the fallback when the extra is missing. Only positive ids are accepted, so an id
        // of 0 or below closes the screen.
        id = getIntent().getIntExtra("id", -1);
        if (id > 0) {
            realm = Realm.getDefaultInstance();
            // Kept in a field so the app bar listener can read the checklist name later.
            checklist = ChecklistRepository.get().getSingleCheckList(realm, id, false);
            Glide.with(this).load(checklist.getImage()).placeholder(R.drawable.placeholder).into(imageView);
            adapter = new AdapterChecklistDetail(checklist.getId(), this, this.getPackageManager());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter refreshes everything with notifyDataSetChanged on each change, so full
            // refreshes are drawn without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
        } else {
            Log.e("DBG", "ActivityChecklistDetail onCreate: id < 0");
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, so the close animation in
        // onBackPressed also runs. It returns true for every item, so every menu selection counts
        // as handled.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration covers only the started period. onStop unregisters, so events posted while
        // the screen is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only failures are handled. Successful events need nothing here because the adapter already
     * refreshes from its Realm change listener.
     */
    @Subscribe
    public void onMessageEvent(EventChecklist event) {
        if (!event.isSuccess()) {
            Utils.handleErrorAndDisplay(root, event.getErrorType());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the reverse animation applies to the finish that super.onBackPressed
        // starts.
        overridePendingTransition(R.anim.checklist_overview_open, R.anim.checklist_detail_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // realm and adapter stay null when onCreate returned early for a bad id, so both are
        // checked.
        if (realm != null)
            realm.close();
        if (adapter != null)
            adapter.destroy();
    }

    /**
     * Makes the toolbar the action bar with an up arrow, then switches the title and background as
     * the app bar collapses or expands.
     */
    private void setUpAppbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // The bar is fully collapsed when the absolute offset equals the total scroll range,
            // for example offset -480 with range 480. Only then are the name and solid background
            // shown; otherwise the title is blank over a transparent background. isValid guards
            // against a deleted or closed Realm object.
            if (Math.abs(verticalOffset) - appBarLayout1.getTotalScrollRange() == 0) {
                if (checklist != null && checklist.isValid())
                    toolbar.setTitle(checklist.getName());
                toolbar.setBackgroundResource(R.drawable.bg_toolbar);
            } else {
                toolbar.setTitle("");
                toolbar.setBackgroundResource(R.drawable.bg_toolbar_transparent);
            }
        });
    }

    /**
     * Opens the detail screen for the given checklist id. FLAG_ACTIVITY_SINGLE_TOP reuses an
     * instance already on top of the task instead of stacking a second one.
     */
    public static void startActivity(Context ctx, int id) {
        Intent intent = new Intent(ctx, ActivityChecklistDetail.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }
}
