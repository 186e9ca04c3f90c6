/*
 * A row of plus, value and minus buttons that steps and shows a number string using the InputField
 * given to setForm. Plus and minus ask the form for the next or previous value, store it through
 * setNumber, then report it through onNumberChanged. Tapping the value reports the form and number
 * through onNumberButtonClicked.
 */
package com.fenlazo.kabu.kaburoid.ui.share.numberinputform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LongTapButtonsBinding
import app.trade.input.InputField
import app.trade.input.StockPriceForm
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class NumberInputFormView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    var showZeroOnNumberForm: Boolean = false

    // 数値入力フォームのレイアウト
    private val binding: LongTapButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131492916, this, true)

    init {
        orientation = HORIZONTAL

        binding.buttonPlus.setOnClickListener(this::onIncrementClicked)
        binding.buttonValue.setSafeOnClickListener {
            // Does nothing until a form is set. A non-numeric or zero number is passed on as an
            // empty string, so "0.0" gives "".
            val currentForm = form ?: return@setSafeOnClickListener
            onNumberButtonClicked?.invoke(currentForm, number.takeUnless { it.toDoubleOrNull() == null || it.toDoubleOrNull() == 0.0 } ?: "")
        }
        binding.buttonMinus.setOnClickListener(this::onDecrementClicked)
    }

    var onNumberChanged: ((String) -> Unit)? = null
    var onNumberButtonClicked: ((InputField, String) -> Unit)? = null

    private fun onIncrementClicked(v: View) {
        // Does nothing when no form is set.
        val nextStep = form?.increment(number) ?: return

        setNumber(nextStep)
        onNumberChanged?.invoke(number)
    }

    private fun onDecrementClicked(v: View) {
        val previousStep = form?.decrement(number) ?: return

        setNumber(previousStep)
        onNumberChanged?.invoke(number)
    }

    /**
     * フォームが設定されていない場合はtrue
     */
    fun hasNoForm() = form == null

    fun updateCurrentPrice(currentPrice: String) {
        // Only a StockPriceForm is updated, and only with a numeric price, so "abc" is ignored.
        if (form !is StockPriceForm) return

        currentPrice.toDoubleOrNull() ?: return

        // Replaces the form with an updated copy rather than changing it in place.
        form = (form as StockPriceForm).copy(currentStockPrice = currentPrice)
    }

    fun setAllButtonsEnabled(enable: Boolean) {
        binding.buttonPlus.isEnabled = enable
        binding.buttonValue.isEnabled = enable
        binding.buttonMinus.isEnabled = enable
    }

    private var number: String = "0"

    private var form: InputField? = null

    fun setForm(form: InputField?) {
        this.form = form

        // Reformats the number already held so that it matches the new form.
        setNumber(number)
    }

    fun setNumber(value: String) {
        // Without a form, the value is stored exactly as given.
        number = form?.formatValue(value) ?: value

        // "0" or "0.0" is shown blank unless showZeroOnNumberForm is set, while other zero forms
        // such as "0.00" are still shown.
        binding.buttonValue.text = number.takeUnless { (number == "0" || number == "0.0") && ! showZeroOnNumberForm } ?: ""
    }

    fun setNumberButtonEnabled(enable: Boolean) {
        binding.buttonValue.isEnabled = enable
    }
}
