/*
 * Supplies the content of a constraint layout for the courses overview. When logged in, it shows a
 * switch for filtering to purchased courses, and it always shows a faded course list and a faded
 * empty-state message. Each pass records itself in the tracker and composition source. It then
 * rebuilds the scope's references and lays out the children against them. After the composition is
 * applied, it hands the scope, the start and end sets and the channel to a side effect.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorDivider
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.components.PrimarySwitch

import kotlinx.coroutines.channels.Channel

/**
 * Holds all of its state as Compose state objects or shared references, so one instance can be
 * invoked on every recomposition and read the current values.
 */
class CoursesOverviewConstraintContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val start: MutableState<ConstraintSet?>,
	private val end: MutableState<ConstraintSet?>,
	private val channel: Channel<ConstraintSet>,
	private val isUserLoggedInDelegate: State<Boolean>,
	private val showOnlyPurchasedCoursesDelegate: State<Boolean>,
	private val viewModel: CoursesOverviewViewModel,
	private val containerItemsOpacityDelegate: State<Float>,
	private val coursesDelegate: State<LearningItemsWrapper<CourseUi>>,
	private val navigator: DestinationsNavigator,
	private val activity: Activity,
	private val context: Context,
	private val containerEmptyOpacityDelegate: State<Float>
) : @Composable () -> Unit {

	@Composable
	override operator fun invoke() {
		// Writing the tracker lets the measure policy notice this recomposition
		contentTracker.value = Unit
		// Only an unknown source is overwritten, so a source that is already set is kept.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// Resetting before createRefs lets the scope hand out its references from a fresh state on
		// every pass.
		scope.reset()
		with(scope) {
			// All references are created on every pass, even when the logged-in column is not
			// composed.
			val (
				loggedInContainer,
				itemsContainer,
				emptyContainer,
			) = createRefs()

			// When logged out, the column is skipped, but the list and the empty box still pass
			// loggedInContainer to their constraint builders.
			if (isUserLoggedInDelegate.value) {
				Column(
					Modifier.constrainAs(loggedInContainer, ::loggedInColumnConstraint)
				) {
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically,
					) {
						Text(
							text = stringResource(R.string.course_overview_label_show_only_purchased),
							modifier = Modifier.padding(start = 16.dp),
							color = colorDefaultText,
							fontSize = 16.sp,
							fontWeight = FontWeight.SemiBold,
						)
						// The checked value comes from the delegate, so a toggle shows only once
						// the view model's change is read back through that state.
						PrimarySwitch(
							Modifier.padding(end = 12.dp),
							isChecked = showOnlyPurchasedCoursesDelegate.value,
							onCheckedChange = viewModel::setShowOnlyPurchasedCourses,
						)
					}
					Divider(
						modifier = Modifier.fillMaxWidth(),
						color = colorDivider,
						thickness = 1.dp
					)
				}
			}

			// remember keyed on loggedInContainer reuses the same constraint block until that
			// reference changes, instead of building a new one each pass.
			LazyColumn(
				modifier = Modifier
					.constrainAs(itemsContainer, remember(loggedInContainer) { itemsConstraint(loggedInContainer) })
					.alpha(containerItemsOpacityDelegate.value),
				contentPadding = PaddingValues(16.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp),
				content = courseListContent(
					coursesDelegate = coursesDelegate,
					navigator = navigator,
					activity = activity,
					viewModel = viewModel,
					context = context,
				),
			)

			// Empty-state box has its own reference and is shown via its opacity
			Box(
				modifier = Modifier
					.constrainAs(emptyContainer, remember(loggedInContainer) { emptyConstraint(loggedInContainer) })
					.alpha(containerEmptyOpacityDelegate.value),
				Alignment.Center,
			) {
				// The message follows the filter: with show-only-purchased true it reports no
				// purchased courses, otherwise no courses at all.
				Text(
					text = if (showOnlyPurchasedCoursesDelegate.value) {
						stringResource(R.string.course_overview_no_purchased_courses)
					} else {
						stringResource(R.string.course_overview_no_courses)
					},
					fontSize = 20.sp,
					fontWeight = FontWeight.Bold,
					color = colorPrimary,
				)
			}
		}

		// SideEffect runs after each composition that is applied, so the constraint side effect
		// sees the scope as this pass left it.
		SideEffect(
			ConstraintSideEffect(
				scope = scope,
				start = start,
				end = end,
				channel = channel,
			)
		)
	}
}
