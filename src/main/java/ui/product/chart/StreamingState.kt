/*
 * Keeps a set of started PriceAlertsContainerFragment instances, filled and emptied by fragment
 * lifecycle callbacks, and posts the set's size to a LiveData when a dialog starts or stops, when
 * a tracked fragment stops, or when any view is destroyed. isActive is true while the set holds at
 * least one fragment.
 */
package ui.product.chart

import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * フラグメントの追加・削除を通知し、ダイアログ表示中（ストリーミング停止中）かを保持する
 *
 * Activity で supportFragmentManager.registerFragmentLifecycleCallbacks(StreamingState, true) として登録する
 */
object StreamingState : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * A HashSet, so a fragment started twice is counted once and removed by a single stop.
     */
    private val shownDialogs = HashSet<Fragment>()

    private val mutableUpdates = MutableLiveData<Int>()

    val updates: LiveData<Int>
        get() = mutableUpdates

    val isActive: Boolean
        get() = shownDialogs.isNotEmpty()

    /** ダイアログが開いた・閉じた */
    fun notifyChanged() {
        mutableUpdates.value = shownDialogs.size
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is PriceAlertsContainerFragment) shownDialogs.add(f)
        if (f is DialogFragment) mutableUpdates.value = shownDialogs.size
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        // remove runs first, so a tracked fragment always leaves the set, and the size is posted
        // even when it is not a DialogFragment.
        if (shownDialogs.remove(f) || f is DialogFragment) mutableUpdates.value = shownDialogs.size
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        mutableUpdates.value = shownDialogs.size
    }
}
