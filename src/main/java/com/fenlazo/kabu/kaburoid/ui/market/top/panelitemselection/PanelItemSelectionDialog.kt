/*
 * Shows a dialog for picking market-top panel items, with its title, buttons and chart area set by
 * the ChartListType that newInstance stores in the arguments. All branching reads viewModel.type,
 * and the view model from viewModels() owns both the selection and the selectable panels. The
 * dialog only draws state and forwards clicks. The selectedPanels observer passes finished
 * selections to the parent fragment through OnItemsSelectedListener and then dismisses. The panels
 * observer switches the flipper between list, loading and error.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import trade.codes.ChartListType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ScreeningListBinding as DialogPanelItemSelectionBinding
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import app.model.Resource

/**
 * パネル表示項目の選択ダイアログ
 */
class PanelItemSelectionDialog : PanelItemSelectionBaseFragment(R.layout.dialog_panel_item_selection) {

    companion object {
        /** 引数の type でインスタンス化する */
        fun newInstance(type: ChartListType) =
            PanelItemSelectionDialog().apply {
                // The dialog never reads this bundle itself; every check below goes through
                // viewModel.type instead.
                arguments = bundleOf("type" to type)
            }
    }

    private val binding by dataBinding<DialogPanelItemSelectionBinding>()

    private val viewModel: PanelItemSelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // タイトルの設定
        binding.subtitleText.setText(
            when (viewModel.type) {
                // Only FXList gets the FX subtitle; every other type, SmallChart included, falls
                // through to the index subtitle.
                ChartListType.FXList -> R.string.fx
                else -> R.string.index
            }
        )

        // チャート表示領域の表示
        binding.containerChart.isVisible = viewModel.type == ChartListType.SmallChart
        // 「銘柄を選び直す」ボタンの表示
        binding.buttonReselect.isVisible = viewModel.type == ChartListType.SmallChart

        // 指数・FXの場合のみ切り替えボタンを表示
        binding.toggleGroup.isVisible = viewModel.type == ChartListType.IndexList ||
                viewModel.type == ChartListType.FXList

        // Both toggle types start with the first button checked and differ only in the two labels.
        if (viewModel.type == ChartListType.FXList) {
            binding.toggleGroup.check(R.id.first_button)
            binding.firstButton.setText(R.string.fx_usdjpy)
            binding.secondButton.setText(R.string.fx_eurjpy)
        }

        if (viewModel.type == ChartListType.IndexList) {
            binding.toggleGroup.check(R.id.first_button)
            binding.firstButton.setText(R.string.dji)
            binding.secondButton.setText(R.string.nikkei225)
        }

        binding.recyclerView.apply {
            // The adapter starts empty; its rows arrive through setItems when panels emits
            // Success.
            adapter = PanelItemSelectionAdapter(viewModel)
            // With no item animator, notifyDataSetChanged redraws rows without per-item animation,
            // so the fade-in below is the only visible transition.
            itemAnimator = null
        }

        binding.firstButton.setOnClickListener {
            // Tab index 0 pairs with the first button and 1 with the second.
            viewModel.showTab(0)
        }

        binding.secondButton.setOnClickListener {
            viewModel.showTab(1)
        }

        binding.buttonReselect.setSafeOnClickListener {
            // This button is visible only for SmallChart, and the observer below shows it only
            // once exactly one item is picked.
            viewModel.clearItems()
        }

        // キャンセルで閉じる
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        // エラーリトライボタン
        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }

        // 選択した情報の通知
        viewModel.selectedPanels.observe(viewLifecycleOwner, { items ->
            when (viewModel.type) {
                // SmallChart needs two picks: an empty list asks for two and hides reselect, one
                // item asks for one more and shows reselect, and two or more hand the first two to
                // the parent.
                ChartListType.SmallChart -> {
                    when {
                        items.isEmpty() -> {
                            binding.titleText.setText(R.string.select_two_stocks)
                            binding.buttonReselect.visibility = View.GONE
                            binding.recyclerView.adapter?.notifyDataSetChanged()

                            // アルファ値からフェードインさせる
                            binding.recyclerView.alpha = 0.0f
                            // Starting from alpha 0, the list fades in over 750 ms each time the
                            // prompt changes.
                            binding.recyclerView.animate().alpha(1.0f).setDuration(750L).start()
                        }
                        items.size == 1 -> {
                            binding.titleText.setText(R.string.select_one_more_stock)
                            binding.buttonReselect.visibility = View.VISIBLE
                            binding.recyclerView.adapter?.notifyDataSetChanged()

                            // アルファ値からフェードインさせる
                            binding.recyclerView.alpha = 0.0f
                            binding.recyclerView.animate().alpha(1.0f).setDuration(750L).start()
                        }
                        // If the parent does not implement the listener, the selection is dropped
                        // but the dialog still dismisses.
                        items.size > 1 -> {
                            (parentFragment as? OnItemsSelectedListener)?.onItemsSelected(items.take(2))
                            dismiss()
                        }
                    }
                }
                else -> {
                    // Other types finish on the first pick and pass only one item; an empty
                    // emission leaves the dialog open.
                    if (items.isNotEmpty()) {
                        (parentFragment as? OnItemsSelectedListener)?.onItemsSelected(items.take(1))
                        dismiss()
                    }
                }
            }
        })

        // 選択可能な銘柄の観測
        viewModel.panels.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Children 0, 1 and 2 are list, loading and error, so this order must match
                    // the flipper's layout.
                    binding.flipper.displayedChild = 0
                    (binding.recyclerView.adapter as? PanelItemSelectionAdapter)?.setItems(it.value)
                }
                is Resource.Loading -> {
                    binding.flipper.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    binding.flipper.displayedChild = 2
                    // The error content must be a Throwable here, or the cast throws.
                    binding.errorView.showError(it.error.content as Throwable)
                }
            }
        }
    }

    /**
     * 選択情報の通知
     */
    interface OnItemsSelectedListener {
        /**
         * Implemented by the parent fragment; it receives two items for SmallChart and one for
         * every other type.
         */
        fun onItemsSelected(items: List<MarketTopPanel>)
    }
}
