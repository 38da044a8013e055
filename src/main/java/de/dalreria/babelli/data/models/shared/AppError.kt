package de.dalreria.babelli.data.models.shared

import kotlin.random.Random

// Every instance is distinct: equals is always false and hashCode is random.
sealed class AppError {

    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = Random.nextInt()

    /**
     * A data class would compare by value, but this override keeps two Text("x") instances
     * unequal.
     */
    data class Text(val value: String) : AppError() {

        override fun equals(other: Any?): Boolean = false

        override fun hashCode(): Int = Random.nextInt()
    }

    data class Resource(val value: Int) : AppError() {

        override fun equals(other: Any?): Boolean = false

        override fun hashCode(): Int = Random.nextInt()
    }
}
