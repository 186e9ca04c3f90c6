/*
 * Holds the screening conditions being edited as one MyScreeningUiModel in a StateFlow. The start
 * value is read once from the "item" entry of the SavedStateHandle, or is a default model. Every
 * method then replaces the value with a copy changing only the fields it targets, so collectors of
 * modelState receive each new state.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.model.ScreeningSorter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trade.codes.FinancialIndicator
import trade.codes.IndustryType
import trade.codes.PriceLimitValue
import trade.codes.SortKey
import trade.codes.SortOrder

/**
 * スクリーニング条件の編集（市場・業種・数値条件・利益剰余金・並び順）
 */
class ScreeningDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val model = MutableStateFlow(savedStateHandle.get<MyScreeningUiModel>("item") ?: MyScreeningUiModel())
    val modelState: StateFlow<MyScreeningUiModel> = model

    // 市場：すべて（個別の市場指定を解除）
    fun onButtonOneClick() {
        model.value = model.value.copy(tse1 = false, tse2 = false, mths = false, vfund = false, etf = false, etn = false, reit = false)
    }

    /**
     * Each of these flips one market flag, e.g. tse1 true becomes false. The button numbers don't
     * follow field order, so check this mapping when rewiring buttons.
     */
    fun onButtonElevenClick() { model.value = model.value.let { it.copy(tse1 = !it.tse1) } }
    fun onButtonTwelveClick() { model.value = model.value.let { it.copy(tse2 = !it.tse2) } }
    fun onButtonSixClick() { model.value = model.value.let { it.copy(mths = !it.mths) } }
    fun onButtonThirteenClick() { model.value = model.value.let { it.copy(vfund = !it.vfund) } }
    fun onButtonTwoClick() { model.value = model.value.let { it.copy(etf = !it.etf) } }
    fun onButtonThreeClick() { model.value = model.value.let { it.copy(etn = !it.etn) } }
    fun onButtonSevenClick() { model.value = model.value.let { it.copy(reit = !it.reit) } }

    /**
     * Replaces the whole industry list, an empty list included.
     */
    fun setIndustries(codes: List<String>) {
        model.value = model.value.copy(ctgValues = codes)
    }

    fun removeIndustry(industry: IndustryType) {
        // List minus drops only the first matching code and leaves the list unchanged if the code
        // is absent, e.g. ["A","B","A"] minus "A" gives ["B","A"].
        model.value = model.value.let { it.copy(ctgValues = it.ctgValues - industry.value) }
    }

    fun setAskDescType(sortKey: SortKey, askDescType: SortOrder) {
        // Any earlier sorter is replaced; only the raw values of the key and order are kept.
        model.value = model.value.copy(sorter = ScreeningSorter(sortKey.value, askDescType.value))
    }

    /**
     * setOverValue and setUnderValue each set one retained-earnings bound from the chosen
     * PriceLimitValue's raw value.
     */
    fun setOverValue(value: PriceLimitValue) {
        model.value = model.value.copy(retainedEarningsOver = value.value)
    }

    fun setUnderValue(value: PriceLimitValue) {
        model.value = model.value.copy(retainedEarningsUnder = value.value)
    }

    /**
     * Stores the text unparsed in the over or under field of the chosen indicator, e.g. (Per,
     * true, "15") sets perOver to "15" and leaves perUnder as it was. The when has no else branch,
     * so a new FinancialIndicator case won't compile until it gets a line here.
     */
    fun setNumberInput(form: FinancialIndicator, isOver: Boolean, value: String) {
        val m = model.value
        model.value = when (form) {
            FinancialIndicator.Budget -> if (isOver) m.copy(budgetOver = value) else m.copy(budgetUnder = value)
            FinancialIndicator.Per -> if (isOver) m.copy(perOver = value) else m.copy(perUnder = value)
            FinancialIndicator.Pbr -> if (isOver) m.copy(pbrOver = value) else m.copy(pbrUnder = value)
            FinancialIndicator.Roa -> if (isOver) m.copy(roaOver = value) else m.copy(roaUnder = value)
            FinancialIndicator.Roe -> if (isOver) m.copy(roeOver = value) else m.copy(roeUnder = value)
            FinancialIndicator.DividendYield -> if (isOver) m.copy(dividendYieldOver = value) else m.copy(dividendYieldUnder = value)
            FinancialIndicator.BrararioYield -> if (isOver) m.copy(brararioYieldOver = value) else m.copy(brararioYieldUnder = value)
            FinancialIndicator.Bps -> if (isOver) m.copy(bpsOver = value) else m.copy(bpsUnder = value)
            FinancialIndicator.ShareholdersRatio -> if (isOver) m.copy(shareholdersRatioOver = value) else m.copy(shareholdersRatioUnder = value)
            FinancialIndicator.TotalAssetsOrdinary -> if (isOver) m.copy(totalAssetsOrdinaryOver = value) else m.copy(totalAssetsOrdinaryUnder = value)
            FinancialIndicator.ShinyoTaishakuBairitsu -> if (isOver) m.copy(shinyoTaishakuBairitsuOver = value) else m.copy(shinyoTaishakuBairitsuUnder = value)
        }
    }
}
