/*
 * Full-screen confirmation dialog whose OK button reports confirmation to the parent fragment
 * through ChartActionCallback, then closes.
 */
package app.chart.dialog

import android.os.Bundle
import android.view.View
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.ButtonBinding3 as DialogAboutChartActionBinding

class AboutChartDialog : FullScreenDialogFragment(R.layout.dialog_about_chart_action) {

    private val binding by fragmentBinding<DialogAboutChartActionBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the parent fragment does not implement ChartActionCallback, the safe cast yields
        // null, so the click only dismisses.
        binding.buttonOk.setSafeOnClickListener {
            (parentFragment as? ChartActionCallback)?.onConfirmed()
            dismiss()
        }
    }
}
