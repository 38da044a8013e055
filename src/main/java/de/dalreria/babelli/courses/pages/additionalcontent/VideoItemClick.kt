/*
 * Binds one video entity to a click callback, giving a no-argument action that passes that entity
 * when called.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

internal class VideoItemClick(
    private val itemOnClick: (CourseAdditionalContentVideoEntity) -> Unit,
    private val item: CourseAdditionalContentVideoEntity
) : () -> Unit {
    override fun invoke() {
        itemOnClick(item)
    }
}
