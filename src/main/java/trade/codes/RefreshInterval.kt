/*
 * Models a refresh interval stored as a string code, and converts it to seconds, display text and
 * timer periods in milliseconds. REALTIME and NONE have no seconds value, so getSeconds returns -1
 * for them and the other methods handle them separately. toString returns the stored code, so
 * string templates write "s5" rather than "S5".
 */
package trade.codes

import android.content.Context
import android.os.Build

import com.fenlazo.kabu.kaburoid.R

/** 更新間隔:リアルタイム, 1,3,5,10,30,60秒更新, 更新しない */
enum class RefreshInterval(val value: String) {
    /** リアルタイム */
    REALTIME("realtime"),
    /** 1秒毎 */
    S1("s1"),
    /** 3秒毎 */
    S3("s3"),
    /** 5秒毎 */
    S5("s5"),
    /** 10秒毎 */
    S10("s10"),
    /** 30秒毎 */
    S30("s30"),
    /** 60秒毎 */
    S60("s60"),
    /** 更新しない */
    NONE("none");

    /** 秒 */
    fun getSeconds(): Int {
        return when (this) {
            S1 -> 1
            S3 -> 3
            S5 -> 5
            S10 -> 10
            S30 -> 30
            S60 -> 60
            else -> -1
        }
    }

    /** 表記。リアルタイム、更新しない、X秒 */
    fun getText(context: Context): String {
        // REALTIME and NONE are handled first, so the seconds text never receives -1. S30, for
        // example, formats R.string.seconds with 30.
        return when (this) {
            REALTIME -> context.getString(R.string.realtime)
            NONE -> context.getString(R.string.none)
            else -> context.getString(R.string.seconds, getSeconds())
        }
    }

    /** 更新間隔(ミリ秒) */
    fun toIntervalMillis(): Long {
        return when (this) {
            REALTIME -> 0 // 0はリアルタイムを意味する
            NONE -> -1 // -1は何もしないの意
            S1 -> 1_000
            S3 -> 3_000
            S5 -> 5_000
            S10 -> 10_000
            S30 -> 30_000
            S60 -> 60_000
        }
    }

    /**
     * モック用の更新間隔(ミリ秒)
     *
     * @return 更新間隔。 更新しない=3時間
     */
    fun toMockIntervalMillis(): Long {
        // In the mock, REALTIME polls every second and NONE becomes 180 × 60,000 = 10,800,000 ms,
        // so every mock period is positive.
        return when (this) {
            REALTIME, S1 ->  1_000 // 1_000ミリ秒毎=1秒毎
            S3 -> 3_000
            S5 -> 5_000
            S10 -> 10_000
            S30 -> 30_000
            S60 -> 60_000
            // 3時間
            NONE -> 180 * 60_000.toLong()
        }
    }

    override fun toString(): String {
        return value
    }

    companion object {
        // 該当なしのときはAPI 23未満なら1秒、それ以外はリアルタイム
        fun fromValue(value:String?): RefreshInterval{
            // A null or unrecognised code gives S1 below API level 23, and REALTIME otherwise.
            return RefreshInterval.values().find { it.value == value } ?: if (Build.VERSION.SDK_INT < 23) S1 else REALTIME
        }
    }
}
