/*
 * Fills and clears the two view fields of a course row holder, ItemCourse.ViewHolder, from its row
 * view. The constructor must run before bind() uses them, and unbind() clears them exactly once.
 */
package de.dalreria.babelli.news.items;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemCourse$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() nulls this, marking the binding as spent.
   */
  private ItemCourse.ViewHolder target;

  public ItemCourse$ViewHolder_ViewBinding(ItemCourse.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_news_course_picture_container, "field 'image'", RoundedImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.item_news_course_container, "field 'container'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCourse.ViewHolder target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views.
    target.image = null;
    target.container = null;
  }
}
