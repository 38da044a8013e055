/*
 * Assigns the three views of an AdapterNameByLanguageList row holder, name text, flag image and
 * arrow image, from the row view by id, and nulls them on unbind; each lookup must find its view
 * with the stated type.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class AdapterNameByLanguageList$CountryViewHolder_ViewBinding implements Unbinder {
  private AdapterNameByLanguageList.CountryViewHolder target;

  public AdapterNameByLanguageList$CountryViewHolder_ViewBinding(
      AdapterNameByLanguageList.CountryViewHolder target, View source) {
    this.target = target;

    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'imageView'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.country_arrow_icon, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterNameByLanguageList.CountryViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.imageView = null;
    target.arrow = null;
  }
}
