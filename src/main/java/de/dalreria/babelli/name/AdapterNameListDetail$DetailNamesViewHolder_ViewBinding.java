/*
 * Binds the four row views of the detail name list into
 * AdapterNameListDetail.DetailNamesViewHolder and releases them. The constructor looks up each
 * view by id inside the source view and assigns it. unbind clears target and nulls the fields, and
 * it may run only once after construction.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class AdapterNameListDetail$DetailNamesViewHolder_ViewBinding implements Unbinder {
  private AdapterNameListDetail.DetailNamesViewHolder target;

  @UiThread
  public AdapterNameListDetail$DetailNamesViewHolder_ViewBinding(
      AdapterNameListDetail.DetailNamesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row layout or has a different
    // view class.
    target.header = Utils.findRequiredViewAsType(source, R.id.list_item_name_index, "field 'header'", TextView.class);
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.list_item_detail_icon_start, "field 'startIcon'", ImageView.class);
    target.endIcon = Utils.findRequiredViewAsType(source, R.id.list_item_icon_end, "field 'endIcon'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.list_item_text_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNameListDetail.DetailNamesViewHolder target = this.target;
    // A repeated unbind ends here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.startIcon = null;
    target.endIcon = null;
    target.content = null;
  }
}
