package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to first item of course detail page that is sticky header that contains video player.
 *
 */
suspend fun LazyListState.courseDetailScrollToFirstItem() {
    // Also jumps to index 0 without animating, like courseDetailScrollToStart.
    scrollToItem(0)
}
