/*
 * Pairs two LiveData sources like the nullable combiner, but both must already hold a value when
 * combine2 is called.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object NonNullLiveDataCombiner {

    fun <T1 : Any, T2 : Any> combine2(
        f1: LiveData<T1>,
        f2: LiveData<T2>
    ): LiveData<Pair<T1, T2>> {
        val a = MediatorLiveData<Pair<T1, T2>>()
        // A source with no value yet makes checkNotNull throw IllegalStateException here.
        val x1 = checkNotNull(f1.value) { "Value of f1 was null" }
        val x2 = checkNotNull(f2.value) { "Value of f2 was null" }
        a.value = Pair(x1, x2)
        a.addSource(f1) { t1 ->
            a.value = Pair(t1, a.value!!.second)
        }
        a.addSource(f2) { t2 ->
            a.value = Pair(a.value!!.first, t2)
        }
        return a
    }
}
