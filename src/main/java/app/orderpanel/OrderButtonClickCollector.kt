package app.orderpanel

import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.FlowCollector
import app.ui.typeselect.PopupActionListener

// Forwards the order button click on the price alert dialog to the parent and closes this dialog
internal class OrderButtonClickCollector(private val orderEditDialog: OrderEditPagerDialog) :
    FlowCollector<AppEvent.ClickOrderButtonOnPriceAlertDialog> {
    override suspend fun emit(value: AppEvent.ClickOrderButtonOnPriceAlertDialog) {
        (orderEditDialog.parentFragment as? PopupActionListener)?.onDismissRequested()
        orderEditDialog.dismiss()
    }
}
