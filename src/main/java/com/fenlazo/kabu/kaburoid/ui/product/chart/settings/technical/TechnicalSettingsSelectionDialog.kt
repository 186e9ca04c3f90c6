/*
 * Offers a choice among three technical setting slots, an option to turn technical settings off,
 * and a way into editing. Each choice is reported to the parent fragment through
 * SelectionListener, as 0, 1 or 2 for a slot and -1 for off, and the dialog then closes. While
 * open, it follows the parent's chart settings to highlight the active slot and to show a summary
 * of each slot.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonGroupBinding2 as DialogTechnicalSettingsSelectionBinding
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding

class TechnicalSettingsSelectionDialog :
    TechnicalSettingsWidgetBaseFragment(R.layout.dialog_technical_settings_selection) {

    private val binding: DialogTechnicalSettingsSelectionBinding by viewBinding()

    // Shares the chart view model of the parent fragment
    private val viewModel: ChartViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The indices sent by these clicks match the ones compared in updateSelection, so a
            // slot's click and its highlight refer to the same list entry.
            containerSettings1.setSafeOnClickListener {
                (parentFragment as? SelectionListener)?.onSettingSelected(0)
                dismiss()
            }
            containerSettings2.setSafeOnClickListener {
                (parentFragment as? SelectionListener)?.onSettingSelected(1)
                dismiss()
            }
            containerSettings3.setSafeOnClickListener {
                (parentFragment as? SelectionListener)?.onSettingSelected(2)
                dismiss()
            }
            containerDisableTechnicalSettings.setSafeOnClickListener {
                (parentFragment as? SelectionListener)?.onSettingSelected(-1)
                dismiss()
            }
            buttonEdit.setSafeOnClickListener {
                (parentFragment as? SelectionListener)?.onEditClicked()
                dismiss()
            }
            buttonCancel.setSafeOnClickListener {
                dismiss()
            }

            // The observer is tied to the view lifecycle, so no update touches the binding after
            // the view is destroyed.
            viewModel.settings.observe(viewLifecycleOwner) { updateSelection(it) }
        }
    }

    /**
     * Exactly one container is selected when the position is -1, 0, 1 or 2, and any other value
     * leaves none highlighted. For example, position 1 selects only containerSettings2.
     */
    private fun updateSelection(settings: ChartSettings) {
        val position = settings.activeTechnicalSettingsPosition
        binding.containerSettings1.isSelected = position == 0
        binding.containerSettings2.isSelected = position == 1
        binding.containerSettings3.isSelected = position == 2
        binding.containerDisableTechnicalSettings.isSelected = position == -1

        // Reads indices 0 to 2 directly, so technicalSettingsList must hold at least three entries
        // or this throws.
        binding.titleText.text =
            settings.technicalSettingsList[0].describeSelection(requireContext())
        binding.messageText.text =
            settings.technicalSettingsList[1].describeSelection(requireContext())
        binding.footerText.text =
            settings.technicalSettingsList[2].describeSelection(requireContext())
    }

    /**
     * Implemented by the parent fragment. A parent that does not implement it gets no callbacks,
     * but every button still closes the dialog.
     */
    interface SelectionListener {
        fun onSettingSelected(position: Int)
        fun onEditClicked()
    }
}
