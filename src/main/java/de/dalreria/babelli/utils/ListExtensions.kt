/*
 * Tests where an item sits in a list. Every check returns false when the item is absent, so the
 * "Not" variants are not plain negations. Position comes from indexOf, so a duplicate item counts
 * at its first index.
 */
package de.dalreria.babelli.utils

fun <T> List<T>.isFirstItem(item: T): Boolean {
    if(!contains(item)) return false
    return indexOf(item) == 0
}

fun <T> List<T>.isNotFirstItem(item: T): Boolean {
    if(!contains(item)) return false
    return indexOf(item) != 0
}

fun <T> List<T>.isLastItem(item: T): Boolean {
    if(!contains(item)) return false
    return indexOf(item) == size -1
}

fun <T> List<T>.isNotLastItem(item: T): Boolean {
    if(!contains(item)) return false
    return indexOf(item) != size -1
}

fun <T> List<T>.isFirstOrLastItem(item: T): Boolean {
    if(!contains(item)) return false
    return isFirstItem(item) || isLastItem(item)
}

fun <T> List<T>.isNeitherFirstNorLastItem(item: T): Boolean {
    if(!contains(item)) return false
    return !isFirstItem(item) && !isLastItem(item)
}
