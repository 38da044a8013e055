/*
 * Gives typed access to the views of the fragment_name_generator layout, rooted in a
 * NestedScrollView: filter buttons, spinners, text labels, text inputs, a progress bar and a
 * suggestion card. The inflate overloads create the tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only bind calls the private constructor, so every instance holds a
 * non-null reference in every field. The root appears twice, through getRoot and through
 * namesGeneratorRoot.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

/**
 * All fields are final and assigned once, so an instance describes exactly one inflated tree;
 * binding another tree needs a new instance.
 */
public final class FragmentNameGeneratorBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind's cast it is the very object also stored in
   * namesGeneratorRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundBaby;

  /**
   * Each of the four length buttons is looked up separately, and this class adds no listeners or
   * grouping to any of them.
   */
  @NonNull
  public final Button nameFilterButtonLong;

  @NonNull
  public final Button nameFilterButtonMedium;

  @NonNull
  public final Button nameFilterButtonNoMatterLength;

  @NonNull
  public final Button nameFilterButtonShort;

  /**
   * This class never changes the progress bar's visibility or progress; it only holds the
   * reference.
   */
  @NonNull
  public final ProgressBar nameProgress;

  @NonNull
  public final ConstraintLayout nameSuggestionContainer;

  /**
   * No adapter or listener is set on any Spinner field here, so their contents come from the
   * layout or from a caller.
   */
  @NonNull
  public final Spinner namesAlliterationSpinner;

  @NonNull
  public final Spinner namesCharSpinner;

  @NonNull
  public final Button namesFavButton;

  @NonNull
  public final TextView namesFavDescription;

  @NonNull
  public final TextView namesFavHeader;

  @NonNull
  public final Button namesFavNextButton;

  @NonNull
  public final TextView namesFilterAlliteration;

  @NonNull
  public final Button namesFilterButtonBoy;

  @NonNull
  public final Button namesFilterButtonGirl;

  @NonNull
  public final Button namesFilterButtonNoMatter;

  @NonNull
  public final ConstraintLayout namesFilterContainer;

  /**
   * A TextInputEditText found by its own id. It is a distinct lookup from the TextInputLayout
   * field below and need not be the edit text inside it.
   */
  @NonNull
  public final TextInputEditText namesFilterEdit;

  @NonNull
  public final TextView namesFilterFirstChar;

  @NonNull
  public final TextView namesFilterGenderHeader;

  @NonNull
  public final TextView namesFilterHeader;

  /**
   * Typed as the TextInputLayout wrapper, not its text field. Its text is reached through
   * getEditText(), which may return null when the wrapper holds no edit text.
   */
  @NonNull
  public final TextInputLayout namesFilterLastnameInput;

  @NonNull
  public final TextView namesFilterMeaning;

  @NonNull
  public final TextView namesFilterNameLength;

  @NonNull
  public final TextView namesFilterNationality;

  @NonNull
  public final TextView namesFilterUniqueNames;

  /**
   * Not a lookup result: bind fills it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView namesGeneratorRoot;

  @NonNull
  public final TextView namesMeaningHeader;

  @NonNull
  public final Spinner namesMeaningSpinner;

  @NonNull
  public final Spinner namesNatSpinner;

  @NonNull
  public final Spinner namesUniqueNamesSpinner;

  @NonNull
  public final CardView suggestionCard;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (Button, TextView, Spinner). Swapping two of them here or in bind's call still
   * compiles but wires fields to the wrong views, so keep the parameter order and the argument
   * order aligned.
   */
  private FragmentNameGeneratorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundBaby, @NonNull Button nameFilterButtonLong,
      @NonNull Button nameFilterButtonMedium, @NonNull Button nameFilterButtonNoMatterLength,
      @NonNull Button nameFilterButtonShort, @NonNull ProgressBar nameProgress,
      @NonNull ConstraintLayout nameSuggestionContainer,
      @NonNull Spinner namesAlliterationSpinner, @NonNull Spinner namesCharSpinner,
      @NonNull Button namesFavButton, @NonNull TextView namesFavDescription,
      @NonNull TextView namesFavHeader, @NonNull Button namesFavNextButton,
      @NonNull TextView namesFilterAlliteration, @NonNull Button namesFilterButtonBoy,
      @NonNull Button namesFilterButtonGirl, @NonNull Button namesFilterButtonNoMatter,
      @NonNull ConstraintLayout namesFilterContainer, @NonNull TextInputEditText namesFilterEdit,
      @NonNull TextView namesFilterFirstChar, @NonNull TextView namesFilterGenderHeader,
      @NonNull TextView namesFilterHeader, @NonNull TextInputLayout namesFilterLastnameInput,
      @NonNull TextView namesFilterMeaning, @NonNull TextView namesFilterNameLength,
      @NonNull TextView namesFilterNationality, @NonNull TextView namesFilterUniqueNames,
      @NonNull NestedScrollView namesGeneratorRoot, @NonNull TextView namesMeaningHeader,
      @NonNull Spinner namesMeaningSpinner, @NonNull Spinner namesNatSpinner,
      @NonNull Spinner namesUniqueNamesSpinner, @NonNull CardView suggestionCard) {
    this.rootView = rootView;
    this.backgroundBaby = backgroundBaby;
    this.nameFilterButtonLong = nameFilterButtonLong;
    this.nameFilterButtonMedium = nameFilterButtonMedium;
    this.nameFilterButtonNoMatterLength = nameFilterButtonNoMatterLength;
    this.nameFilterButtonShort = nameFilterButtonShort;
    this.nameProgress = nameProgress;
    this.nameSuggestionContainer = nameSuggestionContainer;
    this.namesAlliterationSpinner = namesAlliterationSpinner;
    this.namesCharSpinner = namesCharSpinner;
    this.namesFavButton = namesFavButton;
    this.namesFavDescription = namesFavDescription;
    this.namesFavHeader = namesFavHeader;
    this.namesFavNextButton = namesFavNextButton;
    this.namesFilterAlliteration = namesFilterAlliteration;
    this.namesFilterButtonBoy = namesFilterButtonBoy;
    this.namesFilterButtonGirl = namesFilterButtonGirl;
    this.namesFilterButtonNoMatter = namesFilterButtonNoMatter;
    this.namesFilterContainer = namesFilterContainer;
    this.namesFilterEdit = namesFilterEdit;
    this.namesFilterFirstChar = namesFilterFirstChar;
    this.namesFilterGenderHeader = namesFilterGenderHeader;
    this.namesFilterHeader = namesFilterHeader;
    this.namesFilterLastnameInput = namesFilterLastnameInput;
    this.namesFilterMeaning = namesFilterMeaning;
    this.namesFilterNameLength = namesFilterNameLength;
    this.namesFilterNationality = namesFilterNationality;
    this.namesFilterUniqueNames = namesFilterUniqueNames;
    this.namesGeneratorRoot = namesGeneratorRoot;
    this.namesMeaningHeader = namesMeaningHeader;
    this.namesMeaningSpinner = namesMeaningSpinner;
    this.namesNatSpinner = namesNatSpinner;
    this.namesUniqueNamesSpinner = namesUniqueNamesSpinner;
    this.suggestionCard = suggestionCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params for and the root
    // element's layout attributes are not applied. Use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root rather than parent,
    // which bind expects. When attachToParent is true the root is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_name_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameGeneratorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is written before each search so that after a
    // break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.background_baby;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. If a view with the id exists but is not an ImageView, the assignment throws
      // ClassCastException instead.
      ImageView backgroundBaby = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBaby == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both
      // name_filter_button_long and name_progress were absent, the message would name only
      // name_filter_button_long.
      id = R.id.name_filter_button_long;
      Button nameFilterButtonLong = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterButtonLong == null) {
        break missingId;
      }

      id = R.id.name_filter_button_medium;
      Button nameFilterButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterButtonMedium == null) {
        break missingId;
      }

      id = R.id.name_filter_button_no_matter_length;
      Button nameFilterButtonNoMatterLength = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterButtonNoMatterLength == null) {
        break missingId;
      }

      id = R.id.name_filter_button_short;
      Button nameFilterButtonShort = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterButtonShort == null) {
        break missingId;
      }

      id = R.id.name_progress;
      ProgressBar nameProgress = ViewBindings.findChildViewById(rootView, id);
      if (nameProgress == null) {
        break missingId;
      }

      id = R.id.name_suggestion_container;
      ConstraintLayout nameSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.names_alliteration_spinner;
      Spinner namesAlliterationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (namesAlliterationSpinner == null) {
        break missingId;
      }

      id = R.id.names_char_spinner;
      Spinner namesCharSpinner = ViewBindings.findChildViewById(rootView, id);
      if (namesCharSpinner == null) {
        break missingId;
      }

      id = R.id.names_fav_button;
      Button namesFavButton = ViewBindings.findChildViewById(rootView, id);
      if (namesFavButton == null) {
        break missingId;
      }

      id = R.id.names_fav_description;
      TextView namesFavDescription = ViewBindings.findChildViewById(rootView, id);
      if (namesFavDescription == null) {
        break missingId;
      }

      id = R.id.names_fav_header;
      TextView namesFavHeader = ViewBindings.findChildViewById(rootView, id);
      if (namesFavHeader == null) {
        break missingId;
      }

      id = R.id.names_fav_next_button;
      Button namesFavNextButton = ViewBindings.findChildViewById(rootView, id);
      if (namesFavNextButton == null) {
        break missingId;
      }

      id = R.id.names_filter_alliteration;
      TextView namesFilterAlliteration = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterAlliteration == null) {
        break missingId;
      }

      id = R.id.names_filter_button_boy;
      Button namesFilterButtonBoy = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterButtonBoy == null) {
        break missingId;
      }

      id = R.id.names_filter_button_girl;
      Button namesFilterButtonGirl = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterButtonGirl == null) {
        break missingId;
      }

      id = R.id.names_filter_button_no_matter;
      Button namesFilterButtonNoMatter = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterButtonNoMatter == null) {
        break missingId;
      }

      id = R.id.names_filter_container;
      ConstraintLayout namesFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterContainer == null) {
        break missingId;
      }

      id = R.id.names_filter_edit;
      TextInputEditText namesFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterEdit == null) {
        break missingId;
      }

      id = R.id.names_filter_first_char;
      TextView namesFilterFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterFirstChar == null) {
        break missingId;
      }

      id = R.id.names_filter_gender_header;
      TextView namesFilterGenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterGenderHeader == null) {
        break missingId;
      }

      id = R.id.names_filter_header;
      TextView namesFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterHeader == null) {
        break missingId;
      }

      id = R.id.names_filter_lastname_input;
      TextInputLayout namesFilterLastnameInput = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterLastnameInput == null) {
        break missingId;
      }

      id = R.id.names_filter_meaning;
      TextView namesFilterMeaning = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterMeaning == null) {
        break missingId;
      }

      id = R.id.names_filter_name_length;
      TextView namesFilterNameLength = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterNameLength == null) {
        break missingId;
      }

      id = R.id.names_filter_nationality;
      TextView namesFilterNationality = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterNationality == null) {
        break missingId;
      }

      id = R.id.names_filter_unique_names;
      TextView namesFilterUniqueNames = ViewBindings.findChildViewById(rootView, id);
      if (namesFilterUniqueNames == null) {
        break missingId;
      }

      // The root is taken by a cast rather than searched, and id is not updated, so a later miss
      // still reports the right id. A root that is not a NestedScrollView throws
      // ClassCastException here, after all earlier lookups have passed.
      NestedScrollView namesGeneratorRoot = (NestedScrollView) rootView;

      id = R.id.names_meaning_header;
      TextView namesMeaningHeader = ViewBindings.findChildViewById(rootView, id);
      if (namesMeaningHeader == null) {
        break missingId;
      }

      id = R.id.names_meaning_spinner;
      Spinner namesMeaningSpinner = ViewBindings.findChildViewById(rootView, id);
      if (namesMeaningSpinner == null) {
        break missingId;
      }

      id = R.id.names_nat_spinner;
      Spinner namesNatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (namesNatSpinner == null) {
        break missingId;
      }

      id = R.id.names_unique_names_spinner;
      Spinner namesUniqueNamesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (namesUniqueNamesSpinner == null) {
        break missingId;
      }

      id = R.id.suggestion_card;
      CardView suggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCard == null) {
        break missingId;
      }

      // Reaching this point means every lookup found its view, so all fields of the new instance
      // are non-null. The root is cast again for the rootView parameter.
      return new FragmentNameGeneratorBinding((NestedScrollView) rootView, backgroundBaby,
          nameFilterButtonLong, nameFilterButtonMedium, nameFilterButtonNoMatterLength,
          nameFilterButtonShort, nameProgress, nameSuggestionContainer, namesAlliterationSpinner,
          namesCharSpinner, namesFavButton, namesFavDescription, namesFavHeader, namesFavNextButton,
          namesFilterAlliteration, namesFilterButtonBoy, namesFilterButtonGirl,
          namesFilterButtonNoMatter, namesFilterContainer, namesFilterEdit, namesFilterFirstChar,
          namesFilterGenderHeader, namesFilterHeader, namesFilterLastnameInput,
          namesFilterMeaning, namesFilterNameLength, namesFilterNationality,
          namesFilterUniqueNames, namesGeneratorRoot, namesMeaningHeader, namesMeaningSpinner,
          namesNatSpinner, namesUniqueNamesSpinner, suggestionCard);
    }
    // getResourceName turns the numeric id into text such as package:id/suggestion_card, so the
    // message shows which view the layout lacks. The NullPointerException reports a missing
    // required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
