/*
 * Builds a Pair from the receiver and the argument, using infix syntax.
 */
package de.dalreria.babelli.utils

infix fun <KeyType, ValueType> KeyType.to(value: ValueType) = Pair(this, value)
