/*
 * Dialog for choosing a drawing tool and turning the magnet on or off. newInstance stores the
 * mode, the display mode count and the magnet state in arguments, and onViewCreated reads them
 * back with the same keys. Choices go to the parent fragment only if it implements
 * PaintModeListener; otherwise they are dropped. Every effective choice closes the dialog.
 */
package app.widget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ToggleRecyclerBinding2 as DialogPaintModeBinding
import trade.codes.DrawingTool
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.addHorizontalDividerLight
import app.util.addVerticalDividerLight

class PaintModeDialogFragment : HiltWidgetFragment(R.layout.dialog_paint_mode) {

    private val binding by fragmentBinding<DialogPaintModeBinding>()

    companion object Factory {
        // The mode is stored as a Serializable and read back with getSerializable and a cast, so
        // DrawingTool must remain Serializable.
        fun newInstance(mode: DrawingTool, displayModeCount: Int, isMagnetOn: Boolean): PaintModeDialogFragment {
            return PaintModeDialogFragment().apply {
                arguments = bundleOf(
                    "mode" to mode,
                    "display_mode_count" to displayModeCount,
                    "in_magnet_on" to isMagnetOn
                )
            }
        }
    }

    interface PaintModeListener {
        fun onModeSelected(mode: DrawingTool)
        fun setMagnetOn(isMagnetOn: Boolean)
    }

    private fun onMagnetOnClicked(isMagnetOn: Boolean, view: View) {
        // Acts only when the state would change: tapping the already checked "on" button does
        // nothing and the dialog stays open.
        if (!isMagnetOn) {
            (parentFragment as? PaintModeListener)?.setMagnetOn(true)
            dismiss()
        }
    }

    private fun onMagnetOffClicked(isMagnetOn: Boolean, view: View) {
        // Mirrors onMagnetOnClicked: only a switch from on to off is reported.
        if (isMagnetOn) {
            (parentFragment as? PaintModeListener)?.setMagnetOn(false)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once. Handlers compare against this captured value, which is safe because any
        // change dismisses the dialog.
        val isMagnetOn = requireArguments().getBoolean("in_magnet_on")
        // The third button stands for magnet on and the second for off, so exactly one starts
        // checked.
        binding.thirdButton.setChecked(isMagnetOn)
        binding.secondButton.setChecked(!isMagnetOn)
        binding.thirdButton.setOnClickListener {
            onMagnetOnClicked(isMagnetOn, it as View)
        }
        binding.secondButton.setOnClickListener {
            onMagnetOffClicked(isMagnetOn, it as View)
        }

        binding.recyclerView.apply {
            addVerticalDividerLight(requireActivity())
            addHorizontalDividerLight(requireActivity())

            // If "mode" is missing, the cast throws; a missing count falls back to 3.
            adapter = PaintModeAdapter(
                requireArguments().getSerializable("mode") as DrawingTool,
                requireArguments().getInt("display_mode_count", 3)
            ) { mode ->
                (parentFragment as? PaintModeListener)?.onModeSelected(mode)
                // Dismisses after any tool choice, including Select when the current tool is
                // tapped again.
                dismiss()
            }
        }

        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
    }
}
