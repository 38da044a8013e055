/*
 * Binds FragmentNameGenerator's view fields for ButterKnife, and clears them again. The
 * constructor looks up each of 22 view ids in the inflated view and assigns the result, cast to
 * the field's declared type, straight to the fragment's field. findRequiredViewAsType throws when
 * an id is missing or has the wrong type, so a layout change fails at bind time rather than later.
 * unbind sets every field back to null, so the fragment keeps no views.
 */
package de.dalreria.babelli.name;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import de.dalreria.babelli.R;

public class FragmentNameGenerator_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings already cleared.
   */
  private FragmentNameGenerator target;

  /**
   * Reached through the ButterKnife.bind call in FragmentNameGenerator.onCreateView, with the
   * inflated fragment layout as source.
   */
  public FragmentNameGenerator_ViewBinding(FragmentNameGenerator target, View source) {
    this.target = target;

    // Assignments write the fields directly, so they must stay non-private in the fragment.
    target.boyButton = Utils.findRequiredViewAsType(source, R.id.names_filter_button_boy, "field 'boyButton'", Button.class);
    target.girlButton = Utils.findRequiredViewAsType(source, R.id.names_filter_button_girl, "field 'girlButton'", Button.class);
    target.noMatterButtonGender = Utils.findRequiredViewAsType(source, R.id.names_filter_button_no_matter, "field 'noMatterButtonGender'", Button.class);
    target.shortLengthButton = Utils.findRequiredViewAsType(source, R.id.name_filter_button_short, "field 'shortLengthButton'", Button.class);
    target.mediumLengthButton = Utils.findRequiredViewAsType(source, R.id.name_filter_button_medium, "field 'mediumLengthButton'", Button.class);
    target.longLengthButton = Utils.findRequiredViewAsType(source, R.id.name_filter_button_long, "field 'longLengthButton'", Button.class);
    target.noMatterButtonLength = Utils.findRequiredViewAsType(source, R.id.name_filter_button_no_matter_length, "field 'noMatterButtonLength'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.names_fav_next_button, "field 'nextButton'", Button.class);
    target.favButton = Utils.findRequiredViewAsType(source, R.id.names_fav_button, "field 'favButton'", Button.class);
    target.lastnameInput = Utils.findRequiredViewAsType(source, R.id.names_filter_edit, "field 'lastnameInput'", TextInputEditText.class);
    target.charSpinner = Utils.findRequiredViewAsType(source, R.id.names_char_spinner, "field 'charSpinner'", Spinner.class);
    target.natSpinner = Utils.findRequiredViewAsType(source, R.id.names_nat_spinner, "field 'natSpinner'", Spinner.class);
    target.meaningSpinner = Utils.findRequiredViewAsType(source, R.id.names_meaning_spinner, "field 'meaningSpinner'", Spinner.class);
    target.alliterationSpinner = Utils.findRequiredViewAsType(source, R.id.names_alliteration_spinner, "field 'alliterationSpinner'", Spinner.class);
    target.uniqueNamesSpinner = Utils.findRequiredViewAsType(source, R.id.names_unique_names_spinner, "field 'uniqueNamesSpinner'", Spinner.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.suggestion_card, "field 'container'", CardView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.names_fav_header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.names_fav_description, "field 'description'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_baby, "field 'backgroundImage'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.names_generator_root, "field 'root'", NestedScrollView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.names_filter_container, "field 'filterContainer'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.name_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any view is nulled, so a
    // second unbind call meets the null check and throws.
    FragmentNameGenerator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view that the constructor bound.
    target.boyButton = null;
    target.girlButton = null;
    target.noMatterButtonGender = null;
    target.shortLengthButton = null;
    target.mediumLengthButton = null;
    target.longLengthButton = null;
    target.noMatterButtonLength = null;
    target.nextButton = null;
    target.favButton = null;
    target.lastnameInput = null;
    target.charSpinner = null;
    target.natSpinner = null;
    target.meaningSpinner = null;
    target.alliterationSpinner = null;
    target.uniqueNamesSpinner = null;
    target.container = null;
    target.header = null;
    target.description = null;
    target.backgroundImage = null;
    target.root = null;
    target.filterContainer = null;
    target.progressBar = null;
  }
}
