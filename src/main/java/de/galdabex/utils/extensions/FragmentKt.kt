@file:JvmName("FragmentKt")

package de.galdabex.utils.extensions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment

/**
 * Hides the keyboard.
 */
fun Fragment.hideKeyboard() {
    // Before onCreateView or after onDestroyView the view is null and nothing happens.
    val view = view
    if (view != null) {
        activity?.hideKeyboard(view)
    }
}

/**
 * Vibrates the users phone.
 */
fun Fragment.vibratePhone(durationInMillis: Long = 200) {
    val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists from API 26, so older devices take the deprecated duration-only call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v.vibrate(VibrationEffect.createOneShot(durationInMillis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        v.vibrate(durationInMillis)
    }
}

/**
 * A small helper function to set arguments on an newly initialized fragment.
 */
fun <T : Fragment> T.putArgs(bundle: Bundle): T {
    arguments = bundle
    return this
}
