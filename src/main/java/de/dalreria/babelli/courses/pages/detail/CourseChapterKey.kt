/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package de.dalreria.babelli.courses.pages.detail

class CourseChapterKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
