/*
 * Composes the certificate screen inside a ConstraintLayoutScope and keeps shared layout state in
 * step with it. Each recomposition writes contentTracker, which ConstraintMeasurePolicy reads
 * while measuring. The function marks the composition source, rebuilds the constraint references,
 * then lays out a back-navigating toolbar and a card holding the certificate form. After
 * composition, a ConstraintLayoutSideEffect receives the scope with the start and end states and
 * the channel.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton
import kotlinx.coroutines.channels.Channel

// Content of the constraint layout: the toolbar on top and the certificate card below it.
@Composable
fun ConstraintLayoutScope.CreateCourseCertificateConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    start: MutableState<Any?>,
    end: MutableState<Any>,
    channel: Channel<Any>,
    navigator: DestinationsNavigator,
    viewModel: CreateCourseCertificateViewModel,
    firstNameDelegate: State<String>,
    lastNameDelegate: State<String>,
    keyboardController: SoftwareKeyboardController?,
    buttonGenerateCertificateEnabledDelegate: State<Boolean>,
    context: Context,
    loadingDelegate: State<Boolean>
) {
    // ConstraintMeasurePolicy reads this same state in measure, which links each composition of
    // this content to a measure pass.
    contentTracker.value = Unit
    // Only an Unknown source is overwritten, so a source that is already set is kept.
    if (compositionSource.value === CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Must run before createRefs so that each recomposition starts from a fresh scope state
    // instead of adding to the previous one.
    reset()
    val (toolbar, content) = createRefs()

    val toolbarTitle = stringResource(id = de.dalreria.babelli.R.string.course_create_certificate_toolbar_title)
    // The back action is remembered per navigator, so recompositions reuse one
    // BackNavigationAction until the navigator itself changes.
    BabelliToolbar(
        title = toolbarTitle,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(toolbar, ToolbarConstraints),
        button = ToolbarButton(
            icon = Icons.Rounded.ArrowBackIos,
            contentDescription = stringResource(id = de.dalreria.babelli.R.string.content_description_navigation_button_back),
            action = remember(navigator) { BackNavigationAction(navigator) }
        )
    )

    // The column is constrained against the toolbar reference; remembering ReferenceConstraints
    // keyed on toolbar keeps one constraint object while that reference stays the same.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(content, remember(toolbar) { ReferenceConstraints(toolbar) })
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = 6.dp
        ) {
            CertificateCardContent(
                viewModel = viewModel,
                firstNameDelegate = firstNameDelegate,
                lastNameDelegate = lastNameDelegate,
                keyboardController = keyboardController,
                buttonGenerateCertificateEnabledDelegate = buttonGenerateCertificateEnabledDelegate,
                context = context,
                navigator = navigator,
                loadingDelegate = loadingDelegate
            )
        }
    }

    // SideEffect runs its callback after every successful composition, so the scope passed here
    // already holds the references and constraints created above.
    SideEffect(
        ConstraintLayoutSideEffect(
            this,
            start,
            end,
            channel,
        )
    )
}
