/*
 * Binds one chapter to a callback, so that invoking this no-argument function passes that
 * chapter's inner id.
 */
package de.dalreria.babelli.courses.components

import de.dalreria.babelli.data.models.local.views.FullCourseChapter

internal class ChapterCollapseToggleAction(
    private val onChapterCollapsedStateChanged: (Int) -> Unit,
    private val chapter: FullCourseChapter
) : () -> Unit {
    override fun invoke(): Unit = onChapterCollapsedStateChanged(chapter.chapter.id)
}
