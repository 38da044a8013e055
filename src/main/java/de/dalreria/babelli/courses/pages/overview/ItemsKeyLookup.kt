/*
 * Turns a per-course key function into an index-based key lookup over the given items list.
 */
package de.dalreria.babelli.courses.pages.overview

import de.dalreria.babelli.data.models.local.views.FullCourse

class ItemsKeyLookup(private val key: (FullCourse) -> Any, private val items: List<FullCourse>): (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
