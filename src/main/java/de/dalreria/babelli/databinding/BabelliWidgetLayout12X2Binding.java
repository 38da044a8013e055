/*
 * Binds the babelli_widget_layout_1_2_x_2 layout, rooted in a RelativeLayout, to typed fields for
 * its week and day texts, date container and image. Both inflate overloads end in bind, which
 * resolves five children by id in order. At the first null it breaks out of the labelled block, so
 * the stored id names the missing view in the thrown exception. widgetContainer is not looked up:
 * it is the root itself, so it and getRoot return the same object.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class BabelliWidgetLayout12X2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetCurrentWeek;

  @NonNull
  public final LinearLayout appwidgetDateContainer;

  @NonNull
  public final TextView appwidgetPlusDay;

  @NonNull
  public final TextView appwidgetRemainingDays;

  @NonNull
  public final ImageView embryo;

  @NonNull
  public final RelativeLayout widgetContainer;

  private BabelliWidgetLayout12X2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetCurrentWeek, @NonNull LinearLayout appwidgetDateContainer,
      @NonNull TextView appwidgetPlusDay, @NonNull TextView appwidgetRemainingDays,
      @NonNull ImageView embryo, @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.appwidgetCurrentWeek = appwidgetCurrentWeek;
    this.appwidgetDateContainer = appwidgetDateContainer;
    this.appwidgetPlusDay = appwidgetPlusDay;
    this.appwidgetRemainingDays = appwidgetRemainingDays;
    this.embryo = embryo;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabelliWidgetLayout12X2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabelliWidgetLayout12X2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view, not the parent, and a given parent only
    // supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.babelli_widget_layout_1_2_x_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabelliWidgetLayout12X2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in field order: if appwidget_plus_day and embryo are both absent, the exception
    // names appwidget_plus_day and embryo is never checked.
    missingId: {
      id = R.id.appwidget_current_week;
      TextView appwidgetCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetCurrentWeek == null) {
        break missingId;
      }

      id = R.id.appwidget_date_container;
      LinearLayout appwidgetDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetDateContainer == null) {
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

      id = R.id.embryo;
      // A view with this id that is not an ImageView fails the generic cast with
      // ClassCastException instead of being treated as missing.
      ImageView embryo = ViewBindings.findChildViewById(rootView, id);
      if (embryo == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than by id, so it cannot break out; it runs
      // only after all five children were found.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new BabelliWidgetLayout12X2Binding((RelativeLayout) rootView, appwidgetCurrentWeek,
          appwidgetDateContainer, appwidgetPlusDay, appwidgetRemainingDays, embryo, widgetContainer);
    }
    // The id is formatted as package:type/entry, ending for example in id/embryo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
