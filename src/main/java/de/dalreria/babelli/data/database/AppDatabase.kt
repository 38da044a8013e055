/*
 * Room database for the local copy of course data, with ten entity tables: courses, chapters and
 * chapter videos, price tiers, learnings, recommendations, and additional content items, videos,
 * documents and images. Room generates the concrete subclass. Callers reach each table through the
 * matching DAO getter, and all of them share this one database instance.
 */
package de.dalreria.babelli.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.dalreria.babelli.data.database.converters.RoomTypeConverters
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentItemDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao
import de.dalreria.babelli.data.database.daos.course.CourseChapterDao
import de.dalreria.babelli.data.database.daos.course.CourseChapterVideoDao
import de.dalreria.babelli.data.database.daos.course.CourseDao
import de.dalreria.babelli.data.database.daos.course.CourseLearningDao
import de.dalreria.babelli.data.database.daos.course.CoursePriceTierDao
import de.dalreria.babelli.data.database.daos.course.CourseRecommendationDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity

/**
 * Room checks the stored schema against these entities when the database opens. Changing any
 * entity therefore means raising the version and supplying a migration, or opening an existing
 * database fails. With exportSchema false, no schema file is written for migration tests.
 */
@Database(
    entities = [
        CourseEntity::class,
        CourseAdditionalContentDocumentEntity::class,
        CourseAdditionalContentImageEntity::class,
        CourseAdditionalContentItemEntity::class,
        CourseAdditionalContentVideoEntity::class,
        CourseChapterEntity::class,
        CourseChapterVideoEntity::class,
        CourseLearningEntity::class,
        CoursePriceTierEntity::class,
        CourseRecommendationEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Lets entities hold java.util.Date fields, which are stored as epoch-millisecond Long columns.
 */
@TypeConverters(RoomTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract getter, returning a DAO bound to this database.
     */
    abstract fun getCourseAdditionalContentDocumentDao(): CourseAdditionalContentDocumentDao
    abstract fun getCourseAdditionalContentImageDao(): CourseAdditionalContentImageDao
    abstract fun getCourseAdditionalContentItemDao(): CourseAdditionalContentItemDao
    abstract fun getCourseAdditionalContentVideoDao(): CourseAdditionalContentVideoDao
    abstract fun getCourseChapterDao(): CourseChapterDao
    abstract fun getCourseChapterVideoDao(): CourseChapterVideoDao
    abstract fun getCourseDao(): CourseDao
    abstract fun getCourseLearningDao(): CourseLearningDao
    abstract fun getCoursePriceTierDao(): CoursePriceTierDao
    abstract fun getCourseRecommendationDao(): CourseRecommendationDao
}
