/*
 * Maps a grid index to the content type of the item there.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

class DocumentContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = contentType(items[p1])
}
