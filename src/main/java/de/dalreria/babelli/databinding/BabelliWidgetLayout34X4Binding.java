/*
 * Binds the babelli_widget_layout_3_4_x_4 layout, rooted in a LinearLayout, to fifteen required
 * descendant views. These are the texts, images, grid and container also bound for the 2_2_x_4
 * layout, plus fruit, ruler and scales images, the ruler and scales containers, and size and
 * weight texts. Both inflate overloads end in bind, which resolves each view by id in field order
 * inside a labelled block. A null lookup breaks out with id naming that view, and the id becomes a
 * resource name in a NullPointerException, so a binding is returned only when all fifteen views
 * were found.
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

public final class BabelliWidgetLayout34X4Binding implements ViewBinding {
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
  public final ImageView embryo;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageFruit;

  @NonNull
  public final ImageView imageRuler;

  /**
   * The ruler image and its container are separate required lookups, so removing either id from
   * the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout imageRulerContainer;

  @NonNull
  public final ImageView imageScales;

  @NonNull
  public final LinearLayout imageScalesContainer;

  @NonNull
  public final GridView listView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView weightText;

  /**
   * Found by id among the root's descendants, so this is not the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout widgetContainer;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private BabelliWidgetLayout34X4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView appwidgetCurrentWeek, @NonNull TextView appwidgetPlusDay,
      @NonNull TextView appwidgetRemainingDays, @NonNull ImageView babelliLogo,
      @NonNull ImageView embryo, @NonNull TextView emptyView, @NonNull ImageView imageFruit,
      @NonNull ImageView imageRuler, @NonNull LinearLayout imageRulerContainer,
      @NonNull ImageView imageScales, @NonNull LinearLayout imageScalesContainer,
      @NonNull GridView listView, @NonNull TextView sizeText, @NonNull TextView weightText,
      @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.appwidgetCurrentWeek = appwidgetCurrentWeek;
    this.appwidgetPlusDay = appwidgetPlusDay;
    this.appwidgetRemainingDays = appwidgetRemainingDays;
    this.babelliLogo = babelliLogo;
    this.embryo = embryo;
    this.emptyView = emptyView;
    this.imageFruit = imageFruit;
    this.imageRuler = imageRuler;
    this.imageRulerContainer = imageRulerContainer;
    this.imageScales = imageScales;
    this.imageScalesContainer = imageScalesContainer;
    this.listView = listView;
    this.sizeText = sizeText;
    this.weightText = weightText;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabelliWidgetLayout34X4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabelliWidgetLayout34X4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated view, not the parent, and a given parent only
    // supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.babelli_widget_layout_3_4_x_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabelliWidgetLayout34X4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The fifteen lookups run in this order and stop at the first null: if imageScales and
    // sizeText are both missing, only imageScales is named.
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

      // The camelCase ids from imageFruit through weightText keep their case in the resource name,
      // so for example the message ends in id/imageFruit.
      id = R.id.imageFruit;
      ImageView imageFruit = ViewBindings.findChildViewById(rootView, id);
      if (imageFruit == null) {
        break missingId;
      }

      id = R.id.imageRuler;
      ImageView imageRuler = ViewBindings.findChildViewById(rootView, id);
      if (imageRuler == null) {
        break missingId;
      }

      id = R.id.imageRulerContainer;
      LinearLayout imageRulerContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageRulerContainer == null) {
        break missingId;
      }

      id = R.id.imageScales;
      ImageView imageScales = ViewBindings.findChildViewById(rootView, id);
      if (imageScales == null) {
        break missingId;
      }

      id = R.id.imageScalesContainer;
      LinearLayout imageScalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageScalesContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      // Each assignment casts the generic result to the field's type, so a view with the right id
      // but the wrong class throws ClassCastException instead of counting as missing.
      GridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.widget_container;
      RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new BabelliWidgetLayout34X4Binding((LinearLayout) rootView, appwidgetCurrentWeek,
          appwidgetPlusDay, appwidgetRemainingDays, babelliLogo, embryo, emptyView, imageFruit,
          imageRuler, imageRulerContainer, imageScales, imageScalesContainer, listView, sizeText,
          weightText, widgetContainer);
    }
    // id holds whatever was assigned last before the break, and getResourceName turns it into
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
