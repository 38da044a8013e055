package de.dalreria.babelli.courses.pages.detail

/**
 * Every chapter gets the same null content type, so all chapter rows share one type.
 */
class CourseChapterContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Chapters have no distinct content type
        return null
    }
}
