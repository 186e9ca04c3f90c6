package com.fenlazo.kabu.kaburoid.ui.home.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.zalbemex.RankingMessageAdapter
import app.model.HomeMessageEntity
import app.model.Resource
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.DialogHomeMessagesBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import trade.codes.NavigationTarget

@AndroidEntryPoint
class HomeMessagesFragment : MessageFragment(R.layout.dialog_home_messages) {

    private val binding: DialogHomeMessagesBinding by dataBinding()

    private val viewModel: HomeMessagesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        requireActivity().let {
            listView.addVerticalDividerLight(it)
            listView.adapter =
                RankingMessageAdapter(hasUpdatedAt = false, onClick = { message: HomeMessageEntity ->
                    (parentFragment as? MessageSelectionListener)?.onMessageSelected(message)
                    if (message.transitionType == NavigationTarget.EltaTix) dismiss()
                })
        }
        buttonClose.setSafeOnClickListener { dismiss() }

        errorView.setOnRetryClickListener { viewModel.refresh() }

        viewModel.messages.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    contentSwitcher.displayedChild = 0
                    (listView.adapter as? RankingMessageAdapter)?.setItems(result.value)
                }
                is Resource.Loading -> contentSwitcher.displayedChild = 1
                is Resource.Error -> {
                    contentSwitcher.displayedChild = 2
                    errorView.showError(result.error.exception)
                }
            }
        }

    }

    interface MessageSelectionListener {
        fun onMessageSelected(item: HomeMessageEntity)
    }

}
