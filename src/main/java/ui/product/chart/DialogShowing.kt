/*
 * Shows the dialog only when the manager has not saved its state and no fragment already holds the
 * given tag; a null tag skips the tag check.
 */
package ui.product.chart

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** 状態保存後や同じタグのダイアログ表示中には表示しない */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) {
    if (manager.isStateSaved) return
    if (tag != null && manager.findFragmentByTag(tag) != null) return
    show(manager, tag)
}
