/*
 * Maps a grid index to a span, passing the span scope and the item at that index to span.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class VideoItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int) = span(p1, items[p2])
}
