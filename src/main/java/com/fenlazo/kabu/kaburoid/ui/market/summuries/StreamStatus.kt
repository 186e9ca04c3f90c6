/*
 * Tracks which DialogFragments are started and publishes their count through liveData; isPaused is
 * true while the count is above zero. A dialog is added on start and removed on stop, and each
 * real change to the set sets the new size. Example: two dialogs start (2), one stops (1), and
 * isPaused stays true until the other stops (0).
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * フラグメントの追加・削除を通知し、ダイアログ表示中はストリーミングを一時停止とする
 *
 * Activity で supportFragmentManager.registerFragmentLifecycleCallbacks(StreamStatus.instance, true) として登録する
 */
class StreamStatus private constructor() : FragmentManager.FragmentLifecycleCallbacks() {

    private val shownDialogs = HashSet<Fragment>()

    private val mutableLiveData = MutableLiveData<Int>()

    val liveData: LiveData<Int>
        get() = mutableLiveData

    val isPaused: Boolean
        get() = shownDialogs.isNotEmpty()

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is DialogFragment && shownDialogs.add(f)) mutableLiveData.value = shownDialogs.size
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (shownDialogs.remove(f)) mutableLiveData.value = shownDialogs.size
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        // Re-sends the current size when any fragment's view is destroyed, even if the set is
        // unchanged.
        mutableLiveData.value = shownDialogs.size
    }

    companion object {
        val instance = StreamStatus()
    }
}
