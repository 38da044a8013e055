/*
 * Looks up the page's description text and RecyclerView by id and assigns them to the
 * FragmentCalenderPage fields. unbind sets both back to null, and a second call throws.
 */
package de.dalreria.babelli.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentCalenderPage_ViewBinding implements Unbinder {
  private FragmentCalenderPage target;

  public FragmentCalenderPage_ViewBinding(FragmentCalenderPage target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.calendar_page_description, "field 'description'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_calendar_page, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentCalenderPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind detectable by the null
    // check above.
    this.target = null;

    target.description = null;
    target.recyclerView = null;
  }
}
