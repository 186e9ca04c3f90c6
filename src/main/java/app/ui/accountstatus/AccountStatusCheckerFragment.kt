/*
 * Shows a different screen for each credit account state. It registers its view model as a
 * lifecycle observer and switches the content switcher according to the view model's result
 * LiveData: child 0 for content, 1 for a message, 2 for loading and 3 for errors. An OPEN account
 * mounts TatePositionsContainerFragment under the tag child_fragment, so that onItemsChanged can
 * find that child later and pass the notice on. The action button opens the
 * WebPageLink.OpenShinyou page for the current session.
 */
package app.ui.accountstatus

import android.os.Bundle
import javax.inject.Inject
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LoadingErrorBinding as FragmentAccountStatusCheckerBinding
import app.model.Resource
import app.model.SessionManager
import app.util.openUrl
import com.fenlazo.kabu.kaburoid.ui.history.tateposition.AccountStatusCheckerViewModel
import com.fenlazo.kabu.kaburoid.ui.history.tateposition.TatePositionsContainerFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.AccountState
import trade.codes.WebPageLink

class AccountStatusCheckerFragment : BaseInjectFragment(R.layout.fragment_account_status_checker),
    ItemsChangedListener {

    private val binding: FragmentAccountStatusCheckerBinding by fragmentBinding()
    private val viewModel by viewModels<AccountStatusCheckerViewModel>()

    @Inject

    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lifecycleを登録
        lifecycle.addObserver(viewModel)

        // アクションボタン
        binding.buttonOpenCreditAccount.setSafeOnClickListener {
            // The URL depends on the current session, so it is built when the button is clicked
            // rather than once.
            val url = WebPageLink.OpenShinyou.url(sessionManager)
            requireActivity().openUrl(url)
        }
        // 再試行
        binding.errorView.setOnRetryClickListener {
            // Retry only calls the view model; the screen changes only in the result observer
            // below.
            viewModel.refresh()
        }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the binding is
        // not touched after the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    when (result.data.creditAccountState) {
                        AccountState.OPEN -> {
                            binding.contentSwitcher.displayedChild = 0
                            // replace removes any earlier fragment in the container, so repeated
                            // OPEN results leave a single child tagged child_fragment instead of
                            // stacking copies.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_container_2, TatePositionsContainerFragment(), "child_fragment")
                                .commit()
                        }
                        // Applied and waiting states share the review message, and the action
                        // button is hidden for both.
                        AccountState.APPLY, AccountState.WAIT -> {
                            binding.contentSwitcher.displayedChild = 1
                            binding.titleText.text = getString(R.string.信用取引口座が開設審査中です)
                            binding.buttonOpenCreditAccount.visibility = View.GONE
                        }
                        AccountState.CLOSE -> {
                            binding.contentSwitcher.displayedChild = 1
                            binding.titleText.text = getString(R.string.信用取引口座が解約されました)
                            binding.buttonOpenCreditAccount.visibility = View.GONE
                        }
                        else -> {
                            // Any state not matched above, including new enum values, shows the
                            // prompt with the action button visible.
                            binding.contentSwitcher.displayedChild = 1
                            binding.titleText.text = getString(R.string.信用取引口座を開設してください)
                            binding.buttonOpenCreditAccount.visibility = View.VISIBLE
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.contentSwitcher.displayedChild = 2
                }
                is Resource.ErrorState -> {
                    binding.contentSwitcher.displayedChild = 3
                    binding.errorView.showError(result.error.peekContent())
                }
            }
        }
    }

    override fun onItemsChanged() {
        // Finds the child added in the OPEN branch by its tag; if that child is absent or does not
        // implement ItemsChangedListener, nothing happens.
        val childFragment = childFragmentManager.findFragmentByTag("child_fragment")
        (childFragment as? ItemsChangedListener)?.onItemsChanged()
    }

    companion object
}
