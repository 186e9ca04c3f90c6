/*
 * Lets the user edit the list of price alert settings, with loading, editing, deleting and saving
 * handled by EditPriceAlertListViewModel. The fragment observes the view model's state and
 * saveState and switches its views to match. A new alert follows the add button to
 * PriceAlertSelectionDialog, then onPriceAlertSelected, then EditPriceAlertDialog, and finally
 * onAlertsLoaded, which hands the alert to the view model. Tapping a row opens
 * EditPriceAlertDialog with that row's position, and the result comes back through onAlertUpdated
 * or onAlertDeleted. After a successful save, the final list goes to the parent fragment's
 * callback and the screen closes.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.alert.adapter.PricePushNoticeAdapter
import app.pricealert.dialog.PriceAlertSelectionDialog
import app.util.addVerticalDividerLight
import app.util.isServiceUnavailable
import app.util.setOnBackKeyListener
import app.util.showAlertDialog
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import app.databinding.MainContentBinding as DialogEditPriceAlertListBinding
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import app.model.Resource
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import app.model.SessionManager

/** 通知アラート設定画面（値アラート） */
class PriceAlertEditListFragment :
    AlertEditListBaseFragment(R.layout.dialog_edit_price_alert_list),
    PriceAlertSelectionDialog.PriceAlertSelectionListener,
    EditPriceAlertDialog.Listener {

    /** リスト変更時のコールバック */
    interface PriceAlertEditListCallback {
        /** 一覧リスト変更完了、リスト Fragment は dismiss 可能 */
        fun onListUpdated(items: List<PricePushNoticeSettingEntity>)
        /**
         * This has an empty default, so a parent that implements the callback may ignore
         * dismissal.
         */
        fun onEditListDismissed() {}
    }

    private val binding by fragmentBinding<DialogEditPriceAlertListBinding>()
    private val viewModel by viewModels<EditPriceAlertListViewModel>()

    /**
     * Supplies clientConfig to the list adapter.
     */
    @Inject lateinit var sessionManager: SessionManager

    /**
     * Shown while a save is loading and dismissed on either save result.
     */
    @Inject lateinit var progressDialog: AlertDialog

    override fun onAlertUpdated(item: PricePushNoticeSettingEntity, position: Int) {
        // The position comes from the row tap, which was passed in through
        // ExistingPriceAlertFromPriceAlertSettings.
        viewModel.updateItem(item, position)
    }

    /** リスト選択ダイアログからアラート種別が選ばれた時の処理 */
    override fun onPriceAlertSelected(item: PricePushNoticeSettingEntity) {
        // The NewPriceAlert type carries no position, because the item is not yet in the list.
        val priceAlertType = PriceAlertType.NewPriceAlertFromPriceAlertSettings.instance
        EditPriceAlertDialog
            .newInstance(item, priceAlertType)
            .show(childFragmentManager, null)
    }

    /** [EditPriceAlertDialog] から app side で作成・更新した結果を受け取る  */
    override fun onAlertsLoaded(items: List<PricePushNoticeSettingEntity>) {
        // Only the first entry is added, so the list must not be empty.
        viewModel.addItem(items[0])
    }

    override fun onReselectClicked() {
        // Reopens the type picker so the user can choose a different alert type for the new item.
        PriceAlertSelectionDialog().show(childFragmentManager, null)
    }

    override fun onAlertDeleted(item: PricePushNoticeSettingEntity, position: Int) {
        viewModel.removeItem(item, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navRecyclerView.apply {
            addVerticalDividerLight(requireActivity())
            // Turns off the RecyclerView's item animations when submitList changes rows.
            itemAnimator = null
            adapter = PricePushNoticeAdapter(sessionManager.clientConfig, viewModel) { item, position ->
                val priceAlertType = PriceAlertType.ExistingPriceAlertFromPriceAlertSettings(position = position)
                // The tapped row's position travels with the dialog so the edit can replace the
                // right entry.
                EditPriceAlertDialog.newInstance(item, priceAlertType)
                    .show(childFragmentManager, null)
            }
        }
        // 全削除
        binding.buttonDeleteAll.setSafeOnClickListener {
            viewModel.clear()
        }
        binding.buttonAdd.setSafeOnClickListener {
            // When the list is not in the Success state (loading or error), the tap does nothing.
            val items = (viewModel.state.value as? Resource.Success<List<PricePushNoticeSettingEntity>>)?.data
                ?: return@setSafeOnClickListener
            // The limit is 30 entries. With 29 entries the picker opens; with 30 the limit error
            // is shown instead.
            if (items.size >= 30) {
                requireActivity().showAlertDialog(getString(R.string.alert_limit_error_2))
            } else {
                PriceAlertSelectionDialog().show(childFragmentManager, null)
            }
        }
        // The back key and the back button both ask before closing, so unsaved edits are not
        // dropped silently.
        dialog?.setOnBackKeyListener {
            showDiscardDialog()
        }
        binding.buttonBack.setSafeOnClickListener {
            showDiscardDialog()
        }
        binding.buttonSave.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }
        // 状態を observe して View に反映
        viewModel.state.observe(viewLifecycleOwner) {
            renderListState(it)
        }
        viewModel.saveState.observe(viewLifecycleOwner) {
            renderSaveState(it)
        }
    }

    /** 一覧の読み込み状態を反映 */
    private fun renderListState(state: Resource<List<PricePushNoticeSettingEntity>>) {
        when (state) {
            is Resource.Success -> {
                // Animator children are used as 0 for the list, 1 for loading and 2 for error.
                binding.animator.displayedChild = 0
                (binding.navRecyclerView.adapter as? PricePushNoticeAdapter)?.submitList(state.data)
            }
            is Resource.Loading -> {
                binding.animator.displayedChild = 1
            }
            is Resource.ErrorState -> {
                binding.animator.displayedChild = 2
                // peekContent shows the error without consuming it.
                binding.errorView.showError(state.error.peekContent())
            }
        }
    }

    /** リスト画面の保存結果を反映 */
    private fun renderSaveState(state: Resource<List<PricePushNoticeSettingEntity>>) {
        when (state) {
            is Resource.Success -> {
                progressDialog.dismiss()
                (parentFragment as? PriceAlertEditListCallback)?.onListUpdated(state.data)
                // The parent receives the saved list before this screen closes.
                dismiss()
            }
            is Resource.Loading -> progressDialog.show()
            is Resource.ErrorState -> {
                progressDialog.dismiss()
                // getContentIfNotHandled shows each save error only once, even if the state is
                // observed again. Service-unavailable errors get no dialog here.
                state.error.getContentIfNotHandled()?.let {
                    if (!it.isServiceUnavailable()) {
                        requireActivity().showAlertDialog(it.toErrorMessage(requireContext()))
                    }
                }
            }
        }
    }

    /** アラート編集画面を終了しようとする場合の警告ダイアログ  */
    private fun showDiscardDialog() {
        // The dialog cannot be cancelled, so the user must pick discard or cancel. Discard closes
        // the screen without saving.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.app_discard_alert)
            .setPositiveButton(R.string.app_discard_to_close) { _, _ ->
                dismiss()
            }
            .setNegativeButton(R.string.app_cancel, null)
            .setCancelable(false)
            .show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The parent is told of every dismissal, whichever path closed the screen.
        super.onDismiss(dialog)
        (parentFragment as? PriceAlertEditListCallback)?.onEditListDismissed()
    }
    companion object {
        fun newInstance(items: List<PricePushNoticeSettingEntity>): PriceAlertEditListFragment =
            PriceAlertEditListFragment()
                .apply {
                    // The items are stored under the "items" key in the fragment arguments.
                    arguments = bundleOf("items" to items)
                }
    }
}
