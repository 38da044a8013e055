/*
 * Binds the extended_appbar_news layout to eighteen typed views under a ConstraintLayout root:
 * five RoundedImageViews, six ConstraintLayout containers and seven TextViews. inflate builds the
 * tree and hands the root to bind, which resolves each child in the order of its id checks and
 * stops at the first one missing. Only after all eighteen are found does the private constructor
 * store them, so every public field of a built binding is non-null and sits beneath getRoot().
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ExtendedAppbarNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView extBarBabyImg;

  @NonNull
  public final ConstraintLayout extBarContainerDates;

  @NonNull
  public final ConstraintLayout extBarContainerProfile;

  @NonNull
  public final TextView extBarCurrentWeek;

  @NonNull
  public final TextView extBarGreetingTxt;

  @NonNull
  public final RoundedImageView extBarInfo1;

  @NonNull
  public final RoundedImageView extBarInfo2;

  @NonNull
  public final RoundedImageView extBarInfo3;

  /**
   * extBarInfoContainer is a separate id from the three numbered containers below; bind looks up
   * all four independently.
   */
  @NonNull
  public final ConstraintLayout extBarInfoContainer;

  @NonNull
  public final ConstraintLayout extBarInfoContainer1;

  @NonNull
  public final ConstraintLayout extBarInfoContainer2;

  @NonNull
  public final ConstraintLayout extBarInfoContainer3;

  @NonNull
  public final TextView extBarPlusDay;

  @NonNull
  public final RoundedImageView extBarProfileImg;

  @NonNull
  public final TextView extBarRemainingDays;

  @NonNull
  public final TextView extBarUsername;

  @NonNull
  public final TextView sizeDescription;

  @NonNull
  public final TextView weightDescription;

  /**
   * Parameter order matches the call in bind. Many parameters share a type, so two same-typed
   * arguments swapped there would still compile and bind the wrong views.
   */
  private ExtendedAppbarNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView extBarBabyImg,
      @NonNull ConstraintLayout extBarContainerDates,
      @NonNull ConstraintLayout extBarContainerProfile, @NonNull TextView extBarCurrentWeek,
      @NonNull TextView extBarGreetingTxt, @NonNull RoundedImageView extBarInfo1,
      @NonNull RoundedImageView extBarInfo2, @NonNull RoundedImageView extBarInfo3,
      @NonNull ConstraintLayout extBarInfoContainer,
      @NonNull ConstraintLayout extBarInfoContainer1,
      @NonNull ConstraintLayout extBarInfoContainer2,
      @NonNull ConstraintLayout extBarInfoContainer3, @NonNull TextView extBarPlusDay,
      @NonNull RoundedImageView extBarProfileImg, @NonNull TextView extBarRemainingDays,
      @NonNull TextView extBarUsername, @NonNull TextView sizeDescription,
      @NonNull TextView weightDescription) {
    this.rootView = rootView;
    this.extBarBabyImg = extBarBabyImg;
    this.extBarContainerDates = extBarContainerDates;
    this.extBarContainerProfile = extBarContainerProfile;
    this.extBarCurrentWeek = extBarCurrentWeek;
    this.extBarGreetingTxt = extBarGreetingTxt;
    this.extBarInfo1 = extBarInfo1;
    this.extBarInfo2 = extBarInfo2;
    this.extBarInfo3 = extBarInfo3;
    this.extBarInfoContainer = extBarInfoContainer;
    this.extBarInfoContainer1 = extBarInfoContainer1;
    this.extBarInfoContainer2 = extBarInfoContainer2;
    this.extBarInfoContainer3 = extBarInfoContainer3;
    this.extBarPlusDay = extBarPlusDay;
    this.extBarProfileImg = extBarProfileImg;
    this.extBarRemainingDays = extBarRemainingDays;
    this.extBarUsername = extBarUsername;
    this.sizeDescription = sizeDescription;
    this.weightDescription = weightDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored, which is the inflated root, not the
    // parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ExtendedAppbarNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedAppbarNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is a separate step below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.extended_appbar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedAppbarNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Eighteen checks run top to bottom. If extBarBabyImg through extBarInfo3 all resolve but
    // extBarInfoContainer does not, id holds R.id.extBarInfoContainer and the later checks never
    // run, so only that first gap is reported.
    missingId: {
      id = R.id.extBarBabyImg;
      RoundedImageView extBarBabyImg = ViewBindings.findChildViewById(rootView, id);
      if (extBarBabyImg == null) {
        break missingId;
      }

      id = R.id.extBarContainerDates;
      // Each assignment also casts. A view with this id that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view message.
      ConstraintLayout extBarContainerDates = ViewBindings.findChildViewById(rootView, id);
      if (extBarContainerDates == null) {
        break missingId;
      }

      id = R.id.extBarContainerProfile;
      ConstraintLayout extBarContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (extBarContainerProfile == null) {
        break missingId;
      }

      id = R.id.extBarCurrentWeek;
      // The TextView type accepts any subclass, so the layout may use a TextView descendant under
      // this id.
      TextView extBarCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (extBarCurrentWeek == null) {
        break missingId;
      }

      id = R.id.extBarGreetingTxt;
      TextView extBarGreetingTxt = ViewBindings.findChildViewById(rootView, id);
      if (extBarGreetingTxt == null) {
        break missingId;
      }

      id = R.id.extBarInfo1;
      // A RoundedImageView is required here, so a plain ImageView under this id would fail the
      // cast.
      RoundedImageView extBarInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfo1 == null) {
        break missingId;
      }

      id = R.id.extBarInfo2;
      RoundedImageView extBarInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfo2 == null) {
        break missingId;
      }

      id = R.id.extBarInfo3;
      RoundedImageView extBarInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfo3 == null) {
        break missingId;
      }

      id = R.id.extBarInfoContainer;
      ConstraintLayout extBarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfoContainer == null) {
        break missingId;
      }

      // The numbered containers are looked up in 1, 2, 3 order, after the unnumbered
      // extBarInfoContainer.
      id = R.id.extBarInfoContainer1;
      ConstraintLayout extBarInfoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfoContainer1 == null) {
        break missingId;
      }

      id = R.id.extBarInfoContainer2;
      ConstraintLayout extBarInfoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfoContainer2 == null) {
        break missingId;
      }

      id = R.id.extBarInfoContainer3;
      ConstraintLayout extBarInfoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (extBarInfoContainer3 == null) {
        break missingId;
      }

      id = R.id.extBarPlusDay;
      TextView extBarPlusDay = ViewBindings.findChildViewById(rootView, id);
      if (extBarPlusDay == null) {
        break missingId;
      }

      id = R.id.extBarProfileImg;
      RoundedImageView extBarProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (extBarProfileImg == null) {
        break missingId;
      }

      id = R.id.extBarRemainingDays;
      TextView extBarRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (extBarRemainingDays == null) {
        break missingId;
      }

      id = R.id.extBarUsername;
      TextView extBarUsername = ViewBindings.findChildViewById(rootView, id);
      if (extBarUsername == null) {
        break missingId;
      }

      id = R.id.size_description;
      TextView sizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (sizeDescription == null) {
        break missingId;
      }

      // weight_description is the final check, so reaching the return below means all eighteen
      // lookups succeeded.
      id = R.id.weight_description;
      TextView weightDescription = ViewBindings.findChildViewById(rootView, id);
      if (weightDescription == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is some other ViewGroup
      // therefore surfaces as a ClassCastException here rather than as a missing-view message.
      return new ExtendedAppbarNewsBinding((ConstraintLayout) rootView, extBarBabyImg,
          extBarContainerDates, extBarContainerProfile, extBarCurrentWeek, extBarGreetingTxt,
          extBarInfo1, extBarInfo2, extBarInfo3, extBarInfoContainer, extBarInfoContainer1,
          extBarInfoContainer2, extBarInfoContainer3, extBarPlusDay, extBarProfileImg,
          extBarRemainingDays, extBarUsername, sizeDescription, weightDescription);
    }
    // The message joins the fixed prefix with the package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
