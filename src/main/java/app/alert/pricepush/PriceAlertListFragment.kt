/*
 * Shows the price alerts held by a view model shared with the parent fragment as a list of switch
 * rows, and maps that shared state onto one of three flipper pages: list, loading or error. The
 * buttons read the latest Success value from the same LiveData to decide what to open: an edit
 * list, a bulk toggle, or an add dialog unless the limit is reached. Child dialogs report back
 * through the implemented listener interfaces. The fragment writes their result lists into the
 * view model, which fires the observer and redraws the list.
 */
package app.alert.pricepush

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LoadingListBinding as FragmentAlertPriceListBinding
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.PriceAlertEditListFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.ReloadableFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import app.model.Resource
import app.model.SessionManager
import app.util.addVerticalDividerLight
import alert.PriceAlertLimitDialog
import app.pricealert.dialog.PriceAlertSelectionDialog
import javax.inject.Inject

/**
 * A page of the alert pager that shows price alerts.
 */
class PriceAlertListFragment : ReloadableFragment(R.layout.fragment_alert_price_list),
    PriceAlertSelectionDialog.PriceAlertSelectionListener,
    PriceAlertEditListFragment.PriceAlertEditListCallback,
    EditPriceAlertDialog.Listener,
    PriceAlertLimitDialog.Listener,
    ItemsChangedListener {
    @Inject
    lateinit var sessionManager: SessionManager
    private val binding: FragmentAlertPriceListBinding by dataBinding()
    /**
     * Scoped to the parent fragment, so this page and any other user of that parent's view model
     * read and write the same alerts state.
     */
    private val viewModel by viewModels<AlertPagerViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.listView.addVerticalDividerLight(requireActivity())
        // A null animator disables RecyclerView item animations, so rows rebind without change
        // animations when a new list is submitted.
        binding.listView.itemAnimator = null
        // The row callback ignores the entity it receives and only recomputes the header label
        // from the view model.
        binding.listView.adapter =
            PriceAlertSettingAdapter(sessionManager.clientConfig) { updateSelectionLabel() }
        binding.buttonEdit.setSafeOnClickListener {
            // Only a loaded list opens the edit screen; taps while loading or after an error do
            // nothing.
            when (val state = viewModel.alerts.value) {
                is Resource.Success -> onAlertsChanged(state.data)
                else -> {}
            }
        }
        binding.thirdButton.setOnClickListener {
            viewModel.toggleAllAlerts()
            updateSelectionLabel()
        }
        binding.buttonAdd.setSafeOnClickListener {
            when (val state = viewModel.alerts.value) {
                is Resource.Success -> {
                    // With 29 alerts loaded the selection dialog opens; with 30 or more the limit
                    // dialog opens and is given the current list.
                    if (state.data.size < 30) {
                        PriceAlertSelectionDialog().show(childFragmentManager, null)
                    } else {
                        PriceAlertLimitDialog.create(state.data)
                            .show(childFragmentManager, null)
                    }
                }
                else -> {}
            }
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.alerts.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    private fun onStateChanged(state: Resource<List<PricePushNoticeSettingEntity>>) = when (state) {
        is Resource.Success -> {
            // In these branches the flipper children are indexed 0 for the list, 1 for loading and
            // 2 for the error view.
            binding.viewFlipper.displayedChild = 0
            (binding.listView.adapter as? PriceAlertSettingAdapter)?.submitList(
                state.data
            )
            binding.textEmpty.isVisible = state.data.isEmpty()
            binding.buttonEdit.isVisible = state.data.isNotEmpty()
            // An empty list hides the header and the edit button and shows the empty text instead.
            binding.containerHeader.isGone = state.data.isEmpty()
            updateSelectionLabel()
        }

        is Resource.Loading -> {
            binding.viewFlipper.displayedChild = 1
        }

        is Resource.ErrorState -> {
            binding.viewFlipper.displayedChild = 2
            binding.errorView.showError(state.error.peekContent() as Throwable)
        }
    }

    private fun updateSelectionLabel() {
        when (val state = viewModel.alerts.value) {
            is Resource.Success -> {
                // Counts switched-on alerts: with 3 alerts of which 1 is on, the count is 1 and
                // the button offers select none; only when all are off does it offer select all.
                val checkedCount = state.data.count { it.pushNoticeFlg }
                binding.thirdButton.setText(if (checkedCount == 0) R.string.select_all else R.string.select_none)
            }

            else -> {}
        }
    }

    override fun onPriceAlertSelected(item: PricePushNoticeSettingEntity) {
        EditPriceAlertDialog.newInstance(item, PriceAlertType.NewPriceAlertFromPriceAlertTop.instance)
            .showNow(childFragmentManager, null)
    }

    override fun onAlertsChanged(items: List<PricePushNoticeSettingEntity>) {
        PriceAlertEditListFragment.newInstance(items)
            .show(childFragmentManager, null)
    }

    override fun onAlertsLoaded(items: List<PricePushNoticeSettingEntity>) {
        viewModel.setAlerts(items)
    }

    override fun onReselectClicked() {
        PriceAlertSelectionDialog().show(childFragmentManager, null)
    }

    /**
     * Brings the first row into view after the item set changes.
     */
    override fun onItemsChanged() {
        (binding.listView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onListUpdated(items: List<PricePushNoticeSettingEntity>) {
        viewModel.setAlerts(items)
    }
}
