package app.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * 日時文字列を指定のフォーマットで変換
 * @param before  変換前のフォーマット
 * @param after   変換後のフォーマット
 * @return 変換に成功すれば新しい文字列、失敗すれば元の文字列
 */
fun String.reformatDateTime(before: String, after: String): String {
    try {
        return DateTimeFormatter.ofPattern(before).let { fmt ->
            LocalDate.parse(this, fmt).format(DateTimeFormatter.ofPattern(after))
        }
    } catch (e: Exception) {
    }
    return this
}

/**
 * 日時文字列を指定のフォーマットで変換
 * @param before  変換前のフォーマット
 * @param after   変換後のフォーマット
 * @return 変換に成功すれば新しい文字列、失敗すれば元の文字列
 */
fun String.reformatDate(before: String, after: String): String {
    try {
        return DateTimeFormatter.ofPattern(before).let { fmt ->
            LocalDateTime.parse(this, fmt).format(DateTimeFormatter.ofPattern(after))
        }
    } catch (e: Exception) {
    }
    return this
}

/**
 * LocalDate 拡張関数：指定したフォーマットで文字列に変換
 * @param pattern 日付文字列のフォーマット
 * @return フォーマット後の日付文字列
 */
fun LocalDate.formatDateTime(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * YearMonth 拡張関数：指定したフォーマットで文字列に変換
 * @param pattern 日付文字列のフォーマット
 * @return フォーマット後の日付文字列
 */
fun YearMonth.formatTime(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * 日付文字列を指定のフォーマットで変換
 * @param before  変換前のフォーマット
 * @param after   変換後のフォーマット
 * @return 変換に成功すれば新しい文字列、失敗すれば元の文字列
 */
fun String.reformatTime(before: String, after: String): String {
    try {
        return DateTimeFormatter.ofPattern(before).let { fmt ->
            YearMonth.parse(this, fmt).format(DateTimeFormatter.ofPattern(after))
        }
    } catch (e: Exception) {
    }
    return this
}

/**
 * 指定したパターンで、今日からx日後の日付文字列を取得
 * @param plusDays 今日からの加算日数
 * @param pattern 日付文字列のフォーマット
 * @return フォーマットされた日付文字列
 */
fun formatDaysAhead(plusDays: Long, pattern: String): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return LocalDate.now().plusDays(plusDays).format(formatter)
}

/**
 * 指定したパターンで、今日からx日前の日付文字列を取得
 * @param minusDays 今日からの減算日数
 * @param pattern 日付文字列のフォーマット
 * @return フォーマットされた日付文字列
 */
fun formatDaysAgo(minusDays: Long, pattern: String): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return LocalDate.now().minusDays(minusDays).format(formatter)
}

fun LocalDateTime.isWithinAvailablePeriod(availableFrom: String, availableTo: String): Boolean {
    return try {
        // 想定しているフォーマット "yyyy-MM-dd HH:mm:ss Z"
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z")
        val start = LocalDateTime.parse(availableFrom, formatter)
        val end = LocalDateTime.parse(availableTo, formatter)
        this.isAfter(start) && this.isBefore(end)
    } catch (e: Exception) {
        false
    }
}

/**
 * 文字列が指定した日付フォーマットに一致するかを判定する拡張関数
 *
 * @param pattern 日付のフォーマットパターン（例: "yyyy-MM-dd"）
 * @return 指定されたフォーマットに一致するかどうか
 */
fun String.matchesPattern(pattern: String): Boolean {
    return try {
        DateTimeFormatter.ofPattern(pattern).parse(this)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 日付文字列をCivilDate型に変換。
 * @param pattern 日付文字列のフォーマット
 * @return CivilDate型の値
 */
fun String.toLocalDate(pattern: String): LocalDate {
    return LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))
}


fun formatNow(pattern: String): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return LocalDate.now().format(formatter)
}
