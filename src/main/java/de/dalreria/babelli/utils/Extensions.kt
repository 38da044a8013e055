/*
 * Runs a block only when every argument is non-null, and passes the values in as non-null types;
 * otherwise it does nothing. Overloads cover two to five values. Because they are inline, the
 * block can return from the caller.
 */
package de.dalreria.babelli.utils

inline fun <A, B> ensureNotNull(a: A?, b: B?, notNull: (A, B) -> Unit) {
    if (a != null && b != null) {
        notNull(a, b)
    }
}

inline fun <A, B, C> ensureNotNull(a: A?, b: B?, c: C?, notNull: (A, B, C) -> Unit) {
    if (a != null && b != null && c != null) {
        notNull(a, b, c)
    }
}

inline fun <A, B, C, D> ensureNotNull(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    notNull: (A, B, C, D) -> Unit
) {
    if (a != null && b != null && c != null && d != null) {
        notNull(a, b, c, d)
    }
}

inline fun <A, B, C, D, E> ensureNotNull(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    e: E?,
    notNull: (A, B, C, D, E) -> Unit
) {
    if (a != null && b != null && c != null && d != null && e != null) {
        notNull(a, b, c, d, e)
    }
}
