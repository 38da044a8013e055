package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the measurer as the design info provider of the semantics node.
 */
class ToolingDesignInfo(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(props: SemanticsPropertyReceiver) {
        // Lets tooling query constraint information from the measurer through this semantics
        // property.
        props.designInfoProvider = measurer
    }
}
