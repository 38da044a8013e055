/*
 * Room data access for course chapters that returns FullCourseChapter results for one course,
 * ordered by ascending id, either once through a suspend call or continuously through a Flow.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.views.FullCourseChapter
import kotlinx.coroutines.flow.Flow

/**
 * Both queries run inside a transaction, so each returned list is read from one consistent
 * database state.
 */
@Dao
abstract class CourseChapterDao : BaseDao<CourseChapterEntity>("course_chapters") {
    /**
     * Chapters come back in ascending id order.
     */
    @Transaction
    @Query("SELECT * FROM course_chapters WHERE course_id = :courseId ORDER BY id ASC")
    abstract suspend fun getChaptersForCourse(courseId: Int): List<FullCourseChapter>

    /**
     * Same query as above, but Room re-runs it and emits a new list whenever the observed tables
     * are written, so collectors see updates without polling.
     */
    @Transaction
    @Query("SELECT * FROM course_chapters WHERE course_id = :courseId ORDER BY id ASC")
    abstract fun getChaptersForCourseAsFlow(courseId: Int): Flow<List<FullCourseChapter>>
}
