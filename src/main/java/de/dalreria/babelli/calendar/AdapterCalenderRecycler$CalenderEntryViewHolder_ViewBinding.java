/*
 * Binds seven views of one calendar list item to the matching CalenderEntryViewHolder fields by
 * view id, and clears them again on unbind. The constructor needs an inflated item view as source.
 * findRequiredViewAsType fails when an id is missing or the view has the wrong type, and the
 * quoted field name appears in its error message.
 */
package de.dalreria.babelli.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class AdapterCalenderRecycler$CalenderEntryViewHolder_ViewBinding implements Unbinder {
  private AdapterCalenderRecycler.CalenderEntryViewHolder target;

  public AdapterCalenderRecycler$CalenderEntryViewHolder_ViewBinding(
      AdapterCalenderRecycler.CalenderEntryViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.calendar_item_picture_container, "field 'imageView'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.calendar_item_header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.calendar_item_description, "field 'description'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.calendar_item_checkbox, "field 'checkBox'", CheckBox.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.card_overlay, "field 'overlay'", CardView.class);
    target.timespan = Utils.findRequiredViewAsType(source, R.id.calendar_item_timespan, "field 'timespan'", TextView.class);
    target.youtubeButton = Utils.findRequiredViewAsType(source, R.id.calendar_item_youtube_button, "field 'youtubeButton'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterCalenderRecycler.CalenderEntryViewHolder target = this.target;
    // unbind works only once: target was set to null on the first call, so a second call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch repeated calls. Nulling
    // each field then drops the holder's references to the item views.
    this.target = null;

    target.imageView = null;
    target.header = null;
    target.description = null;
    target.checkBox = null;
    target.overlay = null;
    target.timespan = null;
    target.youtubeButton = null;
  }
}
