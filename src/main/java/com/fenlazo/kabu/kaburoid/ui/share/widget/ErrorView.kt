/*
 * A FrameLayout that inflates its own error layout when constructed, shows a message derived from
 * a Throwable, and forwards taps on its retry button to a single lambda.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R

/** 読み込みエラーの表示: エラー文言と再試行ボタン */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textError: TextView
    private val buttonRetry: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_error_view, this, true)
        // requireViewById throws during construction if the inflated layout lacks these ids, so
        // both non-null fields are always set afterwards.
        textError = ViewCompat.requireViewById(this, R.id.text_error)
        buttonRetry = ViewCompat.requireViewById(this, R.id.button)
    }

    fun showError(error: Throwable?) {
        // A null error sets null text, which leaves the message empty.
        textError.text = error?.toErrorMessage(context)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        buttonRetry.setSafeOnClickListener { listener() }
    }
}
