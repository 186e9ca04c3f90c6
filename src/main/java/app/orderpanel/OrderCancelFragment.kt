/*
 * Shows the order-cancellation PIN form and prefills it from the stored PIN when remembering is
 * on. On confirm, a PIN without emoji goes to the parent fragment's OrderPanelViewModel, which is
 * then asked to cancel the order. A PIN with emoji only gets a warning dialog. The close button
 * dismisses through the parent, but only when that parent implements ScreeningCallback.
 */
package app.orderpanel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.preferences.SettingsStore
import app.util.CryptoUtil
import app.util.hasEmoji
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SearchEditBinding as FragmentOrderCancelBinding
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class OrderCancelFragment : DetailHiltFragment(R.layout.fragment_order_cancel) {

    @Inject
    lateinit var prefHelper: SettingsStore

    private val binding: FragmentOrderCancelBinding by viewBinding()
    /**
     * Scoped to the parent fragment's ViewModelStore, so this form works on the same ViewModel
     * instance the parent sees.
     */
    private val viewModel: OrderPanelViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 記憶している暗証番号を復号して入力欄に表示する
        if (prefHelper.rememberTransactionPin) {
            // The stored value goes through CryptoUtil.decrypt before it is shown, so the field
            // holds the readable PIN.
            binding.searchInput.setText(CryptoUtil.decrypt(prefHelper.transactionPin))
        }

        // 注文取消の確定ボタンが押された時
        binding.buttonConfirmCancellation.setSafeOnClickListener {
            // まずパスワードの文字列を取得
            val inputPassword = binding.searchInput.text.toString()
            // 絵文字入っているかどうかのチェック
            if(inputPassword.hasEmoji()){
                // 絵文字入っている場合は再入力を促すダイアログ
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.Orderbook_text_title)
                    .setMessage(R.string.Order_msg_emoji_password)
                    .setPositiveButton(R.string.common_material_dialog_ok) {
                            // OK only closes the dialog. The PIN is neither sent nor cleared, so
                            // the user edits it and taps confirm again.
                            dialog, which ->
                    }
                    .setCancelable(false)
                    .show()
            } else {
                // 絵文字入っていない場合は通常通り
                // パスワードをViewModelに渡す
                viewModel.setPin(inputPassword)

                // 取消の実行
                viewModel.confirmCancellation()
            }

        }

        // ダイアログを閉じるボタン
        binding.buttonClose.setSafeOnClickListener {
            val screeningCallback = parentFragment
            // With no parent, or a parent that is not a ScreeningCallback, the tap does nothing.
            if (screeningCallback !is ScreeningCallback) return@setSafeOnClickListener

            screeningCallback.onDismiss()
        }
    }
}
