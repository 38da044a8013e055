/*
 * Failure outcomes of a course payment check; only NotLoggedIn carries data, the course's id and
 * title.
 */
package de.dalreria.babelli.courses.data

sealed class CoursePaymentValidationError {
    data class NotLoggedIn(val courseId: Int, val courseTitle: String) : CoursePaymentValidationError()
    object AlreadyBought : CoursePaymentValidationError()
    object UnknownError : CoursePaymentValidationError()
}
