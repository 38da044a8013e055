/*
 * Forwards a new boolean filter value to the view model's show-only-purchased setting.
 */
package de.dalreria.babelli.courses.pages.overview

class ShowOnlyPurchasedCoursesToggle(private val viewModel: CoursesOverviewViewModel) : (Boolean) -> Unit {
    override fun invoke(showOnly: Boolean) {
        viewModel.setShowOnlyPurchasedCourses(showOnly)
    }
}
