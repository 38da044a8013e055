/*
 * Connects FragmentQuizStartPage's image view, start button and header to its inflated view by
 * required id lookups, then nulls them on unbind. Any missing or mistyped id stops binding, and a
 * second unbind throws.
 */
package de.dalreria.babelli.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentQuizStartPage_ViewBinding implements Unbinder {
  /**
   * The first unbind nulls this, so a later call fails at the check below.
   */
  private FragmentQuizStartPage target;

  @UiThread
  public FragmentQuizStartPage_ViewBinding(FragmentQuizStartPage target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.quiz_start_picture_container, "field 'imageView'", ImageView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.quiz_start, "field 'startButton'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.quiz_header_start, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizStartPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.startButton = null;
    target.header = null;
  }
}
