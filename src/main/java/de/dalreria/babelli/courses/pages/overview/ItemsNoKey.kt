package de.dalreria.babelli.courses.pages.overview

// Default lookup for lazy items: yields no value for any item.
object ItemsNoKey : (Any?) -> Nothing? {
    /**
     * The return type Nothing? means null is the only possible result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
