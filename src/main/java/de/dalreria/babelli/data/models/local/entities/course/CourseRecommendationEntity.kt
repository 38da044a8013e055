package de.dalreria.babelli.data.models.local.entities.course

data class CourseRecommendationEntity(
    val id: Int? = null,
    val identifier: String,
    val courseId: Int,
) {
    /**
     * Known identifier values; identifier itself is a plain String and accepts any other value.
     */
    companion object {
        const val KEY_FATHERS       = "fathers"
        const val KEY_GRAND_PARENTS = "grandparents"
        const val KEY_MOTHERS       = "mothers"
        const val KEY_PREGNANT_WOMAN= "pregnants"
    }
}
