/*
 * String, number and view helpers for formatting market values. They turn raw numeric strings into
 * signed, grouped or colored text, turn HTML and tagged text into spans and links, and measure
 * text width in Shift-JIS. They also rebuild session URLs and parse dates. Each function is
 * stateless, and most map non-numeric input to a fallback such as "--", null or an empty string
 * rather than throwing.
 */
package app.util

import android.net.Uri
import com.vdurmont.emoji.EmojiParser
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import trade.codes.PriceChange
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

inline val String.spanned: Spanned get() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

inline fun String.applyRelativeSize(numberRatio: Float = 8.0f / 7.0f): SpannableString {
    return SpannableString(this).apply {
        setSpan(
            RelativeSizeSpan(numberRatio), 0, length, 0
        )
    }
}

/**
 * The span covers all but the last unitSize characters, so "1,234円" with unitSize 1 enlarges only
 * "1,234"; unitSize must not exceed the string length.
 */
fun String.applyRelativeSizeExceptUnit(unitSize: Int, numberRatio: Float = 8.0f / 7.0f): SpannableString {
    return SpannableString(this).apply {
        setSpan(
            RelativeSizeSpan(numberRatio), 0, length - unitSize, 0
        )
    }
}

inline fun String.urlEncode(enc: String = "Shift-JIS"): String {
    return URLEncoder.encode(this, enc)
}

inline fun String.hasEmoji(): Boolean {
    val emojiList = EmojiParser.extractEmojis(this)
    return emojiList.isNotEmpty()
}

/**
 * Only text with exactly one [url]...[/url] pair is rewritten; anything else comes back unchanged.
 * Inside the tag "name@target" becomes a link labelled name pointing at target, so "see
 * [url]Docs@target[/url]" yields "see <a href='target'>Docs</a>".
 */
inline fun String.convertUrlTagsToLinks(): String {
    if (!contains("[url]")) return this

    val parts = split("[url]")
    if (parts.size != 2) return this

    val beforeTag = parts[0]
    val urlPart = parts[1].split("[/url]")
    if (urlPart.size != 2) return this

    val urlWithUsername = urlPart[0]
    val afterTag = urlPart[1]

    val linkHtml = if (urlWithUsername.contains("@")) {
        val userParts = urlWithUsername.split("@")
        """<a href='${userParts[1]}'>${userParts[0]}</a>"""
    } else {
        """<a href='$urlWithUsername'>$urlWithUsername</a>"""
    }

    return beforeTag + linkHtml + afterTag
}

/**
 * Check decimal format
 * @return decimal places
 */
fun String.countDecimalPlaces(): Int {
    return if (this.split(".").size == 2) {
        this.split(".")[1].length
    } else 0
}

fun List<String?>.calculateDifferences(): List<String> {
    val differences = mutableListOf<String>()
    // The decimal places come from the first non-null entry that contains a dot, and every
    // difference is printed with that many places.
    val decimalPlace = this.filterNotNull().filter { it.contains(".") }.map { it.split(".")[1].length }.firstOrNull()
    val decimalPattern = "%.${decimalPlace ?: 0}f"
    // Each result is this[i] minus this[i+1], giving size-1 entries. For example
    // ["10.5","10.2","x"] gives "0.3", then "--" because "x" is not numeric.
    for (i in this.indices) {
        if (i + 1 < this.size) { // Ensure there is a next element
            val difference = this[i + 1]?.toDoubleOrNull()
            val value = this[i]?.toDoubleOrNull()
            if (difference != null && value != null) {
                differences.add(String.format(decimalPattern, value - difference))
            } else {
                differences.add("--")
            }
        }
    }
    return differences
}

fun Double.formatDouble(digits: Int): String {
    return "%.${digits}f".format(this)
}

fun Float.formatFloat(digits: Int): String {
    return "%.${digits}f".format(this)
}

/**
 * Whole values drop their fraction, so 3.0 gives "3".
 */
fun Double.toPlainString(): String = if (this == this.toLong().toDouble()) {
    this.toLong().toString()
} else {
    this.toString().replace(Regex(".0+$"), "")
}

fun Float.toPlainString(): String = if (this == this.toLong().toFloat()) {
    this.toLong().toString()
} else {
    this.toString().replace(Regex(".0+$"), "")
}

/**
 * Uses one decimal place when the first matching unit is below 1.
 */
fun Double.formatWithUnit(yobineUnits: List<YobineUnit>?): String {
    var returnValue = this.toPlainString()
    yobineUnits?.let {
        // Units are scanned in list order and only the first whose level exceeds the value
        // decides. For example 850.0 against a first unit of level 1000 and unit 0.1 gives
        // "850.0"; otherwise the plain form "850" is kept.
        for (i in it) {
            if (this < i.level.toDouble()) {
                val unit = i.unit?.toDouble()
                if (unit != null && unit < 1.0) {
                    returnValue = this.formatDouble(1)
                }
                break;
            }
        }
    }
    return returnValue
}

/**
 * Return the number of digits before the decimal point.
 */
