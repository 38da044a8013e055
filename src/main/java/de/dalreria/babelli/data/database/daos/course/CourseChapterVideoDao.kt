/*
 * Room data access for chapter video rows that adds nothing beyond what BaseDao supplies for its
 * table.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity

@Dao
abstract class CourseChapterVideoDao : BaseDao<CourseChapterVideoEntity>("course_chapter_videos")
