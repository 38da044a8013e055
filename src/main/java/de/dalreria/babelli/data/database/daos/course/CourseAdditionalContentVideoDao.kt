package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

@Dao
abstract class CourseAdditionalContentVideoDao :
    BaseDao<CourseAdditionalContentVideoEntity>("course_additional_content_videos") {
    /**
     * Videos have no course_id column; they match through their parent item, so videos whose item
     * row is absent are not returned.
     */
    @Query("SELECT * FROM course_additional_content_videos WHERE course_additional_content_item_id IN (SELECT id FROM course_additional_content_items WHERE course_id = :courseId)")
    abstract suspend fun findAllForCourse(courseId: Int): List<CourseAdditionalContentVideoEntity>
}
