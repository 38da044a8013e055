/*
 * Builds the detail list as a flat list: a header with the checklist name, one item per category,
 * then a footer with the checklist URL. It opens its own Realm instance, reads the checklist and
 * rebuilds the whole list on each change to it, so the owner must call destroy to remove the
 * listener and close the Realm. The view type depends only on position. One ItemTouchHelper using
 * DeleteWithSwipeCallback is attached only to the inner list of the last category, so
 * swipe-to-delete works only there.
 */
package de.dalreria.babelli.checklist;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.checklist.items.ItemChecklistBase;
import de.dalreria.babelli.checklist.items.ItemChecklistCategory;
import de.dalreria.babelli.checklist.items.ItemChecklistFooter;
import de.dalreria.babelli.checklist.items.ItemChecklistHeader;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.repositories.ChecklistRepository;

import io.realm.Realm;

import java.util.ArrayList;

public class AdapterChecklistDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header is at index 0, the footer at the last index and the categories in between.
     * getItemViewType relies on this order.
     */
    private ArrayList<ItemChecklistBase> items = new ArrayList<>();
    private Context ctx;
    private int id;
    private Checklist checklist;
    private Realm realm;
    /**
     * One helper is shared by all category rows and can sit on only one inner RecyclerView at a
     * time; attachedRecyclerView records which one.
     */
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView attachedRecyclerView;
    private PackageManager pm;

    public AdapterChecklistDetail(int id, Context ctx, PackageManager pm) {
        this.id = id;
        this.ctx = ctx;
        this.pm = pm;
        initItemTouchHelper();
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, using the id each
        // item returns in getItemId.
        setHasStableIds(true);
        realm = Realm.getDefaultInstance();
        checklist = ChecklistRepository.get().getSingleCheckList(realm, id, true);

        // update the checklist on changes
        checklist.addChangeListener((realmModel, changeSet) -> {
            // The listener also fires after a deletion, and isValid keeps init from reading a
            // removed object.
            if (checklist.isValid())
                init();
        });
        init();
    }

    private void init() {
        if (!checklist.isValid())
            return;
        // A new list replaces the old one and then everything is redrawn. For example, a checklist
        // with 3 categories gives 5 items.
        items = new ArrayList<>();
        items.add(new ItemChecklistHeader(checklist.getName()));
        for (int i = 0; i < checklist.getCategories().size(); i++)
            items.add(new ItemChecklistCategory(checklist.getCategories().get(i), checklist.getId()));
        items.add(new ItemChecklistFooter(checklist.getUrl(), pm));
        notifyDataSetChanged();
    }

    private void initItemTouchHelper() {
        // A dragDirs value of 0 turns off dragging, and only START swipes are reported. The
        // checklist id is passed along so deletions can name it.
        ItemTouchHelper.SimpleCallback callback = new DeleteWithSwipeCallback(0, ItemTouchHelper.START, ctx, id);
        itemTouchHelper = new ItemTouchHelper(callback);

    }

    /**
     * Without this call the change listener keeps rebuilding the list and the adapter's Realm
     * stays open.
     */
    public void destroy() {
        if (checklist != null)
            checklist.removeAllChangeListeners();
        if (realm != null)
            realm.close();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the layout resource id itself, so onCreateViewHolder can inflate it
        // directly.
        if (position == 0)
            return R.layout.list_item_checklist_header;
        else if (position == getItemCount() - 1)
            return R.layout.list_item_checklist_footer;
        else
            return R.layout.list_item_checklist_detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(viewType, parent, false);
        if (viewType == R.layout.list_item_checklist_header) {
            return new ItemChecklistHeader.ViewHolder(view);
        } else if (viewType == R.layout.list_item_checklist_footer) {
            return new ItemChecklistFooter.ViewHolder(view);
        } else {
            return new ItemChecklistCategory.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemChecklistBase item = items.get(position);
        if (item == null || !checklist.isValid())
            return;
        if (holder instanceof ItemChecklistHeader.ViewHolder) {
            ((ItemChecklistHeader.ViewHolder) holder).bind(((ItemChecklistHeader) item));
        } else if (holder instanceof ItemChecklistCategory.ViewHolder) {
            // items.size() - 2 is the last category; with 5 items that is position 3. Only that
            // row is bound with true and gets the swipe helper.
            if (position != items.size() - 2) {
                ((ItemChecklistCategory.ViewHolder) holder).bind(((ItemChecklistCategory) item), false);
                // Passing null detaches the single ItemTouchHelper from whatever inner list it was
                // attached to. That is done only when this holder's inner list is the one it is on.
                if (attachedRecyclerView == ((ItemChecklistCategory.ViewHolder) holder).getRecyclerView()) {
                    itemTouchHelper.attachToRecyclerView(null);
                    attachedRecyclerView = null;
                }
            } else {
                ((ItemChecklistCategory.ViewHolder) holder).bind(((ItemChecklistCategory) item), true);
                // Recorded before attaching, so a later rebind of this holder at another position
                // can notice it and detach the helper.
                attachedRecyclerView = ((ItemChecklistCategory.ViewHolder) holder).getRecyclerView();
                itemTouchHelper.attachToRecyclerView(attachedRecyclerView);
            }
        } else if (holder instanceof ItemChecklistFooter.ViewHolder) {
            ((ItemChecklistFooter.ViewHolder) holder).bind((ItemChecklistFooter) item);
        }
    }
}
