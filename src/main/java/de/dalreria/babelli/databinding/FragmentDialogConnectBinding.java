/*
 * Gives typed access to the six child views of the connect dialog layout. Callers get an instance
 * in one of two ways: through either inflate method, which both end in bind, or by passing an
 * already inflated root straight to bind. bind looks each view up by id in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. Every field is final, so an instance always refers to the views it was bound
 * with.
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
import de.dalreria.babelli.views.RoundedImageView;

public final class FragmentDialogConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectClose;

  @NonNull
  public final TextView connectHeader;

  @NonNull
  public final RoundedImageView connectImage;

  @NonNull
  public final Button connectInviteButton;

  @NonNull
  public final TextView connectNotInterested;

  @NonNull
  public final TextView connectText;

  private FragmentDialogConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectClose, @NonNull TextView connectHeader,
      @NonNull RoundedImageView connectImage, @NonNull Button connectInviteButton,
      @NonNull TextView connectNotInterested, @NonNull TextView connectText) {
    this.rootView = rootView;
    this.connectClose = connectClose;
    this.connectHeader = connectHeader;
    this.connectImage = connectImage;
    this.connectInviteButton = connectInviteButton;
    this.connectNotInterested = connectNotInterested;
    this.connectText = connectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attach set, the inflater returns the parent instead of the
    // new layout, and bind needs the layout's own root. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_connect, parent, false);
    // If attachToParent is true, parent must not be null, because the view is added to it on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connect_close;
      ImageView connectClose = ViewBindings.findChildViewById(rootView, id);
      if (connectClose == null) {
        break missingId;
      }

      id = R.id.connect_header;
      TextView connectHeader = ViewBindings.findChildViewById(rootView, id);
      if (connectHeader == null) {
        break missingId;
      }

      id = R.id.connect_image;
      RoundedImageView connectImage = ViewBindings.findChildViewById(rootView, id);
      if (connectImage == null) {
        break missingId;
      }

      id = R.id.connect_invite_button;
      Button connectInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (connectInviteButton == null) {
        break missingId;
      }

      id = R.id.connect_not_interested;
      TextView connectNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (connectNotInterested == null) {
        break missingId;
      }

      id = R.id.connect_text;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout. A root of any other type fails this
      // cast with ClassCastException.
      return new FragmentDialogConnectBinding((ConstraintLayout) rootView, connectClose,
          connectHeader, connectImage, connectInviteButton, connectNotInterested, connectText);
    }
    // Reached only through a break, so id holds the lookup that failed. If connect_header and
    // connect_text were both absent, only connect_header is reported, because the search stops at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
