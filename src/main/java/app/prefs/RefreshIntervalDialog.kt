/*
 * Lists every RefreshInterval with the current one preselected. Tapping a row reports that value
 * to the parent fragment through RefreshIntervalListener, then closes the dialog. Create it only
 * with newInstance, because onViewCreated throws when the "refresh_interval" argument is absent.
 */
package app.prefs

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListPanelBinding as DialogRefreshIntervalBinding
import app.ui.datepicker.ChoiceListAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.RefreshInterval

class RefreshIntervalDialog : BaseDialogFragment(R.layout.dialog_refresh_interval) {

    private val binding: DialogRefreshIntervalBinding by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refreshInterval: RefreshInterval =
            requireArguments().getSerializable("refresh_interval") as? RefreshInterval
                ?: throw IllegalArgumentException("SET REFRESH_INTERVAL")

        binding.recyclerView.addVerticalDividerLight(requireActivity())


        // This restriction notice is visible only below API 23 (M).
        binding.containerRealtimeRestriction.visibility =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) View.VISIBLE
            else View.GONE

        // Rows are built in enum order, so the selected position maps straight back to
        // RefreshInterval.values()[position]. If the parent does not implement the listener, the
        // choice is dropped and the dialog still closes.
        binding.recyclerView.adapter = ChoiceListAdapter(
            RefreshInterval.values().mapIndexed { index, it -> index to it.getText(requireContext()) },
            RefreshInterval.values().indexOf(refreshInterval)
        ) { selectedPosition ->

            (parentFragment as? RefreshIntervalListener)?.onRefreshIntervalSelected(
                RefreshInterval.values()[selectedPosition]
            )

            dismiss()
        }

        binding.buttonCancel.setSafeOnClickListener { dismiss() }

    }

    interface RefreshIntervalListener {
        fun onRefreshIntervalSelected(refreshInterval: RefreshInterval)
    }

    companion object {
        fun newInstance(refreshInterval: RefreshInterval) =
            RefreshIntervalDialog().apply {
                // The enum is stored as a Serializable under the same key that onViewCreated reads
                // back.
                arguments = bundleOf(
                    "refresh_interval" to refreshInterval
                )
            }
    }
}
