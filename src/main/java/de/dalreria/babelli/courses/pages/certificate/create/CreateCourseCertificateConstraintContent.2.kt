package de.dalreria.babelli.courses.pages.certificate.create

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton
import androidx.compose.ui.platform.SoftwareKeyboardController

class CreateCourseCertificateConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val navigator: DestinationsNavigator,
    private val dirty: Int,
    private val viewModel: CreateCourseCertificateViewModel,
    private val firstName: State<String>,
    private val lastName: State<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val buttonGenerateCertificateEnabled: State<Boolean>,
    private val context: Context,
    private val loading: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Mark the constraint content as recomposed
        contentTracker.value = Unit
        // Capture the helpers hash before reset, so a change made by this pass's constraints can
        // be detected at the end.
        val helpersHashCode = scope.helpersHashCode
        // Reset before createRefs so each pass hands out refs in the same order instead of adding
        // new ones.
        scope.reset()
        // Destructuring order fixes which ref is the toolbar and which is the content; swapping
        // them swaps their constraints.
        val (toolbar, content) = scope.createRefs()
        BabelliToolbar(
            modifier = scope.constrainAs(
                Modifier.fillMaxWidth(),
                toolbar,
                scope.toolbarConstraints()
            ),
            title = stringResource(R.string.course_create_certificate_toolbar_title),
            leadingButton = ToolbarButton(
                imageVector = Icons.Rounded.ArrowBackIos,
                contentDescription = stringResource(id = R.string.content_description_navigation_button_back),
                onClick = remember(navigator) { { navigator.navigateUp() } }
            )
        )
        Column(
            modifier = scope.constrainAs(
                Modifier.fillMaxWidth(),
                content,
                remember(toolbar) { scope.contentConstraints(toolbar) }
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val modifier = Modifier.fillMaxWidth().padding(16.dp)
                val shape = RoundedCornerShape(12.dp)
                val defaultElevation = 6.dp
                Card(
                    modifier = modifier,
                    shape = shape,
                    elevation = defaultElevation,
                    content = {
                        CertificateCardContent(
                            viewModel,
                            firstName,
                            lastName,
                            keyboardController,
                            buttonGenerateCertificateEnabled,
                            context,
                            navigator,
                            loading
                        )
                    }
                )
            }
        )
        // onHelpersChanged runs through SideEffect, after a successful composition rather than
        // during it, and only when helpers differ from the start of this pass.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
