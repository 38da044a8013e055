/*
 * Lists the additional content tabs, each holding the string resource of its title, and all copies
 * the entries into a list in declaration order, so index 0 is Videos.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.annotation.StringRes
import de.dalreria.babelli.R

/**
 * Tabs of the additional content screen, in display order.
 */
enum class AdditionalContentTab(@StringRes val titleResourceId: Int) {
    Videos(R.string.course_additional_contents_tab_videos),
    Images(R.string.course_additional_contents_tab_images),
    Documents(R.string.course_additional_contents_tab_documents);

    companion object {
        val all = entries.toList()
    }
}
