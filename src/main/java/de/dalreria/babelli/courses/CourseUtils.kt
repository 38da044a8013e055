/*
 * Starts a course load on GlobalScope and returns at once; both callbacks are empty, so the
 * outcome is ignored.
 */
package de.dalreria.babelli.courses

import de.dalreria.babelli.data.repositories.CourseRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun loadAllCourses(courseRepository: CourseRepository) {
    GlobalScope.launch {
        courseRepository.loadAllCourses(
            onSuccess = {},
            onError = {}
        )
    }
}
