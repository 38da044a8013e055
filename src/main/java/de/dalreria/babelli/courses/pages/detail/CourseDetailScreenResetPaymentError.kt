/*
 * Returns a remembered lambda that clears the view model's payment validation error, keeping the
 * same instance across recompositions.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun CourseDetailScreenResetPaymentError(viewModel: CourseDetailViewModel): () -> Unit {
    return remember {
        {
            viewModel.resetPaymentValidationError()
        }
    }
}
