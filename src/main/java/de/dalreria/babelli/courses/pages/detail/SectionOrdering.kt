package de.dalreria.babelli.courses.pages.detail

object SectionOrdering {
    // Section ids in display order, before and after the course is purchased
    val PURCHASABLE = listOf(1, 2, 4, 5, 6, 3, 7)
    /**
     * After purchase, section 2 is dropped, section 8 is added, and 3 moves ahead of 6.
     */
    val PURCHASED = listOf(1, 4, 5, 3, 6, 7, 8)
}
