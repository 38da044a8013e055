/*
 * Holds typed references to every view of the diary entry edit screen, filled once when the layout
 * is inflated or bound. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each child id in a fixed order, stops at the first one that is absent and reports
 * its resource name in a NullPointerException. When every lookup succeeds, the private constructor
 * stores the views in final fields, so a returned binding never holds a null field and never
 * changes which views it refers to. getRoot returns the same root view that bind received.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.EmojiTextView;

/**
 * Each public field is marked non-null and is assigned exactly once in the constructor; callers
 * read the fields directly rather than through getters.
 */
public final class ActivityDiaryEntryEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as the view that holds
   * all the others.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view
   * instead of looking this id up among the children.
   */
  @NonNull
  public final ConstraintLayout diaryEditRoot;

  @NonNull
  public final ProgressBar diaryProgress;

  @NonNull
  public final TextView diaryProgressText;

  @NonNull
  public final ConstraintLayout diaryUploadIndicator;

  /**
   * One of ten EmojiTextView fields, emojiOne to emojiTen, each bound to its own id; they are
   * declared in alphabetical order of name, not in numeric order.
   */
  @NonNull
  public final EmojiTextView emojiEight;

  @NonNull
  public final EmojiTextView emojiFive;

  @NonNull
  public final EmojiTextView emojiFour;

  @NonNull
  public final EmojiTextView emojiNine;

  @NonNull
  public final EmojiTextView emojiOne;

  @NonNull
  public final EmojiTextView emojiSeven;

  @NonNull
  public final EmojiTextView emojiSix;

  @NonNull
  public final EmojiTextView emojiTen;

  @NonNull
  public final EmojiTextView emojiThree;

  @NonNull
  public final EmojiTextView emojiTwo;

  @NonNull
  public final TextView entryAddPictures;

  @NonNull
  public final ConstraintLayout entryColorsContainer;

  @NonNull
  public final ConstraintLayout entryContainer;

  @NonNull
  public final DatePicker entryDatePicker;

  @NonNull
  public final ConstraintLayout entryDatePickerContainer;

  @NonNull
  public final TextView entryDatePickerHeader;

  @NonNull
  public final Button entryDeleteButton;

  @NonNull
  public final TextInputLayout entryDescription;

  @NonNull
  public final TextInputEditText entryDescriptionInput;

  @NonNull
  public final ConstraintLayout entryFeelingsContainer;

  @NonNull
  public final TextView entryFeelingsHeader;

  @NonNull
  public final TextView entryHeader;

  /**
   * entryLayout1 to entryLayout3 are three separate ImageView lookups, and bind fails if any one
   * of the three is absent.
   */
  @NonNull
  public final ImageView entryLayout1;

  @NonNull
  public final ImageView entryLayout2;

  @NonNull
  public final ImageView entryLayout3;

  @NonNull
  public final TextView entryLayoutTitle;

  @NonNull
  public final ConstraintLayout entryLayoutsContainer;

  @NonNull
  public final ConstraintLayout entryPictureContainer;

  @NonNull
  public final TextView entryPicturesHeader;

  @NonNull
  public final RecyclerView entryPicturesRecycler;

  @NonNull
  public final ConstraintLayout entryPicturesRecyclerContainer;

  @NonNull
  public final TextView entryPregnancyWeek;

  @NonNull
  public final Button entrySaveButton;

  @NonNull
  public final NestedScrollView entryScrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's final call, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityDiaryEntryEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout diaryEditRoot, @NonNull ProgressBar diaryProgress,
      @NonNull TextView diaryProgressText, @NonNull ConstraintLayout diaryUploadIndicator,
      @NonNull EmojiTextView emojiEight, @NonNull EmojiTextView emojiFive,
      @NonNull EmojiTextView emojiFour, @NonNull EmojiTextView emojiNine,
      @NonNull EmojiTextView emojiOne, @NonNull EmojiTextView emojiSeven,
      @NonNull EmojiTextView emojiSix, @NonNull EmojiTextView emojiTen,
      @NonNull EmojiTextView emojiThree, @NonNull EmojiTextView emojiTwo,
      @NonNull TextView entryAddPictures, @NonNull ConstraintLayout entryColorsContainer,
      @NonNull ConstraintLayout entryContainer, @NonNull DatePicker entryDatePicker,
      @NonNull ConstraintLayout entryDatePickerContainer, @NonNull TextView entryDatePickerHeader,
      @NonNull Button entryDeleteButton, @NonNull TextInputLayout entryDescription,
      @NonNull TextInputEditText entryDescriptionInput,
      @NonNull ConstraintLayout entryFeelingsContainer, @NonNull TextView entryFeelingsHeader,
      @NonNull TextView entryHeader, @NonNull ImageView entryLayout1, @NonNull ImageView entryLayout2,
      @NonNull ImageView entryLayout3, @NonNull TextView entryLayoutTitle,
      @NonNull ConstraintLayout entryLayoutsContainer, @NonNull ConstraintLayout entryPictureContainer,
      @NonNull TextView entryPicturesHeader, @NonNull RecyclerView entryPicturesRecycler,
      @NonNull ConstraintLayout entryPicturesRecyclerContainer,
      @NonNull TextView entryPregnancyWeek, @NonNull Button entrySaveButton,
      @NonNull NestedScrollView entryScrollContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.diaryEditRoot = diaryEditRoot;
    this.diaryProgress = diaryProgress;
    this.diaryProgressText = diaryProgressText;
    this.diaryUploadIndicator = diaryUploadIndicator;
    this.emojiEight = emojiEight;
    this.emojiFive = emojiFive;
    this.emojiFour = emojiFour;
    this.emojiNine = emojiNine;
    this.emojiOne = emojiOne;
    this.emojiSeven = emojiSeven;
    this.emojiSix = emojiSix;
    this.emojiTen = emojiTen;
    this.emojiThree = emojiThree;
    this.emojiTwo = emojiTwo;
    this.entryAddPictures = entryAddPictures;
    this.entryColorsContainer = entryColorsContainer;
    this.entryContainer = entryContainer;
    this.entryDatePicker = entryDatePicker;
    this.entryDatePickerContainer = entryDatePickerContainer;
    this.entryDatePickerHeader = entryDatePickerHeader;
    this.entryDeleteButton = entryDeleteButton;
    this.entryDescription = entryDescription;
    this.entryDescriptionInput = entryDescriptionInput;
    this.entryFeelingsContainer = entryFeelingsContainer;
    this.entryFeelingsHeader = entryFeelingsHeader;
    this.entryHeader = entryHeader;
    this.entryLayout1 = entryLayout1;
    this.entryLayout2 = entryLayout2;
    this.entryLayout3 = entryLayout3;
    this.entryLayoutTitle = entryLayoutTitle;
    this.entryLayoutsContainer = entryLayoutsContainer;
    this.entryPictureContainer = entryPictureContainer;
    this.entryPicturesHeader = entryPicturesHeader;
    this.entryPicturesRecycler = entryPicturesRecycler;
    this.entryPicturesRecyclerContainer = entryPicturesRecyclerContainer;
    this.entryPregnancyWeek = entryPregnancyWeek;
    this.entrySaveButton = entrySaveButton;
    this.entryScrollContainer = entryScrollContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDiaryEntryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryEntryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A given parent still
    // supplies layout parameters for the root, and attaching is done separately so that the
    // inflated root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_diary_entry_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree. The root must be a ConstraintLayout, or the cast at
   * the top of the block throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static ActivityDiaryEntryEditBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every path that finishes this block returns from inside it, so control only reaches the
    // lines after the block through a break.
    missingId: {
      ConstraintLayout diaryEditRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup rather than after, so when the null check fails the
      // break leaves the failing id in place for the error message.
      id = R.id.diary_progress;
      // The result is returned as the declared local type; if a view with this id exists but is
      // not a ProgressBar, the assignment throws ClassCastException instead of reaching the null
      // check.
      ProgressBar diaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (diaryProgress == null) {
        break missingId;
      }

      id = R.id.diary_progress_text;
      TextView diaryProgressText = ViewBindings.findChildViewById(rootView, id);
      if (diaryProgressText == null) {
        break missingId;
      }

      id = R.id.diary_upload_indicator;
      ConstraintLayout diaryUploadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (diaryUploadIndicator == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in this order is reported. For example, if both emoji_two and toolbar are absent,
      // the error names emoji_two.
      id = R.id.emoji_eight;
      EmojiTextView emojiEight = ViewBindings.findChildViewById(rootView, id);
      if (emojiEight == null) {
        break missingId;
      }

      id = R.id.emoji_five;
      EmojiTextView emojiFive = ViewBindings.findChildViewById(rootView, id);
      if (emojiFive == null) {
        break missingId;
      }

      id = R.id.emoji_four;
      EmojiTextView emojiFour = ViewBindings.findChildViewById(rootView, id);
      if (emojiFour == null) {
        break missingId;
      }

      id = R.id.emoji_nine;
      EmojiTextView emojiNine = ViewBindings.findChildViewById(rootView, id);
      if (emojiNine == null) {
        break missingId;
      }

      id = R.id.emoji_one;
      EmojiTextView emojiOne = ViewBindings.findChildViewById(rootView, id);
      if (emojiOne == null) {
        break missingId;
      }

      id = R.id.emoji_seven;
      EmojiTextView emojiSeven = ViewBindings.findChildViewById(rootView, id);
      if (emojiSeven == null) {
        break missingId;
      }

      id = R.id.emoji_six;
      EmojiTextView emojiSix = ViewBindings.findChildViewById(rootView, id);
      if (emojiSix == null) {
        break missingId;
      }

      id = R.id.emoji_ten;
      EmojiTextView emojiTen = ViewBindings.findChildViewById(rootView, id);
      if (emojiTen == null) {
        break missingId;
      }

      id = R.id.emoji_three;
      EmojiTextView emojiThree = ViewBindings.findChildViewById(rootView, id);
      if (emojiThree == null) {
        break missingId;
      }

      id = R.id.emoji_two;
      EmojiTextView emojiTwo = ViewBindings.findChildViewById(rootView, id);
      if (emojiTwo == null) {
        break missingId;
      }

      id = R.id.entry_add_pictures;
      TextView entryAddPictures = ViewBindings.findChildViewById(rootView, id);
      if (entryAddPictures == null) {
        break missingId;
      }

      id = R.id.entry_colors_container;
      ConstraintLayout entryColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryColorsContainer == null) {
        break missingId;
      }

      id = R.id.entry_container;
      ConstraintLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      id = R.id.entry_date_picker;
      DatePicker entryDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (entryDatePicker == null) {
        break missingId;
      }

      id = R.id.entry_date_picker_container;
      ConstraintLayout entryDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.entry_date_picker_header;
      TextView entryDatePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryDatePickerHeader == null) {
        break missingId;
      }

      id = R.id.entry_delete_button;
      Button entryDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (entryDeleteButton == null) {
        break missingId;
      }

      id = R.id.entry_description;
      TextInputLayout entryDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryDescription == null) {
        break missingId;
      }

      id = R.id.entry_description_input;
      TextInputEditText entryDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (entryDescriptionInput == null) {
        break missingId;
      }

      id = R.id.entry_feelings_container;
      ConstraintLayout entryFeelingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryFeelingsContainer == null) {
        break missingId;
      }

      id = R.id.entry_feelings_header;
      TextView entryFeelingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryFeelingsHeader == null) {
        break missingId;
      }

      id = R.id.entry_header;
      TextView entryHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryHeader == null) {
        break missingId;
      }

      id = R.id.entry_layout_1;
      ImageView entryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout1 == null) {
        break missingId;
      }

      id = R.id.entry_layout_2;
      ImageView entryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout2 == null) {
        break missingId;
      }

      id = R.id.entry_layout_3;
      ImageView entryLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout3 == null) {
        break missingId;
      }

      id = R.id.entry_layout_title;
      TextView entryLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryLayoutTitle == null) {
        break missingId;
      }

      id = R.id.entry_layouts_container;
      ConstraintLayout entryLayoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryLayoutsContainer == null) {
        break missingId;
      }

      id = R.id.entry_picture_container;
      ConstraintLayout entryPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryPictureContainer == null) {
        break missingId;
      }

      id = R.id.entry_pictures_header;
      TextView entryPicturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryPicturesHeader == null) {
        break missingId;
      }

      id = R.id.entry_pictures_recycler;
      RecyclerView entryPicturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (entryPicturesRecycler == null) {
        break missingId;
      }

      id = R.id.entry_pictures_recycler_container;
      ConstraintLayout entryPicturesRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryPicturesRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.entry_pregnancy_week;
      TextView entryPregnancyWeek = ViewBindings.findChildViewById(rootView, id);
      if (entryPregnancyWeek == null) {
        break missingId;
      }

      id = R.id.entry_save_button;
      Button entrySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (entrySaveButton == null) {
        break missingId;
      }

      id = R.id.entry_scroll_container;
      NestedScrollView entryScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryScrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. rootView is cast again here and is
      // also passed as diaryEditRoot, so the binding's first two views are one object.
      return new ActivityDiaryEntryEditBinding((ConstraintLayout) rootView, diaryEditRoot,
          diaryProgress, diaryProgressText, diaryUploadIndicator, emojiEight, emojiFive, emojiFour,
          emojiNine, emojiOne, emojiSeven, emojiSix, emojiTen, emojiThree, emojiTwo,
          entryAddPictures, entryColorsContainer, entryContainer, entryDatePicker,
          entryDatePickerContainer, entryDatePickerHeader, entryDeleteButton, entryDescription,
          entryDescriptionInput, entryFeelingsContainer, entryFeelingsHeader, entryHeader,
          entryLayout1, entryLayout2, entryLayout3, entryLayoutTitle, entryLayoutsContainer,
          entryPictureContainer, entryPicturesHeader, entryPicturesRecycler,
          entryPicturesRecyclerContainer, entryPregnancyWeek, entrySaveButton, entryScrollContainer,
          toolbar, toolbarContainer, toolbarTitle);
    }
    // Turns the numeric id into its full resource name. For example, a missing entry_date_picker
    // is reported as the package name followed by :id/entry_date_picker, which is easier to match
    // to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException with the resource name appended, so the caller
    // sees which id the layout lacks; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
