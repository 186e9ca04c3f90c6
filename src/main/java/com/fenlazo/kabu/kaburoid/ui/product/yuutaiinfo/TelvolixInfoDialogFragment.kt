/*
 * Hosts a TelvolixInfoFragment inside a dialog. newInstance puts the stock code in the arguments,
 * onViewCreated reads it back to build the child fragment, and the button closes the dialog.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.FragmentHostBinding as DialogTelvolixContainerBinding
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/**
 * 株主優待情報ページ全体を表示する。（ダイアログ型）
 */
class TelvolixInfoDialogFragment : TelvolixInfoBaseFragment(R.layout.dialog_telvolix_container) {

    private val binding: DialogTelvolixContainerBinding by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(::onCloseClick)
        // Only on first creation. After recreation the fragment manager restores the child itself,
        // and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            // The arguments must hold this key, or this throws.
            val stockCode = requireArguments().getString("stock_code") ?: throw IllegalArgumentException("set STOCK_CODE")
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, TelvolixInfoFragment.newInstance(stockCode))
                .commit()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(stockCode: String): TelvolixInfoDialogFragment {
            return TelvolixInfoDialogFragment().apply {
                // This key must match the one onViewCreated reads.
                arguments = bundleOf("stock_code" to stockCode)
            }
        }
    }
}
