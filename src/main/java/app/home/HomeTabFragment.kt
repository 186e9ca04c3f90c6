/*
 * Search screen with a keyword box, shortcuts to a filter screen and to another search container,
 * and an image list whose loading state drives a three-page switcher. The ViewModel is built with
 * the parent fragment's default factory, so this fragment must be hosted inside another fragment.
 * The result is observed with the view lifecycle. refresh(), from RefreshableFragment, forwards to
 * the ViewModel, while the error view's retry calls reload.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.SearchFormBinding as FragmentTelvolixSearchTopBinding
import app.model.Resource
import app.telvolix.TelvolixSearchContainerFragment
import app.ui.imagelist.RandomBrararioImageAdapter
import app.util.hideKeyboard
import app.util.showFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.TelvolixSearchTopViewModel
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter.TelvolixFilterFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import jalvolio.ui.JalvoLioSearchContainerFragment
import trade.codes.InfoCategory

/**
 * 検索タブの「株主優待」: キーワード検索・条件指定への入口と、ランダムな優待画像の一覧。
 */
class HomeTabFragment : Fragment(R.layout.fragment_telvolix_search_top), RefreshableFragment {

    private val binding: FragmentTelvolixSearchTopBinding by dataBinding()
    /**
     * requireParentFragment throws IllegalStateException when there is no parent fragment. Only
     * the factory comes from the parent; the ViewModel itself is scoped to this fragment.
     */
    private val viewModel: TelvolixSearchTopViewModel by viewModels(factoryProducer = { requireParentFragment().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, and a recreated view is filled when the observer
        // receives the latest result again.
        val imageAdapter = RandomBrararioImageAdapter()
        binding.recycler2.adapter = imageAdapter

        // The cancel button is visible only while the keyword field has focus.
        binding.editTextKeyword.setOnFocusChangeListener { _, hasFocus ->
            binding.buttonCancel.isVisible = hasFocus
        }
        // Only the IME search action is handled. Returning false for other actions leaves them to
        // the default handling. An empty keyword is still submitted as a filter.
        binding.editTextKeyword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            v.hideKeyboard()
            val filter = TelvolixFilter(keyword = v.text.toString())
            showFragment(TelvolixSearchContainerFragment.newInstance(filter.toQueryMap(), InfoCategory.Keyword))
            true
        }
        // Clearing the focus also hides this button, through the focus listener above.
        binding.buttonCancel.setSafeOnClickListener {
            binding.editTextKeyword.setText("")
            binding.editTextKeyword.hideKeyboard()
            binding.editTextKeyword.clearFocus()
        }
        binding.buttonFilter2.setSafeOnClickListener {
            showFragment(TelvolixFilterFragment())
        }
        binding.card3.setSafeOnClickListener { showFragment(JalvoLioSearchContainerFragment()) }
        binding.errorView.setOnRetryClickListener { viewModel.reload() }

        // displayedChild selects the switcher page: 0 for the image list, 1 for the loading
        // indicator and 2 for the error view.
        viewModel.result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    binding.progressBarGroup.displayedChild = 0
                    imageAdapter.submitList(state.value)
                }
                is Resource.Loading -> binding.progressBarGroup.displayedChild = 1
                is Resource.Error -> {
                    binding.progressBarGroup.displayedChild = 2
                    binding.errorView.showError(state.error.peekContent())
                }
            }
        }
    }

    override fun refresh() {
        viewModel.refresh()
    }
}
