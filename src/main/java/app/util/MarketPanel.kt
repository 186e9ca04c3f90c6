/*
 * Rewrites three panel codes by name, maps a <sep/>-delimited settings string field by field into
 * LoginSettings, and replaces panel titles from IndexInfo entries whose indexCode matches.
 */
package app.util

import app.model.IndexInfo
import app.model.LoginSettings
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import trade.codes.LoginMethod

/**
 * 市場コードのマッピング
 */
fun List<MarketTopPanel>.assignMarketCodes(): List<MarketTopPanel> {
    // Only the three named codes are rewritten, and each also gets market code "001"; any other
    // panel, including one already converted, is returned unchanged.
    return map { panel ->
        when (panel.panelCode) {
            "PRIME" -> panel.copy(panelCode = "226", marketCode = "001")
            "STANDARD" -> panel.copy(panelCode = "227", marketCode = "001")
            "GROWTH" -> panel.copy(panelCode = "228", marketCode = "001")
            else -> panel
        }
    }
}

/**
 * ユーザー情報列の分解
 */
fun String.parseUserSettings(): LoginSettings {
    val parts = this.split("<sep/>")

    val tokenBeforeEncrypt = parts.getOrElse(2) { "" }
    val tokenAfterEncrypt = parts.getOrElse(3) { "" }

    val notificationExists = parts.getOrNull(4)?.equals("1") == true
    // rememberPassword comes from the second-to-last field; with a single field the index is -1
    // and the value is false.
    val notificationAllow = parts.getOrNull(parts.lastIndex - 1)?.equals("1") == true

    val loginSupportType = when {
        // Index 5 equal to "1" takes precedence, so six fields ending in "1" give AUTO, not
        // BIOMETRIC.
        parts.size > 5 && parts[5] == "1" -> LoginMethod.AUTO
        parts.isNotEmpty() && parts.last() == "1" -> LoginMethod.BIOMETRIC
        else -> LoginMethod.NONE
    }

    // Strings with fewer than 80 fields fall back to false and an empty pin.
    val introDone = parts.getOrNull(78)?.equals("1") == true
    val qrCode = parts.getOrElse(79) { "" }

    return LoginSettings(
        userId = tokenBeforeEncrypt,
        password = tokenAfterEncrypt,
        rememberUserId = notificationExists,
        rememberPassword = notificationAllow,
        loginSupportType = loginSupportType,
        rememberTransactionPin = introDone,
        transactionPin = qrCode
    )
}



/**
 * 市場上位パネル情報にリアルタイムデータの一部を合成する
 *
 * @param dataList データとして結果を受け取りたいIndexInfoのリスト
 * @return 新たな値が合成されたパネル情報
 */
fun List<MarketTopPanel>.mergePanelData(
    dataList: List<IndexInfo>,
): List<MarketTopPanel> {
    return this.map { panelItem ->
        val matchingMarketData = dataList.find {
            it.indexCode == panelItem.panelCode
        }

        if (matchingMarketData != null) {
            panelItem.copy(
                title = matchingMarketData.indexName
            )
        } else {
            panelItem
        }
    }
}
