/*
 * Shows one page of technical settings as a list that switches between trend and oscillator
 * indicators. Settings come from a view model scoped to the parent fragment, so all pages share
 * it. Each emission replaces the adapter with one built from entry position of
 * technicalSettingsList, keeping the toggle's current side. Checkbox changes are written straight
 * into that page's item objects, and tapping an indicator name is forwarded to the parent.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.ButtonToggleListBinding as FragmentTechnicalSettingsBinding
import app.databinding.CheckBoxBinding2
import app.databinding.CheckBoxRowBinding
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TechnicalSettings
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding

/**
 * テクニカル設定の1ページ: トレンド系・オシレーター系の指標の表示切替と、パラメータ設定への入口
 */
class TechnicalIndicatorFragment : TechnicalSettingsHiltBaseFragment(R.layout.fragment_technical_settings) {

    private val binding: FragmentTechnicalSettingsBinding by viewBinding()

    private val pagerViewModel: TechnicalSettingsPagerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Page index set by newInstance; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val position get() = requireArguments().getInt("position")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up once; if the parent isn't an IndicatorSelectionListener, name taps do nothing.
        val listener = parentFragment as? IndicatorSelectionListener
        binding.itemRecyclerView.addVerticalDividerLight(requireActivity())
        binding.firstButton.setSafeOnClickListener { showItems(true) }
        binding.secondButton.setSafeOnClickListener { showItems(false) }
        // check selects the trend button without running its click listener. The list is first
        // filled by the observer below, which reads the checked id.
        binding.toggleGroup.check(binding.firstButton.id)
        pagerViewModel.settings.observe(viewLifecycleOwner) { settings ->
            val page = settings.technicalSettingsList[position]
            binding.itemRecyclerView.adapter = IndicatorAdapter(page) { isTrend, type ->
                listener?.onIndicatorSelected(isTrend, type)
            }
            showItems(binding.toggleGroup.checkedButtonId == binding.firstButton.id)
        }
    }

    /**
     * Does nothing until the first settings emission has set an IndicatorAdapter.
     */
    private fun showItems(isTrend: Boolean) {
        (binding.itemRecyclerView.adapter as? IndicatorAdapter)?.setTrend(isTrend)
    }

    /** トレンド系（チェック1つ）とオシレーター系（縦・横表示のチェック）の行 */
    private class IndicatorAdapter(
        private val page: TechnicalSettings,
        private val onSelected: (Boolean, String) -> Unit,
    ) : ItemAdapter<Any>() {
        private var isTrend = true

        /**
         * Switches the shown list and the view type together; before the first call the adapter
         * has no items.
         */
        fun setTrend(isTrend: Boolean) {
            this.isTrend = isTrend
            setItems(if (isTrend) page.trendItems else page.oscillatorItems)
        }

        /**
         * The layout id doubles as the view type, and all rows share it since only one list is
         * shown at a time.
         */
        override fun getItemViewType(position: Int): Int =
            if (isTrend) R.layout.list_item_trend_item else R.layout.list_item_oscillator_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder.create(parent, viewType)

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            when (val binding = holder.binding) {
                is CheckBoxBinding2 -> {
                    // Rows index the page's list directly by position, matching the list given to
                    // setItems.
                    val item = page.trendItems[position]
                    binding.labelText.text = item.name
                    // The old listener is removed before setting isChecked, so a recycled row
                    // doesn't write this state into the item it showed before.
                    binding.checkBox.setOnCheckedChangeListener(null)
                    binding.checkBox.isChecked = item.isChecked
                    binding.checkBox.setOnCheckedChangeListener { _, checked -> item.isChecked = checked }
                    binding.labelText.setSafeOnClickListener { onSelected(true, item.chartType) }
                }
                is CheckBoxRowBinding -> {
                    val item = page.oscillatorItems[position]
                    binding.noteText.text = item.name
                    // Same clear-set-reattach order as trend rows, for both the portrait and
                    // landscape boxes.
                    binding.firstCheckBox.setOnCheckedChangeListener(null)
                    binding.secondCheckBox.setOnCheckedChangeListener(null)
                    binding.firstCheckBox.isChecked = item.isCheckedInPortraitMode
                    binding.secondCheckBox.isChecked = item.isCheckedInLandscapeMode
                    binding.firstCheckBox.setOnCheckedChangeListener { _, checked -> item.isCheckedInPortraitMode = checked }
                    binding.secondCheckBox.setOnCheckedChangeListener { _, checked -> item.isCheckedInLandscapeMode = checked }
                    binding.noteText.setSafeOnClickListener { onSelected(false, item.chartType) }
                }
            }
        }
    }

    companion object {
        fun newInstance(position: Int) = TechnicalIndicatorFragment().apply {
            arguments = bundleOf("position" to position)
        }
    }
}
