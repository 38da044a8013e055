/*
 * Renders a Compose form that collects a first and last name for a course certificate. The Hilt
 * view model supplies the names, the button's enabled flag, loading and error as state flows. The
 * screen collects these flows and sends each edit and the generate click back to the model. Errors
 * appear in a snackbar. handleCertificateCallback turns a generated file into a content URI and
 * opens a viewer, or tells the model that none is installed.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.data.models.shared.AppError
import de.dalreria.babelli.ui.compose.assets.colorBackground
import java.io.File

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreateCourseCertificateScreen(
    courseId: Int,
    courseName: String,
    navigator: DestinationsNavigator
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // The model is scoped by hiltViewModel to the current navigation entry, so its state survives
    // recomposition and configuration changes while the screen stays on the back stack.
    val model = hiltViewModel<CreateCourseCertificateViewModel>()

    val firstName by model.firstName.collectAsState()
    val lastName by model.lastName.collectAsState()
    val buttonGenerateCertificateEnabled by model.buttonGenerateCertificateEnabled.collectAsState()
    val loading by model.loading.collectAsState()
    val error by model.error.collectAsState()

    // Keyed on Unit, so the course id and name reach the model once when the effect first enters
    // composition; later recompositions with different arguments do not resend them.
    LaunchedEffect(key1 = Unit) {
        model.setCourseData(courseId, courseName)
    }

    // Restarts when error changes to a new value. A null error shows nothing. A non-null one is
    // turned into text, with AppError.Resource resolved through the context, and shown briefly. An
    // equal value emitted again does not restart the effect.
    LaunchedEffect(error) {
        error?.let {
            val message = when (it) {
                is AppError.Text -> it.value
                is AppError.Resource -> context.getString(it.value)
            }
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) }
    ) { paddingValues ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
                .background(color = colorBackground)
        ) {
            // These references let the form be anchored below the back button instead of
            // overlapping it.
            val (backButton, form) = createRefs()

            IconButton(
                onClick = navigator::navigateUp,
                modifier = Modifier.constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            ) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }

            Column(
                modifier = Modifier.constrainAs(form) {
                    top.linkTo(backButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                OutlinedTextField(
                    value = firstName,
                    onValueChange = { model.onFirstNameChanged(it) }
                )
                OutlinedTextField(
                    value = lastName,
                    onValueChange = { model.onLastNameChanged(it) }
                )
                Button(
                    onClick = {
                        keyboardController?.hide()
                        model.generateCertificate(CertificateCallbackHandler(context, navigator, model))
                    },
                    enabled = buttonGenerateCertificateEnabled
                ) {
                    // While loading is true, a spinner replaces the check icon inside the button.
                    if (loading) {
                        CircularProgressIndicator()
                    } else {
                        Icon(imageVector = Icons.Default.Done, contentDescription = null)
                    }
                }
            }
        }
    }
}

// Opens the generated certificate in a PDF viewer and leaves the screen
fun handleCertificateCallback(
    context: Context,
    navigator: DestinationsNavigator,
    model: CreateCourseCertificateViewModel,
    file: File
) {
    // The authority is the package name plus ".provider". It must match a FileProvider declared by
    // the app, or getUriForFile throws.
    val uri: Uri =
        FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri
    // Assigning flags replaces any earlier ones. The read grant lets the receiving app open the
    // content URI.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    try {
        context.startActivity(intent)
        // Navigation runs only after startActivity returns without throwing, so a missing viewer
        // keeps the user on the form.
        navigator.navigateUp()
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught here: the model is told that no app can handle
        // the view intent.
        model.onNoPdfViewerInstalled()
    }
}
