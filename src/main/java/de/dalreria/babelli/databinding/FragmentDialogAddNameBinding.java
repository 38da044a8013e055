/*
 * Collects the eleven child views of the fragment_dialog_add_name layout, a form made of a text
 * input, a spinner with its label, a button, two images, header and description texts and nested
 * ConstraintLayouts, into public final fields. inflate builds the tree from that layout and passes
 * the root to bind. bind resolves every child by id in a fixed order and builds the binding only
 * if all are present; otherwise it throws, naming the first id it could not find. The
 * ConstraintLayout root is available through getRoot().
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDialogAddNameBinding implements ViewBinding {
  /**
   * The inflated root itself; it is not among the eleven id lookups and is reached only via
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nameAddCloseIcon;

  @NonNull
  public final ImageView nameAddDialogBackgroundImage;

  @NonNull
  public final Button nameAddDialogButton;

  @NonNull
  public final ConstraintLayout nameAddDialogGender;

  @NonNull
  public final ConstraintLayout nameAddDialogName;

  /**
   * bind only finds the Spinner; its entries and listeners are not set anywhere here and are left
   * to the caller.
   */
  @NonNull
  public final Spinner nameAddDialogSpinner;

  @NonNull
  public final TextView nameAddDialogSpinnerDescription;

  @NonNull
  public final TextView nameAddInputDescription;

  @NonNull
  public final ConstraintLayout nameDialogAddContainer;

  @NonNull
  public final TextView nameDialogAddHeader;

  /**
   * The text field of the form; its content is not read or checked by this class.
   */
  @NonNull
  public final EditText nameDialogAddInput;

  /**
   * Private: only bind creates instances, after confirming that each of the eleven children
   * exists.
   */
  private FragmentDialogAddNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nameAddCloseIcon, @NonNull ImageView nameAddDialogBackgroundImage,
      @NonNull Button nameAddDialogButton, @NonNull ConstraintLayout nameAddDialogGender,
      @NonNull ConstraintLayout nameAddDialogName, @NonNull Spinner nameAddDialogSpinner,
      @NonNull TextView nameAddDialogSpinnerDescription, @NonNull TextView nameAddInputDescription,
      @NonNull ConstraintLayout nameDialogAddContainer, @NonNull TextView nameDialogAddHeader,
      @NonNull EditText nameDialogAddInput) {
    this.rootView = rootView;
    this.nameAddCloseIcon = nameAddCloseIcon;
    this.nameAddDialogBackgroundImage = nameAddDialogBackgroundImage;
    this.nameAddDialogButton = nameAddDialogButton;
    this.nameAddDialogGender = nameAddDialogGender;
    this.nameAddDialogName = nameAddDialogName;
    this.nameAddDialogSpinner = nameAddDialogSpinner;
    this.nameAddDialogSpinnerDescription = nameAddDialogSpinnerDescription;
    this.nameAddInputDescription = nameAddInputDescription;
    this.nameDialogAddContainer = nameDialogAddContainer;
    this.nameDialogAddHeader = nameDialogAddHeader;
    this.nameDialogAddInput = nameDialogAddInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching; the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentDialogAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog layout's root; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_dialog_add_name, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddNameBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so whenever control leaves the block early it holds the id
    // that failed.
    int id;
    // Any null lookup breaks out to the error path below; falling through to the return needs all
    // eleven views.
    missingId: {
      // Order matters only for reporting: with several views missing, name_add_close_icon is
      // checked first, and the earliest failure is the one named.
      id = R.id.name_add_close_icon;
      ImageView nameAddCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameAddCloseIcon == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_background_image;
      ImageView nameAddDialogBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogBackgroundImage == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_button;
      Button nameAddDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogButton == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_gender;
      ConstraintLayout nameAddDialogGender = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogGender == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_name;
      ConstraintLayout nameAddDialogName = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogName == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_spinner;
      Spinner nameAddDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogSpinner == null) {
        break missingId;
      }

      id = R.id.name_add_dialog_spinner_description;
      TextView nameAddDialogSpinnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameAddDialogSpinnerDescription == null) {
        break missingId;
      }

      id = R.id.name_add_input_description;
      TextView nameAddInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameAddInputDescription == null) {
        break missingId;
      }

      id = R.id.name_dialog_add_container;
      ConstraintLayout nameDialogAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameDialogAddContainer == null) {
        break missingId;
      }

      id = R.id.name_dialog_add_header;
      TextView nameDialogAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameDialogAddHeader == null) {
        break missingId;
      }

      id = R.id.name_dialog_add_input;
      EditText nameDialogAddInput = ViewBindings.findChildViewById(rootView, id);
      if (nameDialogAddInput == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found, so a non-ConstraintLayout root
      // throws ClassCastException only once all lookups have passed.
      return new FragmentDialogAddNameBinding((ConstraintLayout) rootView, nameAddCloseIcon,
          nameAddDialogBackgroundImage, nameAddDialogButton, nameAddDialogGender, nameAddDialogName,
          nameAddDialogSpinner, nameAddDialogSpinnerDescription, nameAddInputDescription,
          nameDialogAddContainer, nameDialogAddHeader, nameDialogAddInput);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every returned binding has all of its fields
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
