package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the beginning of the course detail list.
 *
 */
suspend fun LazyListState.courseDetailScrollToStart() {
    // Jumps straight to index 0 without animating.
    scrollToItem(0)
}
