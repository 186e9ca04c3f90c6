/*
 * Hosts the alert pages in a tabbed pager and drives saving through the view model. Tab titles
 * come from a string array indexed by page position. Reselecting a tab asks the visible child page
 * to refresh if that page implements ItemsChangedListener. The save button is enabled only while
 * the alerts state is a success. The save result shows a progress dialog while loading, leaves the
 * screen on success, or shows an error dialog.
 */
package alert

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabPagerBinding as FragmentAlertPagerBinding
import com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.disableTabLongClick
import app.util.isServiceUnavailable
import app.util.setOnTabReselected
import app.util.toErrorMessage
import app.model.Resource
import javax.inject.Inject

class AlertPagerFragment : BaseBindingFragment(R.layout.fragment_alert_pager) {

    private val binding: FragmentAlertPagerBinding by fragmentBinding()
    private val viewModel: AlertPagerViewModel by viewModels()
    @Inject
    lateinit var progressDialog: AlertDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = AlertPagerAdapter(this)
        val tabTitles = resources.getStringArray(R.array.alert_tab_titles)
        // The mediator sets titles by position, so the array must hold at least as many entries as
        // the adapter's two pages, or titles[position] throws.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            applyTabTitle(tabTitles, tab, position)
        }.attach()
        binding.tabLayout.disableTabLongClick()

        binding.tabLayout.setOnTabReselected {
            // FragmentStateAdapter tags each child fragment "f" plus its item id, which by default
            // equals the position, so this lookup finds the page now on screen.
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)
            (fragment as? ItemsChangedListener)?.onItemsChanged()
        }

        binding.buttonBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonSave.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }

        viewModel.alerts.observe(viewLifecycleOwner) { state ->
            binding.buttonSave.isEnabled = state is Resource.Success
        }

        viewModel.saveResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    progressDialog.show()
                }
                is Resource.Success -> {
                    progressDialog.dismiss()

                    // Success closes the screen the same way the back button does.
                    requireActivity().onBackPressed()
                }
                is Resource.ErrorState -> {
                    progressDialog.dismiss()

                    // Only an error not yet handled is shown, and service-unavailable errors get
                    // no dialog here.
                    state.error.getContentIfNotHandled()?.let { error ->
                        if (!error.isServiceUnavailable()) {
                            val message = error.toErrorMessage(requireContext())
                            MaterialAlertDialogBuilder(requireActivity())
                                .setMessage(message)
                                .setPositiveButton(R.string.button_text, null)
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }
        }
    }

    private fun applyTabTitle(titles: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

}
