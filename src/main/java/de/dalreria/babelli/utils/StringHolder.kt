/*
 * Holds text either as a string resource id or as a literal string.
 */
package de.dalreria.babelli.utils

import androidx.annotation.StringRes

sealed class StringHolder {
    data class StringResource(@StringRes val id: Int) : StringHolder()
    data class StringValue(val value: String) : StringHolder()
}
