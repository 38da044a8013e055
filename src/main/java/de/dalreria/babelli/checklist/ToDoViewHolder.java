package de.dalreria.babelli.checklist;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;

public class ToDoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.calendar_item_checkbox)
    CheckBox checkBox;

    /**
     * Set by the adapter that binds the row; it stays 0 until then.
     */
    private int id;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ToDoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
