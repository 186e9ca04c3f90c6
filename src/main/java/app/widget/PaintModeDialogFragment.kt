package app.widget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.DialogPaintModeBinding
import com.fenlazo.kabu.kaburoid.enums.PaintMode
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import formatutil.addHorizontalDividerLight
import formatutil.addVerticalDividerLight

class PaintModeDialogFragment : HiltWidgetFragment(R.layout.dialog_paint_mode) {

    private val binding by fragmentBinding<DialogPaintModeBinding>()

    companion object Factory {
        fun newInstance(mode: PaintMode, displayModeCount: Int, isMagnetOn: Boolean): PaintModeDialogFragment {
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
        fun onModeSelected(mode: PaintMode)
        fun setMagnetOn(isMagnetOn: Boolean)
    }

    private fun onMagnetOnClicked(isMagnetOn: Boolean, view: View) {
        if (!isMagnetOn) {
            (parentFragment as? PaintModeListener)?.setMagnetOn(true)
            dismissDialog()
        }
    }

    private fun onMagnetOffClicked(isMagnetOn: Boolean, view: View) {
        if (isMagnetOn) {
            (parentFragment as? PaintModeListener)?.setMagnetOn(false)
            dismissDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isMagnetOn = requireArguments().getBoolean("in_magnet_on")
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

            adapter = PaintModeAdapter(
                requireArguments().getSerializable("mode") as PaintMode,
                requireArguments().getInt("display_mode_count", 3)
            ) { mode ->
                (parentFragment as? PaintModeListener)?.onModeSelected(mode)
                dismissDialog()
            }
        }

        binding.buttonCancel.setSafeOnClickListener {
            dismissDialog()
        }
    }
}
