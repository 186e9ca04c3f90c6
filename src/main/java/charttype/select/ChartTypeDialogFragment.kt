/*
 * Dialog for picking a chart type. It reads the current type from its arguments and gives it to
 * the adapter, which checks the matching button. A selection is reported to the parent fragment,
 * and then the dialog closes. Cancel only closes it.
 */
package charttype.select

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RecyclerButtonBinding as DialogCharTypeBinding
import trade.codes.ChartType as MainChartType
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import app.util.addHorizontalDividerLight
import app.util.addVerticalDividerLight
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartTypeDialogFragment : BaseInputDialogFragment(R.layout.dialog_char_type) {

    private val binding by bindingProperty<DialogCharTypeBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recyclerView.apply {
            addVerticalDividerLight(requireActivity())
            addHorizontalDividerLight(requireActivity())

            // getSerializable returns null when the key is missing, and this non-null cast then
            // throws, so the dialog must be built through newInstance.
            val type = requireArguments().getSerializable("type") as MainChartType
            adapter = ChartTypeAdapter(type) {
                (parentFragment as? OnChartTypeSelectedListener)?.onTypeSelected(it)
                dismiss()
            }
        }

        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * The key "type" must match the key read in onViewCreated.
         */
        fun newInstance(type: MainChartType) = ChartTypeDialogFragment().apply {
            arguments = bundleOf(
                    "type" to type)
        }
    }

    interface OnChartTypeSelectedListener {
        fun onTypeSelected(type: MainChartType)
    }
}
