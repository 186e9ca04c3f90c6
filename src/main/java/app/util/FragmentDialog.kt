/*
 * Walks up the parent-fragment chain to report whether any ancestor is a
 * PriceAlertsContainerFragment; the fragment itself is not checked.
 */
package app.util

import androidx.fragment.app.Fragment
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerFragment

fun Fragment.hasAlertDialogAncestor(): Boolean {
    var parent = this.parentFragment
    while (parent != null) {
        if (parent is PriceAlertsContainerFragment) return true
        parent = parent.parentFragment
    }
    return false
}
