package de.dalreria.babelli.checklist;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.ToDo;
import de.dalreria.babelli.repositories.ChecklistRepository;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterCategories extends RealmRecyclerViewAdapter<ToDo, ToDoViewHolder> {

    private int checklistId;

    public AdapterCategories(OrderedRealmCollection<ToDo> data, int checklistId) {
        // true enables automatic updates from the Realm collection's change listener.
        super(data, true);
        this.checklistId = checklistId;
    }

    @Override
    public ToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checklist_detail_checkbox, parent, false);

        return new ToDoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ToDoViewHolder holder, int position) {
        ToDo currToDo = getItem(position);

        // getItem can return null, for example when the collection is no longer valid, and the row
        // is then left as it was.
        if (currToDo == null)
            return;

        holder.setId(currToDo.getId());
        SpannableString content = new SpannableString(currToDo.getText());

        if (currToDo.getChecked() == 1 ) {

            content.setSpan(new StrikethroughSpan(), 0, content.length(), 0);
            holder.checkBox.setText(content);
            holder.checkBox.setChecked(true);

        } else {
            holder.checkBox.setText(currToDo.getText());
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnClickListener(v -> {
            ChecklistRepository.get().postCheckTodo(checklistId, currToDo.getId());
            ChecklistRepository.get().checkTodo(checklistId, currToDo.getId());
        });
    }
}
