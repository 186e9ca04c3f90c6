/*
 * Suspending block that waits, then requests an in-app review flow from the Play review API and
 * launches it if the home fragment still qualifies. The wait is reviewLatency in milliseconds. The
 * check runs before the request and again when it completes, because the fragment may have moved
 * on while the asynchronous request was pending.
 */
package app.home2

import androidx.lifecycle.Lifecycle
import com.fenlazo.kabu.kaburoid.model.AppReviewData
import com.fenlazo.kabu.kaburoid.model.Review
import com.fenlazo.kabu.kaburoid.ui.RootMenuFragment
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.log

class ReviewPromptCoroutine(
    private val review: Review,
    private val fragment: HomeFragment,
    private val data: AppReviewData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A reviewLatency that doesn't parse as a Long, such as "abc", falls back to 4000 ms.
        val reviewLatency = review.reviewLatency.toLongOrNull() ?: 4_000L
        delay(reviewLatency)
        if (canShowReview(fragment)) {
            ReviewManagerFactory.create(fragment.requireContext()).also { reviewManager ->
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful && canShowReview(fragment)) {
                        reviewManager.launchReviewFlow(fragment.requireActivity(), task.result)
                    }
                }
                // The request is recorded and saved to prefHelper as soon as it is issued, before
                // its result arrives, so it counts even if the flow is never launched.
                data.markReviewRequested("2.9.0")
                fragment.prefHelper.appReviewData = data
                "AppReviewData: $data".log()
            }
        }
    }

    // Only while the fragment is the single entry of the root menu's back stack and at least started.
    private fun canShowReview(fragment: HomeFragment): Boolean {
        val manager = (fragment.parentFragment as? RootMenuFragment)?.childFragmentManager
        return manager?.backStackEntryCount == 1 && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
