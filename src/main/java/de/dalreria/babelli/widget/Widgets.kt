/*
 * Three widget types that differ only in the layout resource they pass to BabelliAppWidget.
 */
package de.dalreria.babelli.widget

import de.dalreria.babelli.R

sealed class Widgets {
	class SmallWidget: BabelliAppWidget(R.layout.babelli_widget_layout_1_2_x_2)
	class MediumWidget: BabelliAppWidget(R.layout.babelli_widget_layout_2_2_x_4)
	class BigWidget: BabelliAppWidget(R.layout.babelli_widget_layout_3_4_x_4)
}
