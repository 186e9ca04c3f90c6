/*
 * Builds the account-opening banners and shows them. updateBanners stores a timestamp, picks which
 * banners apply from the banner flags and the account states, and hands the list to setItems.
 * onBindViewHolder then loads each banner image with that timestamp appended, and sends the
 * banner's link to the listener on click. The timestamp is state shared by both methods, so it
 * stays empty until updateBanners has run.
 */
package app.home2

import android.view.ViewGroup
import trade.codes.AccountState
import coil.load
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.AccountOpenBannerURLs
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.ImageBinding3
import app.model.AccountStatusEntity
import app.model.SessionManager

class AccountBannerAdapter(
    private val sessionManager: SessionManager,
    private val listener: (String) -> Unit
) :
    ItemAdapter<AccountOpenBannerItem>() {
    private var timestamp = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.image
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // Holders whose binding is not ImageBinding3 are left unbound.
        val binding = holder.binding as? ImageBinding3 ?: return
        val imageView = binding.imageBanner
        // For imageUrl "a.png" and timestamp "123" this gives "a.png?timestamp=123", so a new
        // timestamp yields a different URL for the same image.
        val url = item.imageUrl + "?timestamp=" + timestamp
        imageView.load(url)
        binding.imageBanner.setSafeOnClickListener {
            listener(item.link)
        }
    }

    fun updateBanners(
        timestamp: String,
        urls: AccountOpenBannerURLs,
        accountStatus: AccountStatusEntity
    ) {
        this.timestamp = timestamp
        val items = mutableListOf<AccountOpenBannerItem>()
        // The foreign banner needs its flag to equal exactly "1" and the foreign account state to
        // be NONE.
        if (urls.foreign.bannerActiveFlag == "1" && accountStatus.foreignAccountState == AccountState.NONE) {
            items.add(
                AccountOpenBannerItem(
                    urls.foreign.bannerImageURL,
                    "https://login.broker.example/" + urls.foreign.bannerImageLinkTextURL + sessionManager.sessionId
                )
            )
        }
        // The CFD banner needs the foreign state to satisfy isOpenedOrStopped while the CFD state
        // is still NONE.
        if (urls.cfd.bannerActiveFlag == "1" && accountStatus.foreignAccountState.isOpenedOrStopped && accountStatus.cfdAccountState == AccountState.NONE) {
            items.add(
                AccountOpenBannerItem(
                    urls.cfd.bannerImageURL,
                    "https://login.broker.example/" + urls.cfd.bannerImageLinkTextURL + sessionManager.sessionId
                )
            )
        }
        // The bond banner depends only on its flag, and its link is used as given, with no host
        // prefix or session id.
        if (urls.bond.bannerActiveFlag == "1") {
            items.add(AccountOpenBannerItem(urls.bond.bannerImageURL, urls.bond.bannerImageLinkTextURL))
        }
        // The list goes in the order foreign, CFD, bond, and is empty when no condition holds.
        setItems(items)
    }
}
