/*
 * Binds the include_sign_in layout, which holds a SignInButton; the binding's root is the
 * container the content sits in rather than a view of the layout itself. inflate adds the content
 * straight into the given parent and binds that parent, while bind also serves callers that
 * already hold the container, such as FragmentWelcome3Binding.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import de.dalreria.babelli.R;

public final class IncludeSignInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SignInButton signInButtonHG;

  private IncludeSignInBinding(@NonNull View rootView, @NonNull SignInButton signInButtonHG) {
    this.rootView = rootView;
    this.signInButtonHG = signInButtonHG;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here by argument name because the content must go straight into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater attaches and returns parent, which is why
    // bind is handed parent itself.
    inflater.inflate(R.layout.include_sign_in, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sign_in_button_h_g;
      SignInButton signInButtonHG = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonHG == null) {
        break missingId;
      }

      return new IncludeSignInBinding(rootView, signInButtonHG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
