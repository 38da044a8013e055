/*
 * Holds a lambda of type (Int) -> Unit that ignores its argument and does nothing.
 */
package de.dalreria.babelli.courses.components

val previewCourseChapterIntCallback1 = { _: Int -> }
