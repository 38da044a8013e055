/*
 * Binds the babelli_widget_layout_2_2_x_4 layout, whose root is a LinearLayout, to nine required
 * descendant views, among them a GridView and an empty-state text. Both inflate overloads end in
 * bind, which resolves the views by id one at a time in field order. The first lookup that returns
 * null ends the labelled block with id still set. The code after the block then turns that id into
 * a resource name and throws a NullPointerException; otherwise every field is filled. Unlike the
 * 1_2_x_2 binding, widgetContainer here is a descendant RelativeLayout found by id, not the root.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class BabelliWidgetLayout22X4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appwidgetCurrentWeek;

  @NonNull
  public final TextView appwidgetPlusDay;

  @NonNull
  public final TextView appwidgetRemainingDays;

  @NonNull
  public final ImageView babelliLogo;

  @NonNull
  public final LinearLayout datesContainer;

  @NonNull
  public final ImageView embryo;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GridView listView;

  /**
   * Found by id in bind, so this is a different object from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout widgetContainer;

  private BabelliWidgetLayout22X4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appwidgetCurrentWeek, @NonNull TextView appwidgetPlusDay,
      @NonNull TextView appwidgetRemainingDays, @NonNull ImageView babelliLogo,
      @NonNull LinearLayout datesContainer, @NonNull ImageView embryo,
      @NonNull TextView emptyView, @NonNull GridView listView,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.appwidgetCurrentWeek = appwidgetCurrentWeek;
    this.appwidgetPlusDay = appwidgetPlusDay;
    this.appwidgetRemainingDays = appwidgetRemainingDays;
    this.babelliLogo = babelliLogo;
    this.datesContainer = datesContainer;
    this.embryo = embryo;
    this.emptyView = emptyView;
    this.listView = listView;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabelliWidgetLayout22X4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabelliWidgetLayout22X4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view, not the parent, and a given parent only
    // supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.babelli_widget_layout_2_2_x_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabelliWidgetLayout22X4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Only the first missing view is reported: if datesContainer and list_view are both absent,
    // the message names datesContainer and the later lookups never run.
    missingId: {
      id = R.id.appwidget_current_week;
      TextView appwidgetCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCurrentWeek == null) {
        break missingId;
      }

      id = R.id.appwidget_plus_day;
      TextView appwidgetPlusDay = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetPlusDay == null) {
        break missingId;
      }

      id = R.id.appwidget_remaining_days;
      TextView appwidgetRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetRemainingDays == null) {
        break missingId;
      }

      id = R.id.babelli_logo;
      ImageView babelliLogo = ViewBindings.findChildViewById(rootView, id);
      if (babelliLogo == null) {
        break missingId;
      }

      // This resource id is camelCase, so a failure here produces a message ending in
      // id/datesContainer.
      id = R.id.datesContainer;
      LinearLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.embryo;
      ImageView embryo = ViewBindings.findChildViewById(rootView, id);
      if (embryo == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The result is cast to GridView on assignment, so a view with this id but another class
      // throws ClassCastException rather than reaching the null check.
      GridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.widget_container;
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      return new BabelliWidgetLayout22X4Binding((LinearLayout) rootView, appwidgetCurrentWeek,
          appwidgetPlusDay, appwidgetRemainingDays, babelliLogo, datesContainer, embryo, emptyView,
          listView, widgetContainer);
    }
    // id holds the value set just before the failed lookup, and getResourceName returns it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
