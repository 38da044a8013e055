/*
 * Turns a per-course content-type function into an index-based lookup by reading items at that
 * index.
 */
package de.dalreria.babelli.courses.pages.overview

import de.dalreria.babelli.data.models.local.views.FullCourse

class ItemsContentTypeLookup(private val contentType: (FullCourse) -> Any?, private val items: List<FullCourse>): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
