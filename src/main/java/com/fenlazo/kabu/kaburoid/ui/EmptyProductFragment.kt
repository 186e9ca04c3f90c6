/*
 * Binds the layout as a two-button pair and wires each button to switch the app's root menu, the
 * first to Search and the second to WatchList.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ButtonPairBinding
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/** 銘柄タブ: 閲覧履歴がまだ無いとき、銘柄検索かウォッチリストへ案内する */
class EmptyProductFragment : Fragment(R.layout.fragment_no_meigara_histories) {
    private val binding: ButtonPairBinding by fragmentBinding()

    /**
     * A fresh RootMenu.Search() is created on each tap, while WatchList is a single shared value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstButton.setSafeOnClickListener { setRootMenu(RootMenu.Search()) }
        binding.secondButton.setSafeOnClickListener { setRootMenu(RootMenu.WatchList) }
    }
}
