package de.dalreria.babelli.checklist.items;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.checklist.AdapterCategories;
import de.dalreria.babelli.models.Category;
import de.dalreria.babelli.models.ToDo;
import de.dalreria.babelli.repositories.ChecklistRepository;

import io.realm.RealmList;

public class ItemChecklistCategory extends ItemChecklistBase {

    public int getCheckListId() {
        return checkListId;
    }

    private final int checkListId;

    public Category getCategory() {
        return category;
    }

    private final Category category;

    public ItemChecklistCategory(Category category, int checkListId) {
        this.category = category;
        this.checkListId = checkListId;
    }

    @Override
    public long getId() {
        // The id comes straight from the wrapped category, so that category must be non-null when
        // getId runs.
        return this.category.getId();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //regular category
        @BindView(R.id.checklist_detail_header)
        TextView header;

        @BindView(R.id.checklist_toto_container)
        RecyclerView recyclerView;

        @BindView(R.id.checklist_add_button)
        ImageView addBtn;

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ItemChecklistCategory item, boolean isCustomTodosCategory) {
            this.header.setText(item.getCategory().getName());
            final RealmList<ToDo> todos = item.getCategory().getTodos();

            LinearLayoutManager manager = new LinearLayoutManager(this.recyclerView.getContext());

            AdapterCategories adapter = new AdapterCategories(todos, item.getCheckListId());
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.setLayoutManager(manager);
            // The else branch also clears the listener because holders are recycled. Without that,
            // a holder that once showed the custom category would keep its old add handler.
            if (isCustomTodosCategory) {
                addBtn.setVisibility(View.VISIBLE);
                addBtn.bringToFront();
                // The lambda captures this item's checklist id, so the dialog targets the
                // checklist the row was bound to.
                addBtn.setOnClickListener((v -> showAddDialog(addBtn.getContext(), item.getCheckListId())));
            } else {
                addBtn.setVisibility(View.GONE);
                addBtn.setOnClickListener(null);
            }
        }

        private void showAddDialog(Context ctx, int checklistId) {
            AlertDialog dialog = new AlertDialog.Builder(ctx)
                    .setTitle(R.string.checklist_add_todo)
                    .setMessage(R.string.checklist_todo_message)
                    .setView(R.layout.dialog_simple_input)
                    .setPositiveButton(R.string.checklist_confirm_add, (dialog1, which) -> {
                        // The input is looked up on the dialog because the layout given to setView
                        // belongs to the dialog, not to this holder.
                        final EditText input = ((AlertDialog) dialog1).findViewById(R.id.dialog_input);
                        if (!input.getText().toString().isEmpty()) {
                            ChecklistRepository.get().createTodo(checklistId, input.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                    .create();
            dialog.show();
        }
    }
}
