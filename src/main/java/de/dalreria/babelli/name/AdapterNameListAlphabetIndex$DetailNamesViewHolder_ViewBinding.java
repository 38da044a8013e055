/*
 * Binds the four row views of the alphabet-index list into
 * AdapterNameListAlphabetIndex.DetailNamesViewHolder and releases them again. The constructor
 * looks up each view by id inside the source view and assigns it to the holder field. unbind nulls
 * the same four fields. It must follow the constructor and may run only once.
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

public class AdapterNameListAlphabetIndex$DetailNamesViewHolder_ViewBinding implements Unbinder {
  private AdapterNameListAlphabetIndex.DetailNamesViewHolder target;

  @UiThread
  public AdapterNameListAlphabetIndex$DetailNamesViewHolder_ViewBinding(
      AdapterNameListAlphabetIndex.DetailNamesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has a
    // different class, so list_item_names must contain all four ids.
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.list_item_detail_icon_start, "field 'startIcon'", ImageView.class);
    target.endIcon = Utils.findRequiredViewAsType(source, R.id.list_item_icon_end, "field 'endIcon'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.list_item_text_content, "field 'tv'", TextView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.list_item_name_index, "field 'index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNameListAlphabetIndex.DetailNamesViewHolder target = this.target;
    // Reached on a second unbind call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startIcon = null;
    target.endIcon = null;
    target.tv = null;
    target.index = null;
  }
}
