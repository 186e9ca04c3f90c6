/*
 * Shows the view model's list of chart images in a pager, one page per trade date, and lets the
 * user step between pages, jump to a date through a picker, share the current image or save it.
 * Each emission of fetchedList picks which flipper child is shown and rebuilds the pager adapter.
 * Page changes then refresh the navigation buttons and the date label. Saving records (page,
 * download id) pairs in savedDownloads, and a download-complete broadcast, collected for the
 * view's lifetime, is matched against them to announce the save and drop the pair.
 */
package app.eltatix

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.ViewPagerBinding as FragmentEltaTixBinding
import app.model.Resource
import app.ui.datepicker.IntervalPickerDialog
import app.util.hasPreviousPage
import app.util.hasNextPage
import app.util.nextPage
import app.util.previousPage
import app.util.reformatDateTime
import app.util.setOnPageSelected
import app.util.showAlertDialog
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.ui.home.eltatix.EltaTixViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.TextSnackbar
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.broadcastFlow
import com.fenlazo.kabu.kaburoid.util.hasPermission
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EltaTixFragment : BaseBindingFragment(R.layout.fragment_trade_diary),
    IntervalPickerDialog.OnItemSelectedListener {

    private val binding: FragmentEltaTixBinding by viewBinding()

    private val viewModel by viewModels<EltaTixViewModel>()

    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being created, before it starts. A denied permission does nothing. A grant
     * enqueues the page that is current when the result arrives, not necessarily the one shown
     * when the button was pressed.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // When enqueueDownload returns null, nothing is tracked, so no completion message
                // follows.
                viewModel.enqueueDownload(binding.viewPager.currentItem)?.also { savedDownloads += it }
            }
        }

    // Pending image downloads as (page index, download id) pairs.
    private val savedDownloads = mutableListOf<Pair<Int, Long>>()

    /**
     * Position indexes datesList, which is built in the same order as the pager's data, so it maps
     * directly to a page; value is unused.
     */
    override fun onItemSelected(position: Int, value: String) {
        binding.viewPager.setCurrentItem(position)
    }

    private fun shareImage(uri: Uri) {
        val share = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app could not read the image behind the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "image/png"
        }

        startActivity(Intent.createChooser(share, getString(R.string.share_the_chart_image)))
    }

    /**
     * Runs on every page selection. For example, with three pages and page 0 selected, Previous is
     * disabled and Next enabled. The date label changes only while the list is a Success.
     */
    private fun updateNavigation() {
        binding.buttonPrevious.isEnabled = binding.viewPager.hasPreviousPage()
        binding.buttonNext.isEnabled = binding.viewPager.hasNextPage()

        (viewModel.fetchedList.value as? Resource.Success)?.let {
            binding.buttonDate.text =
                it.data[binding.viewPager.currentItem].tradeDate.reformatDateTime("yyyyMMdd", "M月d日(E)")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clicks before the list has loaded are ignored. The picker opens with the current page
        // preselected.
        binding.buttonDate.setSafeOnClickListener {
            (viewModel.fetchedList.value as? Resource.Success)?.let { success ->
                val datesList = success.data.map {
                    it.tradeDate.reformatDateTime("yyyyMMdd", "M月d日(E)")
                }
                val title = getString(R.string.select_trade_date)
                IntervalPickerDialog.newInstance(
                    title,
                    datesList,
                    binding.viewPager.currentItem
                ).show(childFragmentManager, null)
            }
        }

        binding.buttonShare.setSafeOnClickListener {
            viewModel.onShareClicked(binding.viewPager.currentItem)
        }

        binding.buttonSaveImage.setSafeOnClickListener {
            // Write permission is requested only below Android Q; from Q onward the download is
            // enqueued straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                !hasPermission(requireContext(), WRITE_EXTERNAL_STORAGE)
            ) {
                permissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
            } else {
                viewModel.enqueueDownload(binding.viewPager.currentItem)?.also { savedDownloads += it }
            }
        }

        binding.buttonPrevious.setOnClickListener {
            binding.viewPager.previousPage()
        }

        binding.buttonNext.setOnClickListener {
            binding.viewPager.nextPage()
        }

        binding.viewPager.setOnPageSelected {
            updateNavigation()
        }

        binding.buttonBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }

        viewModel.fetchedList.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    binding.stateFlipper.displayedChild = 0
                    binding.contentFlipper.displayedChild = 0

                    state.data.map { it.imageUrl }.also {
                        // A new adapter is built on every Success, with image URLs in the same
                        // order as the data.
                        binding.viewPager.adapter = EltaTixPagerAdapter(this, it)
                    }
                    // Jumps without animation to the last entry of the list after each reload.
                    binding.viewPager.setCurrentItem(state.data.lastIndex, false)
                }
                is Resource.Loading -> {
                    binding.stateFlipper.displayedChild = 1
                    binding.contentFlipper.displayedChild = 0
                }
                is Resource.ErrorState -> {
                    val error = state.error.peekContent()
                    // An API error with status code 5 shows the second content child instead of
                    // the error view.
                    if (error is KaburoidApiException && error.statusCode == 5) {
                        binding.stateFlipper.displayedChild = 0
                        binding.contentFlipper.displayedChild = 1
                    } else {
                        binding.stateFlipper.displayedChild = 2
                        binding.contentFlipper.displayedChild = 0
                        binding.errorView.showError(error)
                    }
                }
            }
        }

        viewModel.shareUri.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> progressDialog.show()
                is Resource.Success -> {
                    progressDialog.dismiss()
                    shareImage(state.data)
                }
                is Resource.ErrorState -> {
                    progressDialog.dismiss()
                    // getContentIfNotHandled limits the alert to an error that has not already
                    // been handled, while the dialog is dismissed for every error state.
                    state.error.getContentIfNotHandled()?.let { error ->
                        requireActivity().showAlertDialog(error.toErrorMessage(requireContext()))
                    }
                }
            }
        }

        // Collection is bound to the view lifecycle scope, so downloads that finish after the view
        // is destroyed are not announced and stay in savedDownloads. A missing id extra reads as
        // -1.
        requireActivity().broadcastFlow(DownloadManager.ACTION_DOWNLOAD_COMPLETE).onEach { intent ->
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Completions for downloads this fragment did not record are ignored.
            val index = savedDownloads.find { it.second == downloadId } ?: return@onEach
            (viewModel.fetchedList.value as? Resource.Success)?.let {
                val date =
                    it.data[index.first].tradeDate.reformatDateTime("yyyyMMdd", "M月d日")
                val message = getString(R.string.saved_trade_diary_of_date_x, date)

                // The snackbar appears only while the fragment is resumed, but the pair is removed
                // either way.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    TextSnackbar.make(binding.coordinatorLayout, LENGTH_SHORT).setMessage(message).show()
                }
                // The pair is removed only when the list is a Success; otherwise it stays for a
                // later broadcast.
                savedDownloads -= index
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
