package de.dalreria.babelli.checklist;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Category;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.ToDo;
import de.dalreria.babelli.news.items.ItemChecklist;
import de.dalreria.babelli.repositories.ChecklistRepository;

import io.realm.RealmList;

/**
 * This Adapter creates the ToDoViewHolders (the same holder of the detail view) for the
 * recycler view of the news screen.
 */
public class AdapterChecklistItem extends RecyclerView.Adapter<ToDoViewHolder> {

    /**
     * Rows are read from this list by position, but the row count comes from the first category in
     * getItemCount.
     */
    private RealmList<ToDo> todos;
    private ItemChecklist.ViewHolder parent;
    private Checklist checklist;

    public AdapterChecklistItem(RealmList<ToDo> data, Checklist checklist, ItemChecklist.ViewHolder parent) {
        this.checklist = checklist;
        this.parent = parent;
        this.todos = data;
    }

    @Override
    public ToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checklist_detail_checkbox, parent, false);
        // Tints the row background with a translucent color using SRC_ATOP, so only the
        // background's opaque pixels take the tint.
        view.getBackground().setColorFilter(new PorterDuffColorFilter(parent.getContext().getResources().getColor(R.color.purple_bright_almost_fully_transparent), PorterDuff.Mode.SRC_ATOP));
        return new ToDoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ToDoViewHolder holder, int position) {
        ToDo currToDo = todos.get(position);

        if (currToDo == null)
            return;

        SpannableString content = new SpannableString(currToDo.getText());
        if (currToDo.getChecked() == 1 ) {
            content.setSpan(new StrikethroughSpan(), 0, content.length(), 0);
            holder.getCheckBox().setText(content);
            holder.getCheckBox().setChecked(true);

        } else {
            holder.getCheckBox().setText(currToDo.getText());
            holder.getCheckBox().setChecked(false);
        }
        holder.getCheckBox().setOnClickListener(v -> {
            SpannableString spannableString = new SpannableString(currToDo.getText());
            // The CheckBox has already toggled when onClick runs, so isChecked is the new state.
            // Checking adds one to checked_count and unchecking subtracts one.
            if (holder.getCheckBox().isChecked()) {
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 0);
                holder.getCheckBox().setText(spannableString);
                holder.getCheckBox().setChecked(true);
                checklist.setChecked_count(checklist.getChecked_count() + 1);
            } else {
                holder.getCheckBox().setText(currToDo.getText());
                checklist.setChecked_count(checklist.getChecked_count() - 1);
            }
            ChecklistRepository.get().postCheckTodo(checklist.getId(), currToDo.getId());
            ChecklistRepository.get().checkTodo(checklist.getId(), currToDo.getId());
            // Flips the stored flag between 0 and 1 so a later bind shows the same state; 0
            // becomes 1 on check.
            currToDo.setChecked(currToDo.getChecked() == 1 ? 0 : 1);
            parent.redraw();
        });
    }

    @Override
    public int getItemCount() {
        Category cat = checklist.getCategories().isEmpty() ? null : checklist.getCategories().get(0);
        if (cat != null)
            return Math.min(cat.getTodos().size(), 3);
        else
            return 0;
    }
}
