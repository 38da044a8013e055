/*
 * Reads a course's extra material from three separate DAOs, one each for videos, images and
 * documents. Each method takes a course id and returns that DAO's list for it. No filtering or
 * merging happens here, so callers that need all three kinds must call each method separately.
 */
package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import javax.inject.Inject

class CourseAdditionalContentRepository
@Inject
constructor(
    private val courseAdditionalContentVideoDao: CourseAdditionalContentVideoDao,
    private val courseAdditionalContentImageDao: CourseAdditionalContentImageDao,
    private val courseAdditionalContentDocumentDao: CourseAdditionalContentDocumentDao,
) {
    // Returns the video DAO's result for courseId unchanged, with no sorting or filtering added
    // here.
    suspend fun getVideos(courseId: Int): List<CourseAdditionalContentVideoEntity> {
        return courseAdditionalContentVideoDao.findAllForCourse(courseId)
    }

    // Same pattern as getVideos, backed by the image DAO.
    suspend fun getImages(courseId: Int): List<CourseAdditionalContentImageEntity> {
        return courseAdditionalContentImageDao.findAllForCourse(courseId)
    }

    // Same pattern as getVideos, backed by the document DAO.
    suspend fun getDocuments(courseId: Int): List<CourseAdditionalContentDocumentEntity> {
        return courseAdditionalContentDocumentDao.findAllForCourse(courseId)
    }
}
