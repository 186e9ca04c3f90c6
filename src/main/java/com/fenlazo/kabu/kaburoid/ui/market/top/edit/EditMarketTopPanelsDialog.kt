/*
 * Lets the user edit, reorder, add and remove market top panels in a dialog, and keeps the working
 * list in EditMarketTopPanelsModel until Save writes it back to settings. The add button opens a
 * panel type picker. A VideoChannel choice is added at once, while any other type opens an item
 * picker, and its chosen panels come back through onItemsSelected. Each change to the view model's
 * panels LiveData is pushed into the EditPanelsAdapter rows. Back and Cancel both ask before
 * throwing the changes away.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import trade.codes.ChartListType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListActionsBinding as DialogEditMarketTopPanelsBinding
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection.PanelItemSelectionDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.paneltype.PanelTypeSelectionDialog
import app.util.addVerticalDividerLight
import app.util.setOnBackKeyListener

class EditMarketTopPanelsDialog : MarketTopEditBaseFragment(R.layout.dialog_edit_market_top_panels),
                                    PanelTypeSelectionDialog.PanelTypeListener,
                                    PanelItemSelectionDialog.OnItemsSelectedListener {

    /**
     * Gets one panel (a single row) or two (a small chart pair) and appends them through the view
     * model.
     */
    override fun onItemsSelected(items: List<MarketTopPanel>) {
        viewModel.addPanels(items)
    }

    /**
     * VideoChannel needs no item choice, so it skips the second picker. The item picker is shown
     * on childFragmentManager, which makes this fragment its parent fragment.
     */
    override fun onPanelTypeSelected(type: ChartListType) {
        if (type == ChartListType.VideoChannel) {
            viewModel.addVideoChannelPanel()
        } else {
            PanelItemSelectionDialog.newInstance(type).show(childFragmentManager, null)
        }
    }

    interface PanelsEditListener {
        fun onEditFinished()
    }

    private val binding: DialogEditMarketTopPanelsBinding by viewBinding()
    /**
     * Scoped to this fragment, so the unsaved list survives configuration changes but is dropped
     * when the dialog is destroyed.
     */
    private val viewModel by viewModels<EditMarketTopPanelsModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            val adapter = EditPanelsAdapter(viewModel)
            adapter.itemTouchHelper.attachToRecyclerView(this)
            this.adapter = adapter
            addVerticalDividerLight(requireActivity())
        }

        // The back key goes to the discard prompt instead of closing the dialog, so edits are not
        // lost silently.
        dialog?.setOnBackKeyListener {
            showDiscardDialog()
        }

        binding.buttonAdd.setSafeOnClickListener {
            PanelTypeSelectionDialog().show(childFragmentManager, null)
        }

        binding.buttonCancel.setSafeOnClickListener {
            showDiscardDialog()
        }

        // Settings are written before the parent is told, so a parent that implements
        // PanelsEditListener reads the saved panels; a parent without it is skipped.
        binding.buttonSave.setSafeOnClickListener {
            viewModel.savePanels()

            (parentFragment as? PanelsEditListener)?.onEditFinished()

            dismiss()
        }

        // Every list change, including ones made by the adapter itself, rebuilds the rows from the
        // model's copy.
        viewModel.panels.observe(viewLifecycleOwner) { items ->
            val adapter = binding.recyclerView.adapter
            if (adapter is EditPanelsAdapter) {
                adapter.setItems(items)
            }
        }
    }

    /**
     * Not cancelable, so the user must pick Discard, which closes the editor without saving, or
     * Cancel, which keeps editing.
     */
    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.alert_panel_changes_not_saved)
            .setPositiveButton(R.string.discard_changes) { dialog, which ->
                dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .show()
    }
}
