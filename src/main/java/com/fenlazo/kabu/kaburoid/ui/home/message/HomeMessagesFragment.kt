/*
 * Lists the home messages from HomeMessagesViewModel and switches a three-child view between the
 * list, a loading view and an error view as the Resource state changes. A tapped message goes to
 * the parent fragment when that parent implements MessageSelectionListener, and EltaTix messages
 * and the close button dismiss this screen.
 */
package com.fenlazo.kabu.kaburoid.ui.home.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.zalbemex.RankingMessageAdapter
import app.model.HomeMessageEntity
import app.model.Resource
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ErrorListBinding7 as DialogHomeMessagesBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import trade.codes.NavigationTarget

@AndroidEntryPoint
class HomeMessagesFragment : Hilt_MessageFragment(R.layout.dialog_home_messages) {

    private val binding: DialogHomeMessagesBinding by dataBinding()

    private val viewModel: HomeMessagesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        requireActivity().let {
            recyclerView.addVerticalDividerLight(it)
            // The parent is cast with as?, so a parent that does not implement the listener leaves
            // taps with no effect; the EltaTix check still runs.
            recyclerView.adapter =
                RankingMessageAdapter(showOnColoredBackground = false, listener = { message: HomeMessageEntity ->
                    (parentFragment as? MessageSelectionListener)?.onMessageSelected(message)
                    if (message.transitionType == NavigationTarget.EltaTix) dismiss()
                })
        }
        buttonClose.setSafeOnClickListener { dismiss() }

        // Retry reruns the fetch, and the new states reach the same observer below.
        errorView.setOnRetryClickListener { viewModel.refresh() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.messages.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // Indexes 0, 1 and 2 must match the order of the children of contentSwitcher
                    // in the layout.
                    contentSwitcher.displayedChild = 0
                    (recyclerView.adapter as? RankingMessageAdapter)?.setItems(result.data)
                }
                is Resource.Loading -> contentSwitcher.displayedChild = 1
                is Resource.ErrorState -> {
                    contentSwitcher.displayedChild = 2
                    errorView.showError(result.error.peekContent())
                }
            }
        }

    }

    /**
     * Implemented by the parent fragment to receive each tapped message.
     */
    interface MessageSelectionListener {
        fun onMessageSelected(item: HomeMessageEntity)
    }

}
