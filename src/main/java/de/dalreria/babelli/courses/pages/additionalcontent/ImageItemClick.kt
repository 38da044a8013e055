/*
 * Binds one image entity to a click callback, giving a no-argument action that passes that entity
 * when called.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity

internal class ImageItemClick(
    private val itemOnClick: (CourseAdditionalContentImageEntity) -> Unit,
    private val item: CourseAdditionalContentImageEntity
) : () -> Unit {
    override fun invoke() {
        itemOnClick(item)
    }
}
