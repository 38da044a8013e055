/*
 * Joins two, three or four LiveData sources into one LiveData of a Pair, Triple or Tuple4 that
 * holds the latest value from each source. Each mediator starts with the sources' current values.
 * After that, each emission from a source replaces only that source's slot and copies the other
 * slots from the previous tuple. Slots are nullable because a source may not have a value yet. The
 * mediator forwards updates only while it is itself observed.
 */
package de.galdabex.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zhuinden.tupleskt.Tuple4

fun <T1, T2> combine(f1: LiveData<T1>, f2: LiveData<T2>): LiveData<Pair<T1?, T2?>> {
    val mediator = MediatorLiveData<Pair<T1?, T2?>>().apply {
        value = Pair(f1.value, f2.value)
    }

    mediator.addSource(f1) {
        // The !! holds because apply gave the mediator a tuple before any source was added, and
        // the handlers here only ever set non-null tuples.
        val (_, second) = mediator.value!!
        mediator.value = Pair(it, second)
    }

    mediator.addSource(f2) {
        val (first, _) = mediator.value!!
        mediator.value = Pair(first, it)
    }

    return mediator
}

fun <T1, T2, T3> combine(f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>): LiveData<Triple<T1?, T2?, T3?>> {
    val mediator = MediatorLiveData<Triple<T1?, T2?, T3?>>().apply {
        value = Triple(f1.value, f2.value, f3.value)
    }

    mediator.addSource(f1) {
        val (_, second, third) = mediator.value!!
        mediator.value = Triple(it, second, third)
    }

    mediator.addSource(f2) {
        val (first, _, third) = mediator.value!!
        mediator.value = Triple(first, it, third)
    }

    mediator.addSource(f3) {
        val (first, second, _) = mediator.value!!
        mediator.value = Triple(first, second, it)
    }

    return mediator
}

fun <T1, T2, T3, T4> combine(f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>, f4: LiveData<T4>): LiveData<Tuple4<T1?, T2?, T3?, T4?>> {
    val mediator = MediatorLiveData<Tuple4<T1?, T2?, T3?, T4?>>().apply {
        value = Tuple4(f1.value, f2.value, f3.value, f4.value)
    }

    mediator.addSource(f1) {
        val (_, second, third, fourth) = mediator.value!!
        mediator.value = Tuple4(it, second, third, fourth)
    }

    mediator.addSource(f2) {
        val (first, _, third, fourth) = mediator.value!!
        mediator.value = Tuple4(first, it, third, fourth)
    }

    mediator.addSource(f3) {
        val (first, second, _, fourth) = mediator.value!!
        mediator.value = Tuple4(first, second, it, fourth)
    }

    mediator.addSource(f4) {
        val (first, second, third, _) = mediator.value!!
        mediator.value = Tuple4(first, second, third, it)
    }

    return mediator
}
