/*
 * Shows one news item inside a parent pager fragment by connecting view-model streams to the
 * layout. onViewCreated sets click handlers and registers observers. Each observed value is passed
 * to a private extension property whose getter applies it to the binding, so reading the property
 * is the action. The pager view model belongs to the parent fragment, so every page shares its
 * flag. The detail result picks the loading, error or content state and can tell the parent
 * whether a file link exists.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.util.openPdf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.DetailListBinding as FragmentNewsDetailBinding
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.model.NewsBodyEntity
import app.model.Resource

@AndroidEntryPoint
class NewsDetailFragment : NewsDetailHiltFragment(R.layout.fragment_news_detail) {
    private val binding: FragmentNewsDetailBinding by fragmentBinding()
    private val viewModel: NewsDetailViewModel by viewModels()
    /**
     * Scoping to requireParentFragment makes this fragment throw IllegalStateException unless it
     * is hosted as a child fragment.
     */
    private val pagerViewModel: NewsDetailPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * Reading this property shows or dismisses the dialog. Success opens the URI. An
     * ActivityNotFoundException shows the no-application message, and any other error shows the
     * no-connection message.
     */
    private val Resource<Uri>.openPdf: Unit
        get() {
            when (this) {
                is Resource.Loading -> {
                    progressDialog.show()
                }
                is Resource.Success -> {
                    progressDialog.dismiss()
                    requireActivity().openPdf(data)
                }
                is Resource.Error -> {
                    progressDialog.dismiss()
                    if (error is ActivityNotFoundException) {
                        binding.subtitleText.setText(R.string.no_application)
                    } else {
                        binding.subtitleText.setText(R.string.no_internet_connection)
                    }
                }
            }
        }

    /**
     * A true flag sets the title to 18sp and false sets it to 14sp.
     */
    private val Boolean.applyFont: Unit
        get() {
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (this) {
                    18f
                } else {
                    14f
                }
            )
        }

    private val Resource<Pair<NewsEntity, @JvmSuppressWildcards NewsBodyEntity?>>.applyDetail: Unit
        get() {
            when (this) {
                is Resource.Success -> {
                    binding.contentSwitcher.displayedChild = 0
                    // Footer child 0 is used for a null body or a non-empty fileLink. A body whose
                    // fileLink has length 0 takes the last branch, which switches to child 1 and
                    // also writes the body text into titleText.
                    val (entity, body) = data
                    // Without a body the fields come from the list entity, and the footer title
                    // comes from the view model's entity.
                    if (null == body) {
                        binding.footerSwitcher.displayedChild = 0
                        binding.detailText.text = entity.timeStamp
                        binding.retryButton.setText(entity.categoryType.textId())
                        binding.footerText.text = viewModel.entity.title
                    } else if (0 < body.fileLink.length) {
                        binding.footerSwitcher.displayedChild = 0
                        binding.detailText.text = body.timeStamp
                        binding.retryButton.setText(body.newsCategoryType.textId())
                        binding.footerText.text = body.title
                    } else {
                        binding.footerSwitcher.displayedChild = 1
                        binding.detailText.text = body.timeStamp
                        binding.retryButton.setText(body.newsCategoryType.textId())
                        binding.footerText.text = body.title
                        binding.titleText.text = body.body
                    }
                    // The parent is notified only when the entity's timestamp is empty. The flag
                    // is true only for a non-null body with a non-empty link. A parent that
                    // doesn't implement the listener is skipped by the safe cast.
                    if (entity.timeStamp.isEmpty()) {
                        (parentFragment as? PdfAvailabilityListener)?.onBodyEmptyChanged(
                            body?.fileLink?.isNotEmpty() == true
                        )
                    }
                }
                is Resource.Loading -> {
                    // contentSwitcher children are 0 content, 1 loading and 2 error.
                    binding.contentSwitcher.displayedChild = 1
                }
                is Resource.Error -> {
                    binding.contentSwitcher.displayedChild = 2
                    binding.errorView.showError(error.peekContent())
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonOpenPdf.setSafeOnClickListener {
            viewModel.openPdf()
        }
        // Retry asks the view model to load again, and the new result arrives through the
        // pdfResult observer.
        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        // The flag belongs to the parent's view model, so every page resizes its title on each
        // emission.
        pagerViewModel.flag.observe(viewLifecycleOwner) {
            it.applyFont
        }
        viewModel.pdfResult.observe(viewLifecycleOwner) {
            it.applyDetail
        }
        viewModel.pdfUri.observe(viewLifecycleOwner) {
            it.openPdf
        }
    }

    companion object {
        /**
         * The entity is stored under "news_entity". bundleOf throws IllegalArgumentException if
         * NewsEntity is not a type a Bundle can hold.
         */
        fun newInstance(newsEntity: NewsEntity): NewsDetailFragment {
            return NewsDetailFragment().apply {
                arguments = bundleOf(
                    "news_entity" to newsEntity
                )
            }
        }
    }

    /** Implemented by the parent fragment to learn whether the shown news links to a file. */
    interface PdfAvailabilityListener {
        /**
         * hasBody is true when the shown body has a file link.
         */
        fun onBodyEmptyChanged(hasBody: Boolean)
    }
}
