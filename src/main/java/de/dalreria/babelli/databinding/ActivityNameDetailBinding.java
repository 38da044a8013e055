/*
 * Turns the activity_name_detail layout, whose root is a SlidingUpPanelLayout, into a binding with
 * typed references to an IndexFastScrollRecyclerView, a Toolbar inside an AppBarLayout with its
 * title, and a group of TextViews, an ImageView and Buttons for the gender and name-length
 * choices. inflate builds the view tree and hands its root to bind. bind resolves the views one by
 * one and calls the private constructor only when every lookup succeeded, so a returned binding
 * has all sixteen public fields set. The root is reachable both through getRoot() and through
 * slidingLayout.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.dalreria.babelli.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ActivityNameDetailBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView filterIndicator;

  @NonNull
  public final IndexFastScrollRecyclerView nationalNameRecyclerview;

  /**
   * Holds the root itself, the same object getRoot() returns, rather than a separately located
   * child.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView sortByGender;

  @NonNull
  public final Button sortByGenderFemale;

  @NonNull
  public final Button sortByGenderMale;

  @NonNull
  public final Button sortByGenderNoMatter;

  @NonNull
  public final Button sortByLengthNoMatter;

  @NonNull
  public final Button sortByLongName;

  @NonNull
  public final Button sortByMediumName;

  @NonNull
  public final TextView sortByNameLength;

  @NonNull
  public final Button sortByShortName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this constructor. It stores the references without checking them and relies on
   * bind having already rejected every null.
   */
  private ActivityNameDetailBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView filterHeader, @NonNull ImageView filterIndicator,
      @NonNull IndexFastScrollRecyclerView nationalNameRecyclerview,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull TextView sortByGender,
      @NonNull Button sortByGenderFemale, @NonNull Button sortByGenderMale,
      @NonNull Button sortByGenderNoMatter, @NonNull Button sortByLengthNoMatter,
      @NonNull Button sortByLongName, @NonNull Button sortByMediumName,
      @NonNull TextView sortByNameLength, @NonNull Button sortByShortName, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
    this.filterIndicator = filterIndicator;
    this.nationalNameRecyclerview = nationalNameRecyclerview;
    this.slidingLayout = slidingLayout;
    this.sortByGender = sortByGender;
    this.sortByGenderFemale = sortByGenderFemale;
    this.sortByGenderMale = sortByGenderMale;
    this.sortByGenderNoMatter = sortByGenderNoMatter;
    this.sortByLengthNoMatter = sortByLengthNoMatter;
    this.sortByLongName = sortByLongName;
    this.sortByMediumName = sortByMediumName;
    this.sortByNameLength = sortByNameLength;
    this.sortByShortName = sortByShortName;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is a separate addView call.
    // Passing attachToParent true with a null parent therefore fails there, before bind runs.
    View root = inflater.inflate(R.layout.activity_name_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null breaks out with id still holding
    // that view's resource ID, so later views are not searched. For example, if
    // sort_by_gender_male is absent, sort_by_gender_female has already been found, but
    // sort_by_gender_no_matter and everything after it are never looked up.
    missingId: {
      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_indicator;
      ImageView filterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.national_name_recyclerview;
      // The assignment casts the result to IndexFastScrollRecyclerView. A view with this ID but
      // another class throws ClassCastException here instead of producing the missing-view
      // message.
      IndexFastScrollRecyclerView nationalNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (nationalNameRecyclerview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the search covers only views below the root.
      // If the root is not a SlidingUpPanelLayout, this throws ClassCastException after the first
      // three lookups have already succeeded.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.sort_by_gender;
      TextView sortByGender = ViewBindings.findChildViewById(rootView, id);
      if (sortByGender == null) {
        break missingId;
      }

      id = R.id.sort_by_gender_female;
      Button sortByGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (sortByGenderFemale == null) {
        break missingId;
      }

      id = R.id.sort_by_gender_male;
      Button sortByGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (sortByGenderMale == null) {
        break missingId;
      }

      id = R.id.sort_by_gender_no_matter;
      Button sortByGenderNoMatter = ViewBindings.findChildViewById(rootView, id);
      if (sortByGenderNoMatter == null) {
        break missingId;
      }

      id = R.id.sort_by_length_no_matter;
      Button sortByLengthNoMatter = ViewBindings.findChildViewById(rootView, id);
      if (sortByLengthNoMatter == null) {
        break missingId;
      }

      id = R.id.sort_by_long_name;
      Button sortByLongName = ViewBindings.findChildViewById(rootView, id);
      if (sortByLongName == null) {
        break missingId;
      }

      id = R.id.sort_by_medium_name;
      Button sortByMediumName = ViewBindings.findChildViewById(rootView, id);
      if (sortByMediumName == null) {
        break missingId;
      }

      id = R.id.sort_by_name_length;
      TextView sortByNameLength = ViewBindings.findChildViewById(rootView, id);
      if (sortByNameLength == null) {
        break missingId;
      }

      id = R.id.sort_by_short_name;
      Button sortByShortName = ViewBindings.findChildViewById(rootView, id);
      if (sortByShortName == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the other bindings, but the search is limited to this
      // rootView, so only the toolbar inside this layout's tree can be found.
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

      // rootView is cast again and passed alongside slidingLayout, so the private root and the
      // public field refer to the same object.
      return new ActivityNameDetailBinding((SlidingUpPanelLayout) rootView, filterHeader,
          filterIndicator, nationalNameRecyclerview, slidingLayout, sortByGender,
          sortByGenderFemale, sortByGenderMale, sortByGenderNoMatter, sortByLengthNoMatter,
          sortByLongName, sortByMediumName, sortByNameLength, sortByShortName, toolbar,
          toolbarContainer, toolbarTitle);
    }
    // The resource name has the form "package:id/entry", for example
    // "de.dalreria.babelli:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
