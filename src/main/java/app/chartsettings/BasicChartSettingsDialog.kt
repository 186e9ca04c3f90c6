/*
 * Lets the user edit the chart's basic settings as switches and six color swatches. In
 * onViewCreated it registers the click listeners and then loads the saved ChartSettings, blocking
 * until the load returns. It keeps the loaded BasicSettings as one shared object, and the reset
 * button, the color-picker callback and the save button all change that same object. Color pickers
 * are told apart by their fragment tag, and onColorSaved uses that tag to choose which color and
 * swatch to update. On save, the switch states are copied into the object and passed to the parent
 * fragment.
 */
package app.chartsettings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.SettingsFormBinding as DialogBasicChartSettingsBinding
import app.file.FileRepository
import app.ui.colorpicker.ColorPickerDialogFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.BasicSettings
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.chartpreview.MainChartPreview
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import trade.codes.ChartType

/**
 * Implements ColorPickerCallback so that colors chosen in the ColorPickerDialogFragment instances
 * shown below come back through onColorSaved.
 */
class BasicChartSettingsDialog : BaseDialogFragment(R.layout.dialog_basic_chart_settings),
    ColorPickerDialogFragment.ColorPickerCallback {
    private val binding: DialogBasicChartSettingsBinding by viewBinding()

    /**
     * Implemented by the parent fragment. This dialog does not write to FileRepository itself, so
     * saving the result depends on whoever receives onSettingsSaved.
     */
    interface SettingsCallback {
        fun onSettingsSaved(settings: BasicSettings)
    }

    companion object

    /**
     * Must be injected before onViewCreated runs, because both the initial load and
     * loadChartSettingsForPicker read from it.
     */
    @Inject
    lateinit var fileRepository: FileRepository

    /**
     * Assigned in onViewCreated after the listeners are registered. Taps can only reach the
     * listeners after onViewCreated returns, so by then the property has been set.
     */
    private lateinit var basicSettings: BasicSettings

    // 保存済みのチャート設定に編集中の基本設定を反映して返す
    private fun loadChartSettingsForPicker(): ChartSettings = runBlocking {
        // runBlocking holds the calling thread until the load finishes, and this runs on every
        // swatch tap. The picker preview then shows the colors being edited rather than the saved
        // ones.
        fileRepository.loadChartSettings().also { it.basicSettings = basicSettings }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener fires only when the checked state actually changes, so refreshSwitches
        // calls setColorItemsEnabled only if the saved value differs from the switch's current
        // state.
        binding.switchFourth.setOnCheckedChangeListener { _, isShow ->
            setColorItemsEnabled(isShow)
        }

        // Each color picker gets the current color, a preview (chart type plus up or down
        // direction) and a tag. The tag must match a branch in onColorSaved exactly, otherwise the
        // chosen color is dropped.
        binding.containerCandleDownColor.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.candleDownColor,
                MainChartPreview(trade.codes.ChartType.CANDLE, false),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "candle_down_color")
        }

        binding.containerCandleUpColor.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.candleUpColor,
                MainChartPreview(trade.codes.ChartType.CANDLE, true),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "candle_up_color")
        }

        binding.containerBarDownColor.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.barDownColor,
                MainChartPreview(trade.codes.ChartType.BAR, false),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "bar_down_color")
        }

        binding.containerBarUpColor.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.barUpColor,
                MainChartPreview(trade.codes.ChartType.BAR, true),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "bar_up_color")
        }

        // Line and dot previews are built without the direction flag, because these chart types
        // have only one color.
        binding.containerColorLine.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.lineColor,
                MainChartPreview(trade.codes.ChartType.LINE),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "line")
        }

        binding.containerColorDot.setSafeOnClickListener {
            ColorPickerDialogFragment.newInstance(
                basicSettings.dotColor,
                MainChartPreview(trade.codes.ChartType.DOT),
                loadChartSettingsForPicker()
            ).show(parentFragmentManager, "dot")
        }

        // Reset restores only the six colors from a fresh BasicSettings(). The switches keep their
        // state, and nothing is stored until Save is pressed.
        binding.buttonReset.setSafeOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_title_color_reset)
                .setMessage(R.string.dialog_message_color_reset)
                .setPositiveButton(R.string.dialog_button_positive_ok) { _, _ ->
                    val defaultSettings = BasicSettings()
                    basicSettings.candleDownColor = defaultSettings.candleDownColor
                    basicSettings.candleUpColor = defaultSettings.candleUpColor
                    basicSettings.barDownColor = defaultSettings.barDownColor
                    basicSettings.barUpColor = defaultSettings.barUpColor
                    basicSettings.lineColor = defaultSettings.lineColor
                    basicSettings.dotColor = defaultSettings.dotColor
                    refreshColors()
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
        }

        // キャンセルボタン：保存しない
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        // 保存ボタン：設定を保存して呼び出し元に通知
        binding.buttonSave.setSafeOnClickListener {
            // The switch names do not match the fields (for example, switchSecond maps to
            // isAutoScale). This mapping must stay the mirror of refreshSwitches, or values will
            // swap on every save.
            basicSettings.isAutoScale = binding.switchSecond.isChecked
            basicSettings.ignoreTechnicalRangeValue = binding.switchFifth.isChecked
            basicSettings.isPaintShowMode = binding.switchSixth.isChecked
            basicSettings.displaySettingsEnabled = binding.switchFourth.isChecked
            basicSettings.showOrderLine = binding.switchEighth.isChecked
            basicSettings.showPositionLine = binding.switchNinth.isChecked
            basicSettings.showPainter = binding.switchFirst.isChecked
            basicSettings.showLegend = binding.switchSeventh.isChecked
            basicSettings.autoWickColor = binding.switchThird.isChecked
            (parentFragment as? SettingsCallback)?.onSettingsSaved(basicSettings)
            dismiss()
        }

        // Blocks the main thread until the saved settings are read. refreshSwitches and
        // refreshColors below depend on basicSettings being assigned first.
        runBlocking {
            basicSettings = fileRepository.loadChartSettings().basicSettings
        }

        refreshSwitches()
        refreshColors()
    }

    /**
     * Follows switchFourth (displaySettingsEnabled) by enabling or disabling the order-line,
     * position-line, painter and legend switches. Their checked values are kept either way.
     */
    private fun setColorItemsEnabled(isEnabled: Boolean) {
        binding.switchEighth.isEnabled = isEnabled
        binding.switchNinth.isEnabled = isEnabled
        binding.switchFirst.isEnabled = isEnabled

        binding.switchSeventh.isEnabled = isEnabled
    }

    /**
     * The divider views act as color swatches. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse, such as an empty one, so every stored color must be in a
     * format it accepts.
     */
    private fun refreshColors() {
        binding.dividerThird.setBackgroundColor(
            Color.parseColor(basicSettings.candleDownColor)
        )

        binding.dividerFourth.setBackgroundColor(
            Color.parseColor(basicSettings.candleUpColor)
        )

        binding.dividerFirst.setBackgroundColor(
            Color.parseColor(basicSettings.barDownColor)
        )

        binding.dividerSecond.setBackgroundColor(
            Color.parseColor(basicSettings.barUpColor)
        )

        binding.dividerSixth.setBackgroundColor(
            Color.parseColor(basicSettings.lineColor)
        )

        binding.dividerFifth.setBackgroundColor(
            Color.parseColor(basicSettings.dotColor)
        )
    }

    /**
     * Setting switchFourth here can fire its change listener, which enables or disables the four
     * dependent switches set just after it.
     */
    private fun refreshSwitches() {
        binding.switchSecond.isChecked = basicSettings.isAutoScale
        binding.switchFifth.isChecked = basicSettings.ignoreTechnicalRangeValue
        binding.switchSixth.isChecked = basicSettings.isPaintShowMode
        binding.switchFourth.isChecked = basicSettings.displaySettingsEnabled

        binding.switchEighth.isChecked = basicSettings.showOrderLine
        binding.switchNinth.isChecked = basicSettings.showPositionLine
        binding.switchFirst.isChecked = basicSettings.showPainter

        binding.switchSeventh.isChecked = basicSettings.showLegend

        binding.switchThird.isChecked = basicSettings.autoWickColor
    }

    /**
     * A null tag or a tag with no matching branch is ignored. In each branch the swatch is painted
     * before the field is assigned, so an unparseable color throws before basicSettings changes.
     */
    override fun onColorSaved(color: String, tag: String?) {
        tag?.also { value ->
            when (value) {
                "candle_down_color" -> {
                    binding.dividerThird.setBackgroundColor(Color.parseColor(color))
                    basicSettings.candleDownColor = color
                }

                "candle_up_color" -> {
                    binding.dividerFourth.setBackgroundColor(Color.parseColor(color))
                    basicSettings.candleUpColor = color
                }

                "bar_down_color" -> {
                    binding.dividerFirst.setBackgroundColor(Color.parseColor(color))
                    basicSettings.barDownColor = color
                }

                "bar_up_color" -> {
                    binding.dividerSecond.setBackgroundColor(Color.parseColor(color))
                    basicSettings.barUpColor = color
                }

                "line" -> {
                    binding.dividerSixth.setBackgroundColor(Color.parseColor(color))
                    basicSettings.lineColor = color
                }

                "dot" -> {
                    binding.dividerFifth.setBackgroundColor(Color.parseColor(color))
                    basicSettings.dotColor = color
                }
            }
        }
    }
}
