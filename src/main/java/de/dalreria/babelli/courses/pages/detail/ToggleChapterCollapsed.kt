/*
 * Callback that forwards a chapter index to the view model's collapse toggle.
 */
package de.dalreria.babelli.courses.pages.detail

internal class ToggleChapterCollapsed(private val viewModel: CourseDetailViewModel) : (Int) -> Unit {
    override fun invoke(chapterIndex: Int) = viewModel.toggleChapterCollapsed(chapterIndex)
}
