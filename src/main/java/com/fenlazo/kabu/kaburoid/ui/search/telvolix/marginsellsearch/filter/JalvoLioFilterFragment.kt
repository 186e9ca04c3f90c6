/*
 * Shows a dialog of filter and sort choices and reports the chosen set to the parent fragment.
 * Each toggle button and each month row passes its tap to the view model, which holds the current
 * sorter. The sorter observer then redraws every check state from that value, so the screen
 * follows the view model rather than each button's own state. Confirm sends the current sorter to
 * a parent that implements FilterListener, reset sends a new default sorter, and cancel only
 * closes the dialog.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import watchlist.adapter.MonthFilterAdapter
import trade.codes.FilterKind
import trade.codes.ProductBadge
import trade.codes.SellOrderType
import trade.codes.SortOrder
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonGridBinding as FragmentJalvoLioFilterBinding
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty

/**
 * The layout resource goes to the base constructor, and the binding type is used under its
 * imported alias.
 */
class JalvoLioFilterFragment : JalvoLioFilterBaseFragment(R.layout.fragment_margin_sell_filter) {

    /**
     * The view model is scoped to this fragment, so the sorter being edited lasts only as long as
     * this fragment instance.
     */
    private val viewModel by viewModels<JalvoLioFilterViewModel>()

    private val binding by bindingProperty<FragmentJalvoLioFilterBinding>()

    /**
     * The parent fragment must implement this to receive a result; the as? casts below skip the
     * call for any other parent, and the dialog still closes.
     */
    interface FilterListener {
        fun onFilterChanged(sorter: JalvoLioSearchFilterAndSorter)
    }

    companion object {
        /**
         * ファクトリーメソッドです。
         */
        fun newInstance(
            item: JalvoLioSearchFilterAndSorter,
        ) = JalvoLioFilterFragment().apply {
            // The sorter is stored in the arguments under the key "item".
            arguments = bundleOf("item" to item.copy())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        recyclerView.run {
            adapter = MonthFilterAdapter(
                listener = {
                    viewModel.toggleMonth(it)
                },
            )
            // With no item animator, rows update in place when the observer resets their check
            // marks.
            itemAnimator = null

            // ネストスクロールを無効化し、フラグメント側のみでスクロールさせる。
            isNestedScrollingEnabled = false
        }

        // リセット
        // 初期状態の条件を親フラグメントへ通知する
        buttonClearAll.setSafeOnClickListener {
            (parentFragment as? FilterListener)?.onFilterChanged(JalvoLioSearchFilterAndSorter())
            // Reset does not change the view model; the default sorter goes straight to the parent
            // before the dialog closes.
            dismiss()
        }

        // ○
        buttonD.setOnClickListener {
            onCircleClick(it)
        }

        // △
        buttonE.setOnClickListener {
            onTriangleClick(it)
        }

        // STOP
        buttonF.setOnClickListener {
            onStopClick(it)
        }

        // NEW
        buttonG.setOnClickListener {
            onNewClick(it)
        }

        // 特
        buttonH.setOnClickListener {
            onSpecialClick(it)
        }

        // 銘柄コード昇順
        buttonK.setOnClickListener {
            onStockCodeAscClick(it)
        }

        // 銘柄コード降順
        buttonL.setOnClickListener {
            onStockCodeDescClick(it)
        }

        // ORDER_LIMIT 昇順
        buttonI.setOnClickListener {
            onOrderLimitAscClick(it)
        }

        // ORDER_LIMIT 降順
        buttonJ.setOnClickListener {
            onOrderLimitDescClick(it)
        }

        // 決定
        buttonFilter.setSafeOnClickListener {
            // If the sorter has no value yet, the tap does nothing and the dialog stays open.
            val sorter = viewModel.sorter.value ?: return@setSafeOnClickListener
            (parentFragment as? FilterListener)?.onFilterChanged(sorter)
            dismiss()
        }

        // キャンセル
        buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        // The month rows get their counts from this observer, while their check marks come from
        // the sorter observer below.
        viewModel.months.observe(viewLifecycleOwner) { months ->
            (recyclerView.adapter as? MonthFilterAdapter)?.setCounts(months)
        }
        // On every emission all nine check states are set again from the sorter, so a button's own
        // toggle is replaced by what the view model holds.
        viewModel.sorter.observe(viewLifecycleOwner) {
            buttonD.isChecked = it.jcwValues.contains(SellOrderType.CIRCLE.value)
            buttonE.isChecked = it.jcwValues.contains(SellOrderType.TRIANGLE.value)
            buttonF.isChecked = it.jcwValues.contains(SellOrderType.STOP.value)
            buttonG.isChecked = it.mgcValues.contains(ProductBadge.NEW.value)
            buttonH.isChecked = it.mgcValues.contains(ProductBadge.SPECIAL.value)
            (recyclerView.adapter as? MonthFilterAdapter)?.setCheckedMonths(it.checkedMonths)

            // At most one of these four sort buttons is checked, because each needs its own kind
            // and order pair; for example, STOCK_CODE with DESC checks only buttonL.
            buttonK.isChecked =
                it.getSortOrderType() == FilterKind.STOCK_CODE && it.getAscDescType() == SortOrder.ASC
            buttonL.isChecked =
                it.getSortOrderType() == FilterKind.STOCK_CODE && it.getAscDescType() == SortOrder.DESC
            buttonI.isChecked =
                it.getSortOrderType() == FilterKind.ORDER_LIMIT && it.getAscDescType() == SortOrder.ASC
            buttonJ.isChecked =
                it.getSortOrderType() == FilterKind.ORDER_LIMIT && it.getAscDescType() == SortOrder.DESC
        }
    }

    /**
     * The handler only updates the view model; the button's checked state changes when the sorter
     * observer runs.
     */
    private fun onCircleClick(view: View) = with(binding) {
        viewModel.selectCircle()
    }

    private fun onTriangleClick(view: View) = with(binding) {
        viewModel.selectTriangle()
    }

    private fun onStopClick(view: View) = with(binding) {
        viewModel.selectStop()
    }

    private fun onNewClick(view: View) = with(binding) {
        viewModel.selectNew()
    }

    private fun onSpecialClick(view: View) = with(binding) {
        viewModel.selectSpecial()
    }

    /**
     * Each sort handler passes a fixed kind and order pair, and the observer above uses the same
     * pair to decide which button is checked.
     */
    private fun onStockCodeAscClick(view: View) = with(binding) {
        viewModel.sortBy(FilterKind.STOCK_CODE, SortOrder.ASC)
    }

    private fun onStockCodeDescClick(view: View) = with(binding) {
        viewModel.sortBy(FilterKind.STOCK_CODE, SortOrder.DESC)
    }

    private fun onOrderLimitAscClick(view: View) = with(binding) {
        viewModel.sortBy(FilterKind.ORDER_LIMIT, SortOrder.ASC)
    }

    private fun onOrderLimitDescClick(view: View) = with(binding) {
        viewModel.sortBy(FilterKind.ORDER_LIMIT, SortOrder.DESC)
    }
}
