/*
 * Callbacks for a chosen panel value, a refresh request or dismissal.
 */
package app.ui.typeselect

import com.fenlazo.kabu.kaburoid.model.OrderPanel

interface PopupActionListener {
    fun onItemSelected(panel: OrderPanel, value: String)
    fun onRefreshRequested()
    fun onDismissRequested()
}
