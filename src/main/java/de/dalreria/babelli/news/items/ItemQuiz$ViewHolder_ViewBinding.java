/*
 * Binds the container, ViewPager2 and two date header fields of an ItemQuiz.ViewHolder to the
 * views with quiz_item ids, and sets them to null on unbind. findRequiredViewAsType throws when an
 * id is missing or the view has another type.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemQuiz$ViewHolder_ViewBinding implements Unbinder {
  private ItemQuiz.ViewHolder target;

  public ItemQuiz$ViewHolder_ViewBinding(ItemQuiz.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.quiz_item_container, "field 'container'", CardView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.quiz_item_pager, "field 'pager'", ViewPager2.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.quiz_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.quiz_item_day, "field 'dayHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemQuiz.ViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.pager = null;
    target.dateHeader = null;
    target.dayHeader = null;
  }
}
