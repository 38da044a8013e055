/*
 * Connects FragmentNameFavoriteDialog to its layout. The constructor finds each of the seven views
 * by id in the given root and assigns it to the matching field, failing with a message that names
 * the field if a view is missing or of the wrong type. unbind clears the target reference and all
 * seven fields, and a second call throws IllegalStateException.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentNameFavoriteDialog_ViewBinding implements Unbinder {
  private FragmentNameFavoriteDialog target;

  public FragmentNameFavoriteDialog_ViewBinding(FragmentNameFavoriteDialog target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.favorite_name, "field 'name'", TextView.class);
    target.meaning = Utils.findRequiredViewAsType(source, R.id.favorite_name_meaning, "field 'meaning'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.fav_button, "field 'button'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.dialog_favorite_close, "field 'closeButton'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.background_baby_dialog, "field 'imageView'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.favorite_dialog_container, "field 'container'", ConstraintLayout.class);
    target.meaningHeader = Utils.findRequiredViewAsType(source, R.id.favorite_meaning_header, "field 'meaningHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentNameFavoriteDialog target = this.target;
    // Clearing target first makes unbind work only once; nulling the fields stops the fragment
    // from holding on to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.meaning = null;
    target.button = null;
    target.closeButton = null;
    target.imageView = null;
    target.container = null;
    target.meaningHeader = null;
  }
}
