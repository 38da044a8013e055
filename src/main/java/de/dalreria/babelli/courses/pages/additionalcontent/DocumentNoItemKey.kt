package de.dalreria.babelli.courses.pages.additionalcontent

/**
 * Key function returning null for every item, whatever is passed.
 */
object DocumentNoItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