fun String.getIntegerDigits(): Int {
    return if (this.contains(".")) {
        this.split(".").getOrNull(0)?.length ?: 0
    } else {
        this.length
    }
}

fun String.isNumeric(): Boolean {
    // Accepts "12", ".5" and "1,234.5", but rejects signs and malformed grouping such as "1,23".
    val regex = "^(\\d*\\.?\\d+|\\d{1,3}(,\\d{3})*(\\.\\d+)?)$".toRegex()
    return matches(regex)
}

fun String.isZeroOrNull(): Boolean {
    val double = this.toDoubleOrNull()
    return double == null || double == 0.0
}

/**
 * Return string width of Shift-JIS
 *
 * Buffer:
 * - Single byte character: Counted as 0.5.
 * - Double byte character: Counted as 1.
 */
inline fun String.getShiftJisWidth(): Float {
    val shiftJis = Charset.forName("SHIFT-JIS")
    // Each Shift-JIS byte counts as half, so "aあ" (1 + 2 bytes) gives 1.5.
    return this.toByteArray(shiftJis).size / 2f
}

fun List<String?>.maxValue(): Double? {
    return this.filterNotNull().mapNotNull { it.toDoubleOrNull() }.maxByOrNull { it }
}

fun List<String?>.minValue(): Double? {
    return this.filterNotNull().mapNotNull { it.toDoubleOrNull() }.minByOrNull { it }
}

fun String.toPlainStringOrDefault(default: String? = null): String {
    val double = this.toDoubleOrNull()
    return if (double != null) {
        double.toPlainString()
    } else {
        default ?: ""
    }
}

fun String.htmlToPlainText(): String {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

/**
 * Replace the older session-id with the new one
 * @param contextPath path that replaces the segment matching sec[0-9]-[0-9]
 * @param sessionId new value for the segment containing jsessionid
 */
fun String.rewriteUrl(contextPath: String, sessionId: String): String {
    // The URL is rebuilt from its scheme and authority; the fragment is not copied, and only the
    // first value of each query parameter is kept.
    val uri = Uri.parse(this)
    val builder = Uri.Builder().scheme(uri.scheme).encodedAuthority(uri.encodedAuthority)
    uri.pathSegments.forEach { path ->
        when {
            // This check comes first, so a segment that matches both this pattern and contains
            // jsessionid is replaced by contextPath.
            path.contains(Regex("sec[0-9]-[0-9]")) -> builder.appendEncodedPath(contextPath)
            // The key before "=" is kept and only the value after it is swapped for sessionId.
            path.contains("jsessionid") -> builder.appendEncodedPath(path.split("=")[0] + "=" + sessionId)
            else -> builder.appendPath(path)
        }
    }
    uri.queryParameterNames.forEach { name ->
        builder.appendQueryParameter(name, uri.getQueryParameter(name))
    }
    return builder.build().toString()
}

fun TextView.setColoredValue(
    value: String,
    applySign: Boolean = false,
    prefix: String = "",
    suffix: String = "",
    defaultColorRes: Int = R.color.black,
    isDarkMode: Boolean = false
) {

    val number = value.toDoubleOrNull()
    // Negative values are blue and positive values red, with dark-mode variants; zero and
    // non-numeric text use defaultColorRes.
    val colorRes = when {
        number == null -> defaultColorRes
        number < 0.0 -> if (isDarkMode) R.color.blue_dark else R.color.blue
        number > 0.0 -> if (isDarkMode) R.color.red_dark else R.color.red
        else -> defaultColorRes
    }

    val formattedValue = value.formatSigned(applySign)

    // The color span covers the prefix and suffix as well as the number.
    text = SpannableString("$prefix$formattedValue$suffix").apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.toTrend(): PriceChange =
    this.toDoubleOrNull()
        ?.let { v ->
            when {
                v > 0.0 -> PriceChange.UP
                v < 0.0 -> PriceChange.DOWN
                else -> PriceChange.NOT_CHANGE
            }
        }
        ?: PriceChange.UNKNOWN

fun String.parseDate(pattern: String): Date? {
    // An invalid pattern or unparseable text both give null instead of throwing.
    return try {
        SimpleDateFormat(pattern)
    } catch (e: IllegalArgumentException) {
        null
    }?.let { df ->
        try {
            df.parse(this)
        } catch (e: ParseException) {
            null
        }
    }
}

/**
 * Convert string with application of sign ("+" for positive values) and formatting with real decimal places.
 * @param enablePlusSymbol -> default false
 * @param default default null
 * @return if value less than or equal to zero, no symbol is added.
 */
fun String.formatSigned(enablePlusSymbol: Boolean = false, default: String? = null): String =
    toDoubleOrNull()?.let { v -> "%,.${countDecimalPlaces()}f".format(v).let { if (v > 0.0 && enablePlusSymbol) "+$it" else it } } ?: (default ?: "--")

/**
 * Alpha is masked off, so a color of 0xFF112233 gives "#112233".
 */
fun Int.toHexColor(): String = "#%06X".format(0xFFFFFF and this)
