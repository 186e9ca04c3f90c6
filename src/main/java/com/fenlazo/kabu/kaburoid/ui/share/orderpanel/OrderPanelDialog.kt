package com.fenlazo.kabu.kaburoid.ui.share.orderpanel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.ui.typeselect.PopupActionListener

/**
 * 注文パネルのダイアログ。
 */
class OrderPanelDialog : OrderPanelDialogFragment() {
    private val viewModel: OrderPanelViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 価格アラートダイアログの注文ボタン押下を受けてパネルを閉じる。
        lifecycleScope.launch {
            viewModelFlowHolder.stream
                .filterIsInstance<AppEvent.ClickOrderButtonOnPriceAlertDialog>()
                .collect {
                    (parentFragment as? PopupActionListener)?.onDismissRequested()
                    dismissPanel()
                }
        }
    }
}
