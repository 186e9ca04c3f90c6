/*
 * A sealed set of three actions, so a when over PriceAlertAction can be exhaustive without an else
 * branch.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.RootMenu

/** 価格アラートのカードから親ダイアログへ伝える操作 */
sealed class PriceAlertAction {
    class OpenRootMenu(val menu: RootMenu) : PriceAlertAction()
    class OpenOrderPanel(val order: OrderPanel) : PriceAlertAction()
    class OpenStockInfo(val code: String, val market: String, val name: String) : PriceAlertAction()
}
