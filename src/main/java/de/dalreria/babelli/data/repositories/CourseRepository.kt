package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.api.core.call
import de.dalreria.babelli.data.api.services.CourseService
import de.dalreria.babelli.data.database.daos.course.CourseDao
import de.dalreria.babelli.data.models.local.views.FullCourse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CourseRepository @Inject constructor(
    private val service: CourseService,
    private val courseDao: CourseDao
) {

    /**
     * loads all courses from the server and saves them in database
     */
    suspend fun loadAllCourses(onSuccess: () -> Unit, onError: (result: Result.HttpException?) -> Unit) {
        // Only a success is written to the database. HTTP errors reach onError with the
        // error, while a missing connection passes null.
        when (val result = call { service.loadAllCourses() }) {
            is Result.Success -> {
                // Saved before onSuccess runs, so the callback already sees the new rows.
                courseDao.insertFromResponse(result.responseBody)
                onSuccess.invoke()
            }
            is Result.HttpException -> onError.invoke(result)
            is Result.NoInternetException -> onError.invoke(null)
        }
    }

    val coursesAsFlow: Flow<List<FullCourse>> get() {
        return courseDao.getAllCoursesAsFlow()
    }

    suspend fun getCourse(id: Int): FullCourse? {
        return courseDao.getCourse(id)
    }

    /**
     * Tries a server refresh, then always reads from the database, so a failed request still
     * yields the locally stored data.
     */
    suspend fun loadCourse(id: Int): FullCourse? {
        when (val result = call { service.loadCourse(id) }) {
            is Result.Success -> {
                courseDao.insertFromResponse(result.responseBody)
            }
            else -> {}
        }
        return getCourse(id)
    }
}
