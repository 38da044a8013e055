/*
 * Connects FragmentQuizResult's header, image, rating WebView and restart view to its inflated
 * view by required id lookups, then nulls them on unbind. A missing or mistyped id stops binding,
 * and a second unbind throws.
 */
package de.dalreria.babelli.quiz;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentQuizResult_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the check below turns into an exception on repeat calls.
   */
  private FragmentQuizResult target;

  @UiThread
  public FragmentQuizResult_ViewBinding(FragmentQuizResult target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.quiz_result_header, "field 'header'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.quiz_result_image, "field 'image'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.quiz_result_rating, "field 'rating'", WebView.class);
    target.restartButton = Utils.findRequiredViewAsType(source, R.id.quiz_result_restart, "field 'restartButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.image = null;
    target.rating = null;
    target.restartButton = null;
  }
}
