/*
 * Holds one technical-indicator parameter read from JSON: its current value, default, step unit,
 * allowed range and optional check state. Callers can restore the default, or check the current
 * value against the range and get a localized error message when it falls outside.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * テクニカル指標 パラメータクラス
 */
@JsonClass(generateAdapter = true)
data class TechnicalParameter(
    @Json(name="trend_oscillator_type") val trendOscillatorType: String = "", //トレンド系 or オシレータ系
    @Json(name="chart_type") val chartType: String = "",    //チャートタイプ
    @Json(name="index") val index: Int = 0,
    @Json(name="name") val name: String = "",
    @Json(name="value") var value: Float = 0f,
    @Json(name="default_value") val defaultValue: Float = 0f,
    @Json(name="value_unit") val valueUnit: Float = 0f, // 1 ・ 0.1
    @Json(name="min_value") val minValue: Float = 0f,
    @Json(name="max_value") val maxValue: Float = 0f,
    @Json(name="is_checkable") val isCheckable: Boolean = false,
    @Json(name="is_checked") var isChecked: Boolean = false
) {

    // 表示用テキストの取得
    fun getDisplayText(): String = if (this.valueUnit < 1) {
        "　${this.name}: ${this.defaultValue}"
    } else {
        "　${this.name}: ${this.defaultValue.toInt()}"
    }

    // データの復旧（規定値を設定）
    fun resetToDefault() {
        // Only value is always reset; isChecked changes just for checkable parameters, and a
        // non-checkable one keeps its current isChecked.
        this.value = this.defaultValue
        if (this.isCheckable) {
            this.isChecked = true
        }
    }

    /**
     * 値が最小値～最大値の範囲外の場合はエラーを返す
     */
    fun validate(context: Context): ValidationResult {
        // Both bounds are inclusive, so a value equal to minValue or maxValue is valid.
        if (this.value < this.minValue || this.value > this.maxValue) {
            var minText = this.minValue.toString()
            // Bounds of 1 or more are shown without decimals and smaller ones as floats: a min of
            // 0.5 and a max of 200 print as 0.5 and 200, while a min of 0 prints as 0.0.
            if (this.minValue >= 1) {
                minText = minValue.toInt().toString()
            }
            var maxText = this.maxValue.toString()
            if (this.maxValue >= 1) {
                maxText = this.maxValue.toInt().toString()
            }
            // The parameter name, min text and max text fill the resource string's format
            // arguments in that order.
            return ValidationResult.ValidationError(context.getString(R.string.text_error_param_invalid, this.name, minText, maxText))
        }
        return ValidationResult.Valid
    }
}
