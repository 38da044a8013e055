/*
 * Reads a typed Parcelable through BundleCompat on every API level, returning null when the key is
 * absent.
 */
package de.dalreria.babelli.utils.ext

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

fun <T : Parcelable> Bundle.getParcelableSafe(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
