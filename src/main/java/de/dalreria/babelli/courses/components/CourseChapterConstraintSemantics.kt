/*
 * Publishes the measurer as the designInfoProvider semantics property, so anything reading the
 * semantics can query layout design info from it.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CourseChapterConstraintSemantics(
    private val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sems: SemanticsPropertyReceiver) {
        sems.designInfoProvider = measurer
    }
}
