/*
 * Shows the agreement items given in the arguments as a spaced list, and lets the user either go
 * back or confirm. Going back resets the order panel through the view model shared with the parent
 * fragment. Confirming hands the ids of every listed item to that view model. Both buttons then
 * dismiss the dialog. Build it through create, since onViewCreated reads the items back from the
 * arguments.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonRecyclerBinding as DialogAgreementItemsBinding
import com.fenlazo.kabu.kaburoid.model.AgreementItem
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding

/**
 * Lists the agreement items of an order; confirming passes their ids to the order panel.
 */
class AgreementItemsDialog : AgreementItemsDialogBase(R.layout.dialog_agreement_items) {

    private val binding: DialogAgreementItemsBinding by dataBinding()
    /**
     * Scoped to the parent fragment, so resetPanel and setItemIds reach that fragment's instance;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel by viewModels<OrderPanelViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing items fail fast with IllegalArgumentException instead of showing an empty list.
        val items = requireArguments().getParcelableArrayList<AgreementItem>(ITEMS) ?: throw IllegalArgumentException("set items")

        binding.recyclerView.apply {
            addItemDecoration(SpacingDecoration(0, 4, 0, 4))
            adapter = AgreementItemAdapter().apply { submitList(items) }
        }

        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
        binding.buttonReturn.setSafeOnClickListener {
            viewModel.resetPanel()
            dismiss()
        }
        binding.buttonConfirm.setSafeOnClickListener {
            // Ids keep list order: items with ids "a" and "b" are sent as ["a", "b"].
            viewModel.setItemIds(items.map { it.id })
            dismiss()
        }
    }

    companion object {
        private const val ITEMS = "items"

        fun create(items: List<AgreementItem>): AgreementItemsDialog = AgreementItemsDialog().apply {
            arguments = bundleOf(
                ITEMS to items
            )
        }
    }

}
