/*
 * Shows the diary overview as a list that is rebuilt from a live Realm query of local entries each
 * time its results change. An empty result gives one placeholder row; otherwise a download row is
 * followed by one row per entry, and the list is sorted so the download row comes first and the
 * newest days come next. View types are layout ids chosen from the position and the item count,
 * and they decide which holder is created and how it is bound. The adapter opens its own Realm, so
 * destroy must be called to drop the listener and close it.
 */
package de.dalreria.babelli.diary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.diary.itemsOverview.ItemDiaryBase;
import de.dalreria.babelli.diary.itemsOverview.ItemDiaryDownload;
import de.dalreria.babelli.diary.itemsOverview.ItemDiaryEntry;
import de.dalreria.babelli.diary.itemsOverview.ItemDiaryPlaceholder;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.repositories.DiaryRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

/**
 * Display all diary entries
 */
public class AdapterDiaryOverview extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These are live results, so the listener added in init fires fillRecycler again whenever the
	 * stored entries change.
	 */
	private RealmResults<DiaryEntry> entries;
	private Realm realm;
	private ArrayList<ItemDiaryBase> items;

	public AdapterDiaryOverview() {
		init();
	}

	private void init() {
		items = new ArrayList<>();
		realm = Realm.getDefaultInstance();
		entries = DiaryRepository.get().getLocalEntries(realm, true);
		entries.addChangeListener(((results, changeSet) -> fillRecycler()));
		fillRecycler();
	}

	private void fillRecycler() {
		// After the Realm is closed the results are no longer valid, and the list is left as it
		// is.
		if (entries.isValid()) {
			items.clear();
			if (entries.isEmpty()) {
				items.add(new ItemDiaryPlaceholder());
			} else {
				items.add(new ItemDiaryDownload());
				for (int i = 0; i < entries.size(); i++) {
					items.add(new ItemDiaryEntry(entries.get(i)));
				}
			}

			// Sort the items
			Collections.sort(items, (i1, i2) -> {
				// The download row compares lower than anything else, so it moves to the front.
				if (i1 instanceof ItemDiaryDownload) {
					return -1;
				} else if (i1 instanceof ItemDiaryPlaceholder) {
					return 0;
				} else if (i1 instanceof ItemDiaryEntry) {
					if (i2 instanceof ItemDiaryDownload) {
						return 1;
					} else if (i2 instanceof ItemDiaryEntry) {
						LocalDateTime date1 = ((ItemDiaryEntry) i1).getDiaryEntry().getDateTimeObject();
						LocalDateTime date2 = ((ItemDiaryEntry) i2).getDiaryEntry().getDateTimeObject();
						// Two entries from the same day of the same year are ordered by id
						// ascending; for ids 7 and 3 the result is 4, so id 3 comes first.
						if (date1.getDayOfYear() == date2.getDayOfYear() && date2.getYear() == date1.getYear()) {
							return (int) (i1.getId() - i2.getId());
						} else if (date1.getYear() == date2.getYear()) {
							// In the same year the later day comes first; for days 40 and 100 this
							// returns 60, so day 100 sorts ahead.
							return date2.getDayOfYear() - date1.getDayOfYear();
						} else {
							// Entries from different years put the newer year first.
							return date2.getYear() - date1.getYear();
						}

					} else {
						return -1;
					}
				} else {
					return 0;
				}
			});
			// The whole list is rebuilt and sorted, so every row is redrawn.
			notifyDataSetChanged();
		}
	}

	/**
	 * Must be called once the adapter is no longer used, since it owns both the listener and the
	 * Realm.
	 */
	public void destroy() {
		if (entries != null) {
			entries.removeAllChangeListeners();
		}
		if (realm != null) {
			realm.close();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The view type is itself a layout resource id, so it is inflated directly.
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		RecyclerView.ViewHolder holder;

		if (viewType == R.layout.list_item_diary_entry) {
			holder = new ItemDiaryEntry.ViewHolder(view);
		} else if (viewType == R.layout.list_item_diary_download) {
			holder = new ItemDiaryDownload.ViewHolder(view);
		} else {
			holder = new ItemDiaryPlaceholder.ViewHolder(view);
		}
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		// A non-empty result always gives at least two items, the download row and one entry, so a
		// single item can only be the placeholder.
		if (items.size() == 1) {
			return R.layout.list_item_diary_placeholder;
		} else {
			if (position == 0) {
				return R.layout.list_item_diary_download;
			} else {
				return R.layout.list_item_diary_entry;
			}
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * An entry shows a day label when it directly follows the download row or when its day differs
	 * from the entry above it.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// If we have one item left, then it is a diary place holder
		if (getItemCount() == 1) {
			((ItemDiaryPlaceholder.ViewHolder) holder).bind();
		} else {
			// First is the diary download item
			if (position == 0) {
				((ItemDiaryDownload.ViewHolder) holder).bind();
			} else {
				// We have a diary entry
				// Check if this one shows a day label
				if ((items.get(position - 1) instanceof ItemDiaryEntry) && (((ItemDiaryEntry) items.get(position - 1)).getDay() != ((ItemDiaryEntry) items.get(position)).getDay())
						|| (items.get(position - 1) instanceof ItemDiaryDownload)) {
					((ItemDiaryEntry.ViewHolder) holder).bind((ItemDiaryEntry) items.get(position), true);
				} else {
					((ItemDiaryEntry.ViewHolder) holder).bind((ItemDiaryEntry) items.get(position), false);
				}
			}
		}

	}
}
