/*
 * Lets the user reorder the product menu tabs and store that order in SettingsStore. The stored
 * order is read from productMenuOrders and handed to a MenuItemAdapter for dragging. Save writes
 * the adapter's list back as tab values, asks the parent's shared ProductPagerViewModel to refresh
 * its tabs and closes. Cancel and the back key both go through saveSelection, which asks for
 * confirmation only when the edited order differs from the stored one.
 */
package app.productmenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.preferences.SettingsStore
import app.util.addVerticalDividerLight
import app.util.setOnBackKeyListener
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonRecyclerBinding2 as FragmentEditProductMenusBinding
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import trade.codes.StockInfoTab

class ProductMenuFragment : StreamParams(R.layout.productmenu_stock_menu) {
    @Inject
    lateinit var prefHelper: SettingsStore

    /**
     * Scoped to the parent fragment, so this screen and its parent share one ProductPagerViewModel
     * instance.
     */
    private val viewModel by viewModels<ProductPagerViewModel>(ownerProducer = { requireParentFragment() })
    private val binding: FragmentEditProductMenusBinding by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.addVerticalDividerLight(requireActivity())
        val itemList = StockInfoTab.orderedTabs(prefHelper.productMenuOrders)
        val itemAdapter = MenuItemAdapter(itemList)
        itemAdapter.itemTouchHelper.attachToRecyclerView(binding.itemList)
        binding.itemList.adapter = itemAdapter
        binding.buttonSave.setSafeOnClickListener {
            (binding.itemList.adapter as? MenuItemAdapter)?.itemList?.run {
                // Each tab is stored as its value, in the dragged order.
                prefHelper.productMenuOrders = map { it.value }
            }
            viewModel.refreshTabs()
            dismiss()
        }
        binding.buttonCancel.setSafeOnClickListener {
            saveSelection()
        }
        // dialog is null when the fragment is not shown as a dialog, in which case no back-key
        // hook is set.
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnBackKeyListener {
                saveSelection()
            }
        }
    }

    // Asks for confirmation before closing when the order was changed
    private fun saveSelection() {
        val adapter = binding.itemList.adapter as? MenuItemAdapter
        // For example, a stored order A, B, C dragged to B, A, C makes the lists differ and shows
        // the dialog, while dragging back to A, B, C closes at once; a missing adapter also counts
        // as changed.
        if (adapter?.itemList != StockInfoTab.orderedTabs(prefHelper.productMenuOrders)) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.saveConfirmModify)
                .setPositiveButton(R.string.actionClose) { dialog, _ -> dismiss() }
                .setNegativeButton(R.string.actionCancel, null)
                .setCancelable(false)
                .show()
        } else {
            dismiss()
        }
    }
}
