/*
 * Shows a dialog that pages through technical settings, with a tab strip holding one tab per page.
 * It opens on the page passed to newInstance. Picking an indicator opens a parameters dialog for
 * the page in view. On save it hands the settings held by its own view model to the parent
 * fragment, if that parent implements SettingsListener.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabPagerBinding5 as DialogTechnicalSettingsPagerBinding
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.util.disableTabLongClick
import app.util.isPortraitLocked

class TechnicalSettingsPagerDialog : TechnicalSettingsPageBaseFragment(R.layout.dialog_technical_settings_pager),
    IndicatorSelectionListener {

    private val binding: DialogTechnicalSettingsPagerBinding by viewBinding()

    private val pagerViewModel: TechnicalSettingsPagerViewModel by viewModels()

    /**
     * Passes the page currently shown as the position, so the parameters dialog edits the set the
     * user is looking at; it is shown through the child fragment manager of this dialog.
     */
    override fun onIndicatorSelected(isTrend: Boolean, type: String) {
        val position = binding.pager.currentItem
        TechnicalParametersDialog.newInstance(position, isTrend, type)
            .show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            containerTitle.visibility = if (isPortraitLocked()) View.VISIBLE else View.GONE
            pager.adapter = TechnicalSettingsPagerAdapter(this@TechnicalSettingsPagerDialog)
            // Tabs are labelled with the base string plus a one-based index, so page 0 reads as
            // the label followed by 1.
            TabLayoutMediator(
                tabLayout, pager
            ) { tab, position -> tab.text = getString(R.string.chart_indicator_tab_name) + (position + 1) }
                .attach()
            tabLayout.disableTabLongClick()
            buttonCancel.setSafeOnClickListener {
                dismiss()
            }
            buttonSave.setSafeOnClickListener {
                // If the view model holds no settings yet, the click does nothing and the dialog
                // stays open.
                val settings = pagerViewModel.settings.value ?: return@setSafeOnClickListener
                (parentFragment as? SettingsListener)?.applySettings(settings)
                // A parent that is not a SettingsListener still closes the dialog, and the
                // settings are not applied anywhere.
                dismiss()
            }
            // Without arguments the pager opens at page 0; passing false jumps there without the
            // scroll animation.
            val pos = arguments?.getInt(EXTRA_INITIAL_POSITION) ?: 0
            pager.setCurrentItem(pos, false)
        }
    }

    interface SettingsListener {
        fun applySettings(settings: ChartSettings)
    }

    companion object {
        private const val EXTRA_INITIAL_POSITION = "initial_position"

        /**
         * Creates a new TechnicalSettingsPagerDialog
         */
        fun newInstance(initialPosition: Int) =
            TechnicalSettingsPagerDialog().apply {
                arguments = bundleOf(EXTRA_INITIAL_POSITION to initialPosition)
            }
    }
}
