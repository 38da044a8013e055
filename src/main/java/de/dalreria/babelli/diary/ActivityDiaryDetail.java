/*
 * Shows one diary entry, loaded from Realm by the id passed in the intent. It redraws the header
 * and picture list whenever the live entry changes and closes once the entry is gone. The Realm
 * instance opened in onCreate owns the entry and stays open until onDestroy. While the activity is
 * started it listens on the EventBus; an EventGalleryStart replaces the whole content view with a
 * pager of the entry's pictures, and the gallery field marks that state until close or back
 * restores the list.
 */
package de.dalreria.babelli.diary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventGalleryStart;
import de.dalreria.babelli.databinding.ActivityDiaryDetailBinding;
import de.dalreria.babelli.databinding.ActivityGalleryContainerBinding;
import de.dalreria.babelli.diary.itemsDetail.ItemDiaryDetailBase;
import de.dalreria.babelli.diary.itemsDetail.ItemDiaryDetailHeader;
import de.dalreria.babelli.diary.itemsDetail.ItemDiaryDetailPicture;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.models.Image;
import de.dalreria.babelli.repositories.DiaryRepository;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One diary entry: header and pictures in a staggered grid. The toolbar opens the entry for
 * editing; tapping a picture shows the gallery in place of the list until back is pressed.
 */
public class ActivityDiaryDetail extends AppCompatActivity {

    /**
     * Item id of the edit action that onCreateOptionsMenu adds, matched again in
     * onOptionsItemSelected.
     */
    private static final int MENU_EDIT = 1;

    private ActivityDiaryDetailBinding ui;
    /**
     * Non-null exactly while the gallery is on screen; onMessageEvent, closeGallery and
     * onBackPressed use it as the open flag.
     */
    private ActivityGalleryContainerBinding gallery;
    /**
     * Opened in onCreate and closed in onDestroy; entry is a live object of this instance and
     * cannot be used once it is closed.
     */
    private Realm realm;
    private DiaryEntry entry;
    /**
     * Read from the intent extra, or -1 when the extra is missing; it is also handed to the
     * editor.
     */
    private int id;
    /**
     * Created once; showEntry replaces its whole item list on every change.
     */
    private final AdapterDiaryDetail adapter = new AdapterDiaryDetail();

    public static void startActivity(Context ctx, int id) {
        Intent intent = new Intent(ctx, ActivityDiaryDetail.class);
        intent.putExtra("id", id);
        // With SINGLE_TOP, a start while this activity is already on top reuses that instance
        // instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivityDiaryDetailBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        setSupportActionBar(ui.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        id = getIntent().getIntExtra("id", -1);
        realm = Realm.getDefaultInstance();
        entry = DiaryRepository.get().getSingleEntry(realm, false, id);
        // When there is no such entry, the activity finishes before the listener and adapter are
        // set; onDestroy still closes the Realm because realm is already set.
        if (entry == null) {
            finish();
            return;
        }
        // A sync after editing or deleting changes or removes the entry.
        entry.addChangeListener((e, changeSet) -> showEntry());

        ui.diaryEntryPicturesRecyclerFlex.setAdapter(adapter);
        showEntry();
    }

    private void showEntry() {
        // An entry deleted from Realm is no longer valid, so the screen closes instead of reading
        // it.
        if (!entry.isValid()) {
            finish();
            return;
        }
        // The header always comes first, followed by one picture item per image in the entry's
        // order.
        List<ItemDiaryDetailBase> items = new ArrayList<>();
        items.add(new ItemDiaryDetailHeader(entry));
        for (Image image : entry.getImages()) {
            items.add(new ItemDiaryDetailPicture(image));
        }
        adapter.setItems(items);

        // The app bar shows the first picture; an entry without pictures shows the no-picture
        // drawable instead.
        if (!entry.getImages().isEmpty()) {
            Glide.with(this).load(entry.getImages().get(0).getPath()).placeholder(R.drawable.placeholder).into(ui.diaryEntryAppbarImage);
        } else {
            Glide.with(this).load(R.drawable.no_picture_in_upload).into(ui.diaryEntryAppbarImage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.diary_edit_entry)
                .setIcon(R.drawable.ic_edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar behaves like back, so an open gallery closes before the activity does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == MENU_EDIT) {
            ActivityDiaryEdit.startActivity(this, id, false);
        }
        // Returns true for every item, so no selection falls through to the default handling.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means gallery events are received only
        // while the activity is started.
        EventBus.getDefault().register(this);
        // Back from the editor: the sync brings the changed entry, or removes a deleted one.
        DiaryRepository.get().getEntries();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGalleryStart event) {
        // A second event while the gallery is open, or an event after the entry was deleted, is
        // ignored.
        if (gallery != null || !entry.isValid()) {
            return;
        }
        gallery = ActivityGalleryContainerBinding.inflate(getLayoutInflater());
        // Swaps the whole content view; ui keeps the list binding so closeGallery can restore it
        // later.
        setContentView(gallery.getRoot());
        gallery.toolbarText.setText(entry.getTitle());
        gallery.toolbar.setNavigationIcon(R.drawable.ic_close);
        gallery.toolbar.setNavigationOnClickListener(v -> closeGallery());

        // The paths are copied once when the gallery opens, so later changes to the entry do not
        // reach the open pager.
        List<String> paths = new ArrayList<>();
        for (Image image : entry.getImages()) {
            paths.add(image.getPath());
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page fragment is resumed;
        // the neighbours are only started.
        gallery.galleryViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FragmentGalleryPage.newInstance(paths.get(position));
            }

            @Override
            public int getCount() {
                return paths.size();
            }
        });
    }

    private void closeGallery() {
        // Removing the adapter removes the page fragments before their container leaves the window.
        gallery.galleryViewpager.setAdapter(null);
        // Clearing the field marks the gallery as closed for onBackPressed and onMessageEvent.
        gallery = null;
        setContentView(ui.getRoot());
    }

    @Override
    public void onBackPressed() {
        if (gallery != null) {
            closeGallery();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (entry != null) {
            // Listeners are removed before the Realm they belong to is closed.
            entry.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }
    }

    private static class AdapterDiaryDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ItemDiaryDetailBase> items = new ArrayList<>();

        /**
         * Replaces the list and redraws all rows; no per-item change is computed.
         */
        void setItems(List<ItemDiaryDetailBase> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource id serves as the view type, so onCreateViewHolder can inflate it
            // directly: the header layout for the header item and the image container for every
            // other item.
            return items.get(position) instanceof ItemDiaryDetailHeader ? R.layout.list_item_diary_detail_header : R.layout.list_item_image_container;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            if (viewType == R.layout.list_item_diary_detail_header) {
                return new ItemDiaryDetailHeader.ViewHolder(view);
            }
            return new ItemDiaryDetailPicture.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's class decides which item type the row at this position is cast to.
            if (holder instanceof ItemDiaryDetailHeader.ViewHolder) {
                ((ItemDiaryDetailHeader.ViewHolder) holder).bind((ItemDiaryDetailHeader) items.get(position));
            } else {
                ((ItemDiaryDetailPicture.ViewHolder) holder).bind((ItemDiaryDetailPicture) items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
