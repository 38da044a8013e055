/*
 * Thin wrappers over the lifecycle library's LiveData helpers, giving plain names, plain Kotlin
 * lambdas and a read-only LiveData view.
 */
package de.galdabex.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged as distinctUntilChangedLiveData
import androidx.lifecycle.map as mapLiveData

/**
 * Downcast MutableLiveData<T> to LiveData<T>
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * The aliased import points this call at the library version rather than this same-named function.
 */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> =
    distinctUntilChangedLiveData()

fun <T, R> LiveData<T>.map(mapper: (T) -> R): LiveData<R> =
    mapLiveData { mapper(it) }

fun <T> LiveData<T>.observe(owner: LifecycleOwner, function: (T) -> Unit) =
    observe(owner, Observer { function(it) })
