/*
 * Binds the six views of the add-name dialog into FragmentNameAddDialog's fields and clears them.
 * The constructor finds each view by id under the source view and assigns it with the expected
 * class. unbind drops the target and nulls every field. The dialog calls the constructor through
 * ButterKnife.bind in onCreateView, and unbind may follow only once.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentNameAddDialog_ViewBinding implements Unbinder {
  private FragmentNameAddDialog target;

  @UiThread
  public FragmentNameAddDialog_ViewBinding(FragmentNameAddDialog target, View source) {
    this.target = target;

    // Each lookup fails if fragment_dialog_add_name lacks the id or the view has another class, so
    // all six ids must stay in that layout.
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.name_add_close_icon, "field 'closeIcon'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.name_dialog_add_input, "field 'editText'", EditText.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.name_dialog_add_container, "field 'background'", ConstraintLayout.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.name_add_dialog_background_image, "field 'backgroundImage'", ImageView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.name_add_dialog_button, "field 'confirmButton'", Button.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.name_add_dialog_spinner, "field 'genderSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNameAddDialog target = this.target;
    // Thrown when unbind runs again after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIcon = null;
    target.editText = null;
    target.background = null;
    target.backgroundImage = null;
    target.confirmButton = null;
    target.genderSpinner = null;
  }
}
