package de.dalreria.babelli.courses.pages.detail

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.dalreria.babelli.welcome.ActivityWelcome

// Starts the payment flow for the course in ActivityWelcome
@Composable
internal fun courseDetailScreenStartPayment(activity: Activity, courseId: Int): () -> Unit {
    // Remembered without keys, so the lambda keeps the first activity and courseId even when later
    // calls pass others.
    return remember {
        {
            ActivityWelcome.startForCoursePayment(activity, courseId)
        }
    }
}
