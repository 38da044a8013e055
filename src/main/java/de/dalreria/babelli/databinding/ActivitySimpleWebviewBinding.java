/*
 * Wraps the simple web view layout, whose root is itself a WebView, in a binding. Both inflate
 * overloads load the layout and pass the result to bind. bind rejects a null root with a
 * NullPointerException, casts the root once, and stores that one object as both the root and
 * simpleWebview.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dalreria.babelli.R;

public final class ActivitySimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView simpleWebview;

  private ActivitySimpleWebviewBinding(@NonNull WebView rootView, @NonNull WebView simpleWebview) {
    this.rootView = rootView;
    this.simpleWebview = simpleWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view rather than the parent, while a given parent still
    // supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new ActivitySimpleWebviewBinding((WebView) rootView, webView);
  }
}
