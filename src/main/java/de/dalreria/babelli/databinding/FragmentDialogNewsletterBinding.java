/*
 * Binds the newsletter dialog layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind finds five views under its root: the close image, the header, the subheader,
 * the main text and the register button. All five are required, and the first one found missing
 * aborts bind with a NullPointerException naming its id. getRoot returns the ConstraintLayout at
 * the top of the tree, and the fields hold the child views for callers to configure.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDialogNewsletterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newsletterClose;

  @NonNull
  public final TextView newsletterHeader;

  @NonNull
  public final TextView newsletterMainText;

  @NonNull
  public final Button newsletterRegister;

  @NonNull
  public final TextView newsletterSubheader;

  private FragmentDialogNewsletterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newsletterClose, @NonNull TextView newsletterHeader,
      @NonNull TextView newsletterMainText, @NonNull Button newsletterRegister,
      @NonNull TextView newsletterSubheader) {
    this.rootView = rootView;
    this.newsletterClose = newsletterClose;
    this.newsletterHeader = newsletterHeader;
    this.newsletterMainText = newsletterMainText;
    this.newsletterRegister = newsletterRegister;
    this.newsletterSubheader = newsletterSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached root whose XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, because inflating with attach
    // true would return the parent instead of the new root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewsletterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is set before each one. After a break, id
    // therefore holds the first required view that was not found.
    missingId: {
      id = R.id.newsletter_close;
      ImageView newsletterClose = ViewBindings.findChildViewById(rootView, id);
      if (newsletterClose == null) {
        break missingId;
      }

      id = R.id.newsletter_header;
      TextView newsletterHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterHeader == null) {
        break missingId;
      }

      id = R.id.newsletter_main_text;
      TextView newsletterMainText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMainText == null) {
        break missingId;
      }

      id = R.id.newsletter_register;
      Button newsletterRegister = ViewBindings.findChildViewById(rootView, id);
      if (newsletterRegister == null) {
        break missingId;
      }

      id = R.id.newsletter_subheader;
      TextView newsletterSubheader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSubheader == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A layout whose top element is
      // not a ConstraintLayout throws ClassCastException here, not the missing-id exception.
      return new FragmentDialogNewsletterBinding((ConstraintLayout) rootView, newsletterClose,
          newsletterHeader, newsletterMainText, newsletterRegister, newsletterSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
