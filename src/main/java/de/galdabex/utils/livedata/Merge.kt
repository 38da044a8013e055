/*
 * Derives one LiveData from two, three or four sources by running a callback on their latest
 * values. The callback runs once at creation with the sources' current values. It runs again on
 * every emission, with the emitted value in that source's slot and the other values read live from
 * their sources. Unlike combine, the mediator stores no tuple. A source with no value yet passes
 * null.
 */
package de.galdabex.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T1, T2, T3> merge(f1: LiveData<T1>, f2: LiveData<T2>, callback: (T1?, T2?) -> T3): LiveData<T3> {
    val mediator = MediatorLiveData<T3>().apply {
        value = callback(f1.value, f2.value)
    }

    mediator.addSource(f1) {
        // If f1 emits 3 while f2 holds 5, the callback gets (3, 5), and its result becomes the
        // mediator's value.
        mediator.value = callback(it, f2.value)
    }

    mediator.addSource(f2) {
        mediator.value = callback(f1.value, it)
    }

    return mediator
}

fun <T1, T2, T3, T4> merge(f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>, callback: (T1?, T2?, T3?) -> T4): LiveData<T4> {
    val mediator = MediatorLiveData<T4>().apply {
        value = callback(f1.value, f2.value, f3.value)
    }

    mediator.addSource(f1) {
        mediator.value = callback(it, f2.value, f3.value)
    }

    mediator.addSource(f2) {
        mediator.value = callback(f1.value, it, f3.value)
    }

    mediator.addSource(f3) {
        mediator.value = callback(f1.value, f2.value, it)
    }

    return mediator
}

fun <T1, T2, T3, T4, T5> merge(f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>, f4: LiveData<T4>, callback: (T1?, T2?, T3?, T4?) -> T5): LiveData<T5> {
    val mediator = MediatorLiveData<T5>().apply {
        value = callback(f1.value, f2.value, f3.value, f4.value)
    }

    mediator.addSource(f1) {
        mediator.value = callback(it, f2.value, f3.value, f4.value)
    }

    mediator.addSource(f2) {
        mediator.value = callback(f1.value, it, f3.value, f4.value)
    }

    mediator.addSource(f3) {
        mediator.value = callback(f1.value, f2.value, it, f4.value)
    }

    mediator.addSource(f4) {
        mediator.value = callback(f1.value, f2.value, f3.value, it)
    }

    return mediator
}
