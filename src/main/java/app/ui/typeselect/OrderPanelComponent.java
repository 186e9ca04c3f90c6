/*
 * Single-method interface whose implementation is handed an OrderPanelDialog to inject.
 */
package app.ui.typeselect;

import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog;

public interface OrderPanelComponent {
    void injectOrderPanelFragment(OrderPanelDialog orderPanelDialog);
}
