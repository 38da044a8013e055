package de.dalreria.babelli.courses.pages.additionalcontent

/**
 * Maps a grid index to the key of the item there.
 */
class DocumentItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(items[p1])
}
