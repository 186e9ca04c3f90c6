/*
 * Holds the text, width ratio, alignment, colours and style of one table cell and pushes them all
 * onto a TextView in one call. applyTo sets the text, weight, gravity, colour resources, typeface,
 * line limit and padding in turn. The weight is applied only when the view already has
 * LinearLayout layout params.
 */
package app.model

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenlazo.kabu.kaburoid.R

data class TextCell(
    val text: CharSequence,
    val weight: Float, // 横幅の比率
    val gravity: Int, // 文字寄せ
    val textColor: Int = R.color.content_text, // 文字色
    val backgroundColor: Int = R.color.cell_background, // 背景色
    val style: Int = Typeface.NORMAL // 文字装飾
) {

    fun applyTo(textView: TextView) {
        textView.text = text

        // 横幅比率はLinearLayoutの属性
        textView.layoutParams?.let {
            (it as? LinearLayout.LayoutParams)?.weight = weight
        }

        // Vertical centring is always added, so the gravity field supplies only the horizontal
        // part; Gravity.CENTER_HORIZONTAL becomes CENTER_VERTICAL or CENTER_HORIZONTAL.
        textView.gravity = Gravity.CENTER_VERTICAL or gravity

        // 文字色、背景色
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
        textView.setBackgroundColor(ContextCompat.getColor(textView.context, backgroundColor))

        // 文字装飾
        textView.setTypeface(textView.typeface, style)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // AndroidP以上だけ追加の属性を適用する
            textView.setFallbackLineSpacing(false);
        }

        // 文字間隔等をつける
        val exKHorizontal = textView.context.resources.getDimensionPixelSize(R.dimen.kch_padding_horizontal)
        val exKVertical = textView.context.resources.getDimensionPixelSize(R.dimen.kch_padding_vertical)

        // A SpannableString is kept to one line, while any other text may wrap up to 999 lines.
        if(text is SpannableString) {
            textView.maxLines = 1
        }else {
            textView.maxLines = 999
        }

        // This matches only exactly CENTER_HORIZONTAL; a gravity combined with other flags takes
        // the full-padding branch.
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            // 中央揃えの場合は、上下にだけ適当に文字間をつける
            val exKV = exKVertical / 2
            textView.setPadding(0, exKV, 0, exKV)
        } else {
            textView.setPadding(
                exKHorizontal,
                exKVertical,
                exKHorizontal,
                exKVertical
            )
        }
    }
}
