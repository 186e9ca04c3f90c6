/*
 * Edits the numeric parameters (right list) and line colours (left list) of one technical
 * indicator. The indicator is picked from the settings by position, a trend/oscillator flag and a
 * type string. The screen observes settings LiveData from a view model scoped to the parent
 * fragment, filters the parameters and chart lines by type, and feeds them to two adapters.
 * Tapping a row opens a number-input or colour-picker dialog whose tag identifies the row. The
 * result returns through onResult or onColorSaved, which change that object in place and redraw.
 * Closing goes through validation, so the dialog is dismissed only when no parameter reports an
 * error.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.chart.adapters.ChartLineAdapter
import app.chart.adapters.TechnicalParameterAdapter
import app.ui.colorpicker.ColorPickerDialogFragment
import com.fenlazo.kabu.kaburoid.R
import app.databinding.DualRecyclerBinding2 as DialogTechnicalParametersBinding
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.chartpreview.TechnicalChartPreview
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.addVerticalDividerLight
import app.util.isPortraitLocked
import app.util.setOnBackKeyListener
import app.util.showAlertDialog
import trade.codes.ChartIndicator
import numberinput.NumberInputFormDialog

class TechnicalParametersDialog : TechnicalIndicatorBaseFragment(R.layout.dialog_technical_parameters),
    ColorPickerDialogFragment.ColorPickerCallback, NumberInputFormDialog.ResultListener {

    private val binding by dataBinding<DialogTechnicalParametersBinding>()
    /**
     * Scoping to the parent fragment shares one view model instance with it, so edits here are
     * visible there; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<TechnicalSettingsPagerViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Arguments are read lazily from the bundle built in newInstance; a fragment created any other
     * way throws on first access.
     */
    private val position by lazy { requireArguments().getInt("position") }
    private val isTrend by lazy { requireArguments().getBoolean("is_trend") }
    private val type by lazy { requireArguments().getString("type") }

    companion object {
        fun newInstance(
            position: Int,
            isTrend: Boolean,
            type: String
        ): TechnicalParametersDialog {
            return TechnicalParametersDialog().apply {
                arguments =
                    bundleOf("position" to position, "is_trend" to isTrend, "type" to type)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The app bar and its divider are shown only when isPortraitLocked returns true.
        binding.containerAppBar.isVisible = isPortraitLocked()
        binding.containerDivider.isVisible = isPortraitLocked()

        binding.rightList.addVerticalDividerLight(requireActivity())
        // The field position becomes the dialog tag; onResult parses it back and matches it
        // against each listed item's index.
        binding.rightList.adapter = TechnicalParameterAdapter { inputForm, label, fieldPosition ->
            NumberInputFormDialog.newInstance(inputForm, label)
                .show(childFragmentManager, fieldPosition.toString())
        }

        binding.leftList.addVerticalDividerLight(requireActivity())
        // No picker opens until settings have loaded. The tag "type|index" is split again in
        // onColorSaved to find the edited line.
        binding.leftList.adapter = ChartLineAdapter { chartLine ->
            val settings = viewModel.settings.value ?: return@ChartLineAdapter
            ColorPickerDialogFragment.newInstance(
                chartLine.color,
                TechnicalChartPreview(
                    ChartIndicator.fromType(chartLine.type),
                    chartLine.index,
                    isTrend
                ),
                settings
            ).show(
                parentFragmentManager, "${chartLine.type}|${chartLine.index}"
            )
        }

        binding.buttonReset.setSafeOnClickListener {
            // The confirmation message lists each shown parameter's display text, one per line.
            val list = (binding.rightList.adapter as? TechnicalParameterAdapter)?.currentList
                ?: return@setSafeOnClickListener
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.technical_reset_title)
                .setMessage(getString(R.string.technical_reset_content, list.map { it.getDisplayText() }.joinToString("\n")))
                .setPositiveButton(R.string.kb1_50_ok) { _, _ -> resetParameters() }
                .setNegativeButton(R.string.kb1_50_cancel, null)
                .setCancelable(false)
                .show()
        }

        // Both the back key and the back button run validation before closing.
        dialog?.setOnBackKeyListener { openParameterInfo() }

        binding.buttonBack.setSafeOnClickListener { openParameterInfo() }

        viewModel.settings.observe(viewLifecycleOwner) {
            if (isTrend) {
                // The arguments must name an item that exists at this position; otherwise this
                // throws inside the observer.
                val trendPref = it.technicalSettingsList[position].trendItems.find { t -> t.chartType == type }
                    ?: throw IllegalArgumentException("set arguments")
                binding.rightTitle.text = trendPref.name
                binding.leftTitle.text = trendPref.description
            } else {
                val oscillatorPref = it.technicalSettingsList[position].oscillatorItems.find { t -> t.chartType == type }
                    ?: throw IllegalArgumentException("set arguments")
                binding.rightTitle.text = oscillatorPref.name
                binding.leftTitle.text = oscillatorPref.description
            }
            (binding.rightList.adapter as? TechnicalParameterAdapter)?.submitList(
                it.technicalSettingsList[position].technicalParameters.filter { param ->
                    param.chartType == type && param.maxValue != param.minValue
                }
            )
            (binding.leftList.adapter as? ChartLineAdapter)?.submitList(
                it.chartLines.filter { line -> line.type == type }
            )
        }
    }

    override fun onColorSaved(color: String, tag: String?) {
        val settings = viewModel.settings.value ?: return
        val splits = (tag ?: return).split("|")
        // For a tag like "<type>|2" this keeps lines of that type and takes the one with index 2;
        // first throws if none matches, and toInt throws on a non-numeric part.
        val chartLine = settings.chartLines.filter { line -> line.type == splits[0] }
            .first { line -> line.index == splits[1].toInt() }
        chartLine.color = color
        (binding.leftList.adapter as? ChartLineAdapter)?.notifyDataSetChanged()
    }

    override fun onResult(value: String, tag: String?) {
        // Values that do not parse as a float are dropped, e.g. "12.5" is accepted and "abc"
        // ignored.
        value.toFloatOrNull() ?: return
        val index = tag?.toIntOrNull() ?: return
        val list = (binding.rightList.adapter as? TechnicalParameterAdapter)
            ?: return
        // If no item has that index, nothing changes, but the list is still redrawn.
        val editField = list.currentList.find { l -> l.index == index }
        editField?.value = value.toFloat()
        binding.rightList.adapter?.notifyDataSetChanged()
    }

    private fun resetParameters() {
        val parameters = (binding.rightList.adapter as? TechnicalParameterAdapter)
            ?.currentList ?: return
        val lines = (binding.leftList.adapter as? ChartLineAdapter)
            ?.currentList ?: return
        // Only the items currently shown, already filtered by type, are reset; other indicators'
        // entries are untouched.
        parameters.forEach { it.resetToDefault() }
        lines.forEach { it.resetValue() }
        binding.rightList.adapter?.notifyDataSetChanged()
        binding.leftList.adapter?.notifyDataSetChanged()
    }

    private fun openParameterInfo() {
        val list = (binding.rightList.adapter as? TechnicalParameterAdapter)?.currentList
        // With no parameter adapter there is nothing to validate, so the dialog simply closes.
        if (list == null) {
            dismiss()
            return
        } else {
            // Validation stops at the first parameter that reports an error
            val result = list.asSequence().map { it.validate(requireContext()) }
                .filterIsInstance<ValidationResult.ValidationError>().firstOrNull()
            if (result != null) {
                // On an error the dialog stays open and only the message is shown.
                requireActivity().showAlertDialog(result.message)
                return
            }
            dismiss()
        }
    }
}
