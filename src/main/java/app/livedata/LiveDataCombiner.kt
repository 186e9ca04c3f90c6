/*
 * Merges two, three or four LiveData sources into one MediatorLiveData whose value is a tuple of
 * their latest values. Each combiner seeds the tuple from the sources' current values, then each
 * source's callback replaces only its own slot and copies the others from the previous tuple. As
 * with any MediatorLiveData, sources feed the result only while it has an active observer, and a
 * null slot means that source has no value yet.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util.Quad

object LiveDataCombiner {
    fun <T1, T2> combine2(
        f1: LiveData<T1>,
        f2: LiveData<T2>
    ): LiveData<Pair<T1?, T2?>> {
        val a = MediatorLiveData<Pair<T1?, T2?>>()
        // Seeding here is what lets the callbacks use a.value!!; without it the first emission
        // would throw.
        a.value = Pair(f1.value, f2.value)
        // With (1, "a") stored, f1 emitting 2 gives (2, "a").
        a.addSource(f1) { x1 ->
            a.value = Pair(x1, a.value!!.second)
        }
        a.addSource(f2) { x2 ->
            a.value = Pair(a.value!!.first, x2)
        }
        return a
    }

    fun <T1, T2, T3> combine3(
        f1: LiveData<T1>,
        f2: LiveData<T2>,
        f3: LiveData<T3>
    ): LiveData<Triple<T1?, T2?, T3?>> {
        val a = MediatorLiveData<Triple<T1?, T2?, T3?>>()
        a.value = Triple(f1.value, f2.value, f3.value)
        // Each callback swaps in only its own position, so (1, 2, 3) followed by f2 emitting 5
        // gives (1, 5, 3).
        a.addSource(f1) { x1 ->
            val b = a.value!!
            a.value = Triple(x1, b.second, b.third)
        }
        a.addSource(f2) { x2 ->
            val b = a.value!!
            a.value = Triple(b.first, x2, b.third)
        }
        a.addSource(f3) { x3 ->
            val b = a.value!!
            a.value = Triple(b.first, b.second, x3)
        }
        return a
    }

    fun <T1, T2, T3, T4> combine4(
        f1: LiveData<T1>,
        f2: LiveData<T2>,
        f3: LiveData<T3>,
        f4: LiveData<T4>
    ): LiveData<Quad<T1?, T2?, T3?, T4?>> {
        val a = MediatorLiveData<Quad<T1?, T2?, T3?, T4?>>()
        // Quad is read back through first to fourth, with the same per-slot replacement as above.
        a.value = Quad(f1.value, f2.value, f3.value, f4.value)
        a.addSource(f1) { x1 ->
            val b = a.value!!
            a.value = Quad(x1, b.second, b.third, b.fourth)
        }
        a.addSource(f2) { x2 ->
            val b = a.value!!
            a.value = Quad(b.first, x2, b.third, b.fourth)
        }
        a.addSource(f3) { x3 ->
            val b = a.value!!
            a.value = Quad(b.first, b.second, x3, b.fourth)
        }
        a.addSource(f4) { x4 ->
            val b = a.value!!
            a.value = Quad(b.first, b.second, b.third, x4)
        }
        return a
    }
}
