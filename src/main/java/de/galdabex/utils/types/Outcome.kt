package de.galdabex.utils.types

/**
 * Result type for valueless operations: a Success singleton, or a Failure carrying a Throwable.
 */
sealed class Outcome {
    object Success: Outcome()
    class Failure(val reason: Throwable) : Outcome()
}
