/*
 * Collects the dialog's event bus and keeps only price-alert order-button clicks. Each one is
 * passed to an OrderButtonClickCollector bound to the same dialog. invoke suspends for as long as
 * collection runs.
 */
package app.orderpanel

import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/**
 * 価格アラートダイアログの注文ボタン押下イベントを受け取り、ダイアログへ渡す
 */
internal class OrderEditEventCollector(
    private val dialog: OrderEditPagerDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.eventBus.flow
            .filterIsInstance<AppEvent.ClickOrderButtonOnPriceAlertDialog>()
            .collect(OrderButtonClickCollector(dialog))
    }
}
