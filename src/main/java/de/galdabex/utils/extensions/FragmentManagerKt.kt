/*
 * Each helper begins a transaction, applies the caller's lambda to it and then commits it with one
 * of the four FragmentTransaction commit variants.
 */
package de.galdabex.utils.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The lambda must return the transaction, as add or replace do, because commit runs on that
 * returned value.
 */
fun FragmentManager.commit(func: FragmentTransaction.() -> FragmentTransaction) {
  beginTransaction().func().commit()
}

fun FragmentManager.commitAllowingStateLoss(func: FragmentTransaction.() -> FragmentTransaction) {
  beginTransaction().func().commitAllowingStateLoss()
}

fun FragmentManager.commitNow(func: FragmentTransaction.() -> FragmentTransaction) {
  beginTransaction().func().commitNow()
}

fun FragmentManager.commitNowAllowingStateLoss(func: FragmentTransaction.() -> FragmentTransaction) {
  beginTransaction().func().commitNowAllowingStateLoss()
}
