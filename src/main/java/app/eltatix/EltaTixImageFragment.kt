/*
 * Displays one image driven by the load states of EltaTixImageViewModel, with an injected progress
 * dialog shown while loading and an error text shown on failure. Instances come from newInstance,
 * which stores the given url in the fragment arguments under "URL". The view model is told of
 * every resume, and states are collected only while the fragment is at least STARTED.
 */
package app.eltatix

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageTextBinding3 as FragmentEltaTixImageBinding
import app.model.LoadState
import com.fenlazo.kabu.kaburoid.ui.home.eltatix.EltaTixImageViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class EltaTixImageFragment : BaseBindingFragment(R.layout.fragment_trade_diary_image) {

    private val binding: FragmentEltaTixImageBinding by fragmentBinding()
    private val viewModel: EltaTixImageViewModel by viewModels()
    /**
     * One dialog instance is reused for every state: only Loading shows it, and every other state
     * and view destruction dismiss it.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog still showing from a Loading state when the view is torn down, since it
        // would otherwise outlive the view.
        progressDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts when it
            // returns, so the binding is only touched while the view is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.imageState.collect {
                    // Each branch sets both the dialog and the error text, so any state change
                    // fully resets them; the image is only replaced on Success, so a Failure
                    // leaves any earlier image in place.
                    when (it) {
                        is LoadState.Idle -> {
                            progressDialog.dismiss()
                            binding.textError.isVisible = false
                        }

                        is LoadState.Loading -> {
                            progressDialog.show()
                            binding.textError.isVisible = false
                        }

                        is LoadState.Success -> {
                            progressDialog.dismiss()
                            binding.textError.isVisible = false
                            binding.iconView.setImageDrawable(it.data)
                        }

                        is LoadState.Failure -> {
                            progressDialog.dismiss()
                            binding.textError.isVisible = true
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(url: String): EltaTixImageFragment {
            return EltaTixImageFragment().apply {
                arguments = bundleOf(
                    "URL" to url
                )
            }
        }
    }
}
