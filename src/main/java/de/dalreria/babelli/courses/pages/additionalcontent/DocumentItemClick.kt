/*
 * Binds one document entity to a click callback, giving a no-argument action that passes that
 * entity when called.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity

internal class DocumentItemClick(
    private val itemOnClick: (CourseAdditionalContentDocumentEntity) -> Unit,
    private val item: CourseAdditionalContentDocumentEntity
) : () -> Unit {
    override fun invoke() {
        itemOnClick(item)
    }
}
