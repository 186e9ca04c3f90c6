/*
 * Holds the text typed on a number pad as LiveData and needs an InputField stored under "form".
 * The text starts from the "initial_value" entry, or is empty. Each edit method builds the whole
 * new string from the current value.
 */
package com.fenlazo.kabu.kaburoid.ui.share.numberinputform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.trade.input.InputField
import app.trade.input.StockAmountInputField

class NumberInputFormViewModel(
    private val savedState: SavedStateHandle
) : ViewModel() {

    private val form: InputField = savedState.get<InputField>("form") ?: throw IllegalArgumentException("set form")

    private val _value = MutableLiveData<String>()
    val value: LiveData<String> = _value

    init {
        _value.value = savedState.get<String>("initial_value") ?: ""
    }

    fun clear() {
        _value.value = ""
    }

    fun deleteLastDigit() {
        val value = _value.value

        if (value.isNullOrEmpty()) {
            _value.value = ""
        } else {
            // 1文字削除
            _value.value = value.substring(0, value.length - 1)
        }
    }

    fun appendDecimalPoint() {
        val value = _value.value

        if (value.isNullOrEmpty()) {
            // An empty value becomes "0." and a lone "-" becomes "-0.", so the text never begins
            // with a bare point.
            _value.value = "0."
        } else if (value == "-") {
            _value.value = "-0."
        } else {
            _value.value = "${value}."
        }
    }

    fun resetToDefault() {
        val form = getForm()

        // Only a stock amount form has a default, its maxAmount; for any other form this does
        // nothing.
        if (form is StockAmountInputField) {
            _value.value = form.maxAmount.toString()
        }
    }

    fun appendDigit(digit: Int) {
        _value.value = "${value.value ?: ""}${digit}"
    }

    fun toggleSign() {
        val value = _value.value ?: ""

        // If the text contains a minus, a leading one is removed, so "-12" gives "12". Otherwise a
        // minus is prepended, so "" gives "-".
        if (value.contains("-")) {
            _value.value = value.removePrefix("-")
        } else {
            _value.value = "-$value"
        }
    }

    fun getForm() = form
}
