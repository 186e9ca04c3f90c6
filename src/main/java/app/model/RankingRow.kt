package app.model

/**
 * 歩み値の1行（時刻・約定値・出来高・通番）
 */
data class RankingRow(
    val name: String,
    val value: String,
    val rate: String,
    val index: Long,
)
