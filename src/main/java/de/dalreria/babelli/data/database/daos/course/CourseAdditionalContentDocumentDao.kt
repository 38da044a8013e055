package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity

@Dao
abstract class CourseAdditionalContentDocumentDao :
    BaseDao<CourseAdditionalContentDocumentEntity>("course_additional_content_documents") {
    /**
     * Documents have no course_id column; they match through their parent item, so documents whose
     * item row is absent are not returned.
     */
    @Query("SELECT * FROM course_additional_content_documents WHERE course_additional_content_item_id IN (SELECT id FROM course_additional_content_items WHERE course_id = :courseId)")
    abstract suspend fun findAllForCourse(courseId: Int): List<CourseAdditionalContentDocumentEntity>
}
