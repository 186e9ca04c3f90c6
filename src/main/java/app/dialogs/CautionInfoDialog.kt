/*
 * Shows a stock's short name, its code in brackets and a list of caution labels, built from the
 * stock info for only the requested caution types. All three values go into the arguments through
 * create. onViewCreated throws if the stock info or the caution types are missing. Closing only
 * dismisses and passes nothing back.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.caution.CautionLabelAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.PagerButtonBinding as DialogCautionInfoBinding
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import trade.codes.StockControlType

/**
 * Shows the caution labels of a stock for the given caution types.
 */
class CautionInfoDialog : CautionInfoDialogBase(R.layout.dialog_caution_info) {

    private val binding: DialogCautionInfoBinding by dataBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stockInfo = requireArguments().getParcelable<StockInformationEntity>(STOCK_INFO) ?: throw IllegalArgumentException("set STOCK_INFO")
        // The list is stored as Serializable, so it is read back with an unchecked cast. A missing
        // value gives null and the exception.
        val targetCautionTypes = requireArguments().getSerializable(TARGET_CAUTION_TYPES) as? List<StockControlType>
                ?: throw IllegalArgumentException("set TARGET_CAUTION_TYPES")

        // The name is not checked, so a missing name leaves the text empty.
        binding.messageText.text = requireArguments().getString(STOCK_NAME_SHORT)
        // A stock code of 1234 shows as "[1234]".
        binding.titleText.text = "[${stockInfo.stockCode}]"
        binding.recyclerView.apply {
            addItemDecoration(SpacingDecoration(0, 4, 0, 4))
            adapter = CautionLabelAdapter().apply {
                // The label colour resource and the type filter are handed to the stock info,
                // which builds the label list.
                items = stockInfo.buildCautionLabels(R.color.mainText, targetCautionTypes)
            }
        }
        binding.buttonClose.setSafeOnClickListener { dismiss() }
    }

    companion object {
        private const val STOCK_NAME_SHORT = "stock_name_short"
        private const val STOCK_INFO = "stock_info"
        private const val TARGET_CAUTION_TYPES = "target_caution_types"

        fun create(stockNameShort: String, stockInfo: StockInformationEntity, targetCautionTypes: List<StockControlType>): CautionInfoDialog = CautionInfoDialog().apply {
            // The types are copied into an ArrayList so that bundleOf stores a Serializable list,
            // which matches the getSerializable read in onViewCreated.
            arguments = bundleOf(
                    STOCK_NAME_SHORT to stockNameShort,
                    STOCK_INFO to stockInfo,
                    TARGET_CAUTION_TYPES to ArrayList(targetCautionTypes)
            )
        }
    }

}
