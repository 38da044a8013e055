/*
 * Copies the views of a news fragment layout into the fields of a FragmentNews instance and later
 * clears them again. The constructor looks up every view by id under the given root view and
 * assigns it straight to the fragment's field. unbind() undoes this once, so the fragment no
 * longer holds views after its layout is gone. The constructor has to run before the fragment
 * touches any of these fields, and unbind() may run only once per binding.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

/** @noinspection SpellCheckingInspection*/
public class FragmentNews_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind(), and that null is what
   * marks this binding as spent.
   */
  private FragmentNews target;

  /**
   * Every lookup is required. If an id is missing under source, or the view found has another
   * type, Butter Knife throws, and the quoted field name ends up in the error message.
   */
  public FragmentNews_ViewBinding(FragmentNews target, View source) {
    this.target = target;

    // Each line uses the layout id, not the field name, so a field such as toolbar or root can be
    // renamed freely as long as its id stays the same.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'recyclerView'", RecyclerView.class);
    // The embryo, fruit, size and weight views map to ids named extBarBabyImg and extBarInfo1 to
    // extBarInfo3. Their order here follows the id suffix, not the field name.
    target.embryoImage = Utils.findRequiredViewAsType(source, R.id.extBarBabyImg, "field 'embryoImage'", ImageView.class);
    target.fruitImage = Utils.findRequiredViewAsType(source, R.id.extBarInfo1, "field 'fruitImage'", RoundedImageView.class);
    target.sizeImage = Utils.findRequiredViewAsType(source, R.id.extBarInfo2, "field 'sizeImage'", RoundedImageView.class);
    target.weightImage = Utils.findRequiredViewAsType(source, R.id.extBarInfo3, "field 'weightImage'", RoundedImageView.class);
    target.sizeDescription = Utils.findRequiredViewAsType(source, R.id.size_description, "field 'sizeDescription'", TextView.class);
    target.weightDescription = Utils.findRequiredViewAsType(source, R.id.weight_description, "field 'weightDescription'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.extBarUsername, "field 'username'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.extBarCurrentWeek, "field 'week'", TextView.class);
    target.plusDays = Utils.findRequiredViewAsType(source, R.id.extBarPlusDay, "field 'plusDays'", TextView.class);
    target.remainingDays = Utils.findRequiredViewAsType(source, R.id.extBarRemainingDays, "field 'remainingDays'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.extBarProfileImg, "field 'avatar'", RoundedImageView.class);
    target.greetingText = Utils.findRequiredViewAsType(source, R.id.extBarGreetingTxt, "field 'greetingText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.news_progress, "field 'progress'", ProgressBar.class);
    // The root field gets the CoordinatorLayout with id coordinatorLayout. A different view type
    // under that id fails the cast check.
    target.root = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'root'", CoordinatorLayout.class);
    // The three info containers are bound in the order 3, 2, 1. Each assignment is independent, so
    // changing this order has no effect.
    target.container3 = Utils.findRequiredViewAsType(source, R.id.extBarInfoContainer3, "field 'container3'", ConstraintLayout.class);
    target.container2 = Utils.findRequiredViewAsType(source, R.id.extBarInfoContainer2, "field 'container2'", ConstraintLayout.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.extBarInfoContainer1, "field 'container1'", ConstraintLayout.class);
    // This is the last lookup. If it throws, the fields assigned before it stay set on the
    // fragment.
    target.networkHint = Utils.findRequiredViewAsType(source, R.id.news_network_error_hint, "field 'networkHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has a target to
    // work on.
    FragmentNews target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a failure below can never leave this binding usable a
    // second time.
    this.target = null;

    // Nulls every field the constructor set, so the fragment keeps no reference to the destroyed
    // view hierarchy.
    target.toolbar = null;
    target.appBarLayout = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.embryoImage = null;
    target.fruitImage = null;
    target.sizeImage = null;
    target.weightImage = null;
    target.sizeDescription = null;
    target.weightDescription = null;
    target.username = null;
    target.week = null;
    target.plusDays = null;
    target.remainingDays = null;
    target.avatar = null;
    target.greetingText = null;
    target.title = null;
    target.progress = null;
    target.root = null;
    target.container3 = null;
    target.container2 = null;
    target.container1 = null;
    target.networkHint = null;
  }
}
