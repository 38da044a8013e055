/*
 * Packages a view model and a fixed tab as a no-argument callback that selects that tab each time
 * it is invoked.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

class SelectTabAction(
    private val viewModel: CourseAdditionalContentViewModel,
    private val tab: AdditionalContentTab
): () -> Unit {
    override fun invoke() {
        viewModel.setSelectedTab(tab = tab)
    }
}
