/*
 * Shows a dialog for choosing one chart color from a palette list, a color wheel with red, green
 * and blue seek bars, or a typed hex value, next to a chart preview that cannot be touched and is
 * recolored as the choice changes. The seek bars hold the current color, and every input path
 * passes through updateColor, which pushes the color into all the views that show it. newInstance
 * stores the starting color, a ChartPreview and the ChartSettings as JSON in the arguments, and
 * onViewCreated throws if any is missing. Save sends the seek bars' color as hex, with this
 * dialog's tag, to a parent fragment that implements ColorPickerCallback.
 */
package app.ui.colorpicker

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import app.util.setChartDatas
import app.util.setOnProgressChanged
import app.util.toHexColor
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ProductChartBinding as DialogColorPickerBinding
import com.fenlazo.kabu.kaburoid.model.ChartPreviewItem
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.chartpreview.ChartPreview
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.fenlazo.util.chart.CLChartSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@SuppressLint("SetTextI18n")
class ColorPickerDialogFragment :
	BaseInputDialogFragment(R.layout.dialog_color_picker),
	HexColorInputDialog.OnHexEnteredListener {
	private val binding: DialogColorPickerBinding by bindingProperty()
	private lateinit var chartPreview: ChartPreview
	private lateinit var chartSettings: ChartSettings

	/**
	 * The color is rebuilt from the seek bar positions, not stored in a field; Color.rgb takes
	 * 0–255 per channel, e.g. red 255, green 128, blue 0 gives 0xFFFF8000.
	 */
	private val selectedColor: Int get() = binding.includeColorPicker.run {
		val blue = seekBarBlue.progress
		val green = seekBarGreen.progress
		val red = seekBarRed.progress
		Color.rgb(red, green, blue)
	}

	/**
	 * Loads sample data from a raw JSON resource. A parse exception or a null result leaves the
	 * chart empty instead of failing the dialog. Zoom and scroll come from chartPreview, so that
	 * field must be set before this runs.
	 */
	private fun initChart(chartSettings: CLChartSettings) {
		with(binding.chartView) {
			with(chart) {
				val chartPreviewJson = context.resources.openRawResource(R.raw.chart_preview)
					.bufferedReader().use { it.readText() }
				val chartPreviewItems = try {
					Moshi.Builder().build().adapter<List<ChartPreviewItem>>(
						Types.newParameterizedType(
							List::class.java,
							ChartPreviewItem::class.java
						)
					).fromJson(chartPreviewJson) ?: listOf()
				} catch (e: Exception) {
					listOf()
				}
				setChartDatas(chartPreviewItems.map { it.toChartData() }, "TEST")
				setChartSettings(chartSettings)

				setZoomWithSliderValue(chartPreview.offsetRatio, 0.0, 1.0)
				setChartScrollPos(chartPreview.previewHeight)
				setChartAreaRatio(listOf(0.0, 1.0))
			}
			setTouchEventEnabled(false)
			redraw()
		}
	}

	/**
	 * Applies one color to the wheel, the hex button, the channel labels and seek bars, the
	 * preview chart and the palette's selected item.
	 */
	private fun updateColor(color: Int) {
		binding.includeColorPicker.run {
			colorWheel.setColor(color)
			buttonRGB.text = color.toHexColor()

			val blue = Color.blue(color)
			val green = Color.green(color)
			val red = Color.red(color)
			redValue.text = red.toString()
			greenValue.text = green.toString()
			blueValue.text = blue.toString()
			seekBarRed.progress = red
			seekBarGreen.progress = green
			seekBarBlue.progress = blue
		}

		// Each recolor starts from chartSettings as decoded from the arguments, not from the
		// settings of the previous recolor.
		val newChartSettings = chartPreview.applyColor(color.toHexColor(), chartSettings)
		binding.chartView.chart.setChartSettings(newChartSettings)
		binding.chartView.redraw()

		// The type check skips highlighting if the list holds any other adapter.
		val adapter = binding.recyclerView.adapter
		if (adapter is ColorPaletteAdapter) {
			adapter.setSelectedColor(color)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Decodes the JSON that newInstance wrote, using the Kotlin reflection adapter; a missing
		// string or a null decode result throws.
		chartSettings =
			requireArguments().getString(KEY_CHART_SETTINGS)?.let { json ->
				Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ChartSettings::class.java)
					.fromJson(json)
			} ?: throw IllegalArgumentException("SET CHART_SETTINGS_JSON")

		// Must be set before initChart and updateColor, which both read it.
		chartPreview = requireArguments().get(KEY_CHART_PREVIEW) as? ChartPreview
			?: throw IllegalArgumentException("SET CHART_SETTINGS_JSON")
		initChart(chartPreview.createChartSettings(chartSettings))

		binding.titleText.text = chartPreview.getTitle(requireContext(), chartSettings)
		// The palette delivers color strings, which Color.parseColor turns into ints and throws on
		// if it cannot parse them.
		val colorPaletteAdapter = ColorPaletteAdapter {
			updateColor(Color.parseColor(it))
		}
		binding.recyclerView.adapter = colorPaletteAdapter

		// Runs after the palette adapter is attached, so the starting color is highlighted in the
		// list as well.
		updateColor(requireArguments().getString(KEY_COLOR)?.let { Color.parseColor(it) }
			?: throw IllegalArgumentException("set color"))

		// The label from ChartPreview is parsed as the default color, so it must be in a form
		// Color.parseColor accepts, such as "#RRGGBB".
		val defaultColor = Color.parseColor(chartPreview.getLabel(chartSettings))
		binding.dividerView.setBackgroundColor(defaultColor)
		// Palette starts checked to match the ViewAnimator, which shows its first child (the
		// palette) by default.
		binding.buttonPalette.isChecked = true
		binding.buttonDefault.setOnClickListener {
			updateColor(defaultColor)
		}
		binding.buttonPalette.setOnClickListener {
			binding.viewAnimator.displayedChild = 0 // palette
		}
		binding.buttonCustom.setOnClickListener {
			binding.viewAnimator.displayedChild = 1 // custom picker
		}
		binding.includeColorPicker.run {
			colorWheel.setOnColorChangedListener {
				updateColor(it)
			}
			// keep the scroll view from taking over touches on the color wheel
			colorWheel.setOnTouchListener { _, event ->
				val action = event.action
				if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
					scrollView.requestDisallowInterceptTouchEvent(true)
				}
				// Returning false leaves the event to the wheel's own touch handling.
				false
			}
			// Each bar's change re-reads all three bars, so moving one channel keeps the other
			// two.
			seekBarRed.setOnProgressChanged {
				updateColor(selectedColor)
			}
			seekBarGreen.setOnProgressChanged {
				updateColor(selectedColor)
			}
			seekBarBlue.setOnProgressChanged {
				updateColor(selectedColor)
			}
			// Seeds the hex dialog with the current color; this fragment implements
			// HexColorInputDialog.OnHexEnteredListener to take the reply.
			buttonRGB.setSafeOnClickListener {
				val hexColor = selectedColor.toHexColor()
				HexColorInputDialog.newInstance(hexColor).show(childFragmentManager, null)
			}
		}
		binding.buttonCancel.setSafeOnClickListener {
			dismiss()
		}
		// Saves the seek bars' color. If the parent does not implement ColorPickerCallback, the
		// result is dropped, but the dialog still closes.
		binding.buttonSave.setSafeOnClickListener {
			val hexColor = selectedColor.toHexColor()
			(parentFragment as? ColorPickerCallback)?.onColorSaved(hexColor, tag)
			dismiss()
		}
	}

	/**
	 * Color.parseColor throws on hex text it cannot parse.
	 */
	override fun onHexEntered(color: String) {
		updateColor(Color.parseColor(color))
	}

	fun interface ColorPickerCallback {
		fun onColorSaved(color: String, tag: String?)
	}

	companion object {
		/**
		 * ChartSettings go into the arguments as JSON, while the ChartPreview goes into the bundle
		 * directly, so it must be a type bundleOf accepts, such as Parcelable or Serializable.
		 */
		fun newInstance(
			color: String,
			chartPreview: ChartPreview,
			chartSettings: ChartSettings,
		) =
			ColorPickerDialogFragment().apply {
				val chartSettingsJson =
					Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
						.adapter(ChartSettings::class.java).toJson(chartSettings)
				arguments = bundleOf(
					KEY_COLOR to color,
					KEY_CHART_PREVIEW to chartPreview,
					KEY_CHART_SETTINGS to chartSettingsJson
				)
			}

		private const val KEY_COLOR = "color"
		private const val KEY_CHART_PREVIEW = "chart_preview"
		private const val KEY_CHART_SETTINGS = "chart_settings_json"
	}
}
