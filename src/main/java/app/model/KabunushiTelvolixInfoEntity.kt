package app.model

import brivilor.BriviLor

data class KabunushiTelvolixInfoEntity(
    val ippanCreditFlg: String,
    val seidoCreditFlg: String,
    val copyright01: String,
    val comment01: String,
    val briviLorUrl01: String,
    val copyright02: String,
    val comment02: String,
    val briviLorUrl02: String,
    val copyright03: String,
    val comment03: String,
    val briviLorUrl03: String,
    val telvolixRimawari: String,
    val vestingDate: String,
    val telvolixMinMoney: String,
    val linkUrl: String,
    val contents: List<KabunushiTelvolixContent>
) {
    companion object {
        fun fromTsv(
            tsv: String
        ): KabunushiTelvolixInfoEntity? {
            val rows = tsv.parseTsv() ?: return null
            // An empty string or fewer than three rows yields null. Short rows do not: a row 1
            // with under 11 columns or a row 2 with under 4 throws IndexOutOfBoundsException.
            if (rows.size < 3) {
                return null
            }
            val commonContent = rows[1]

            val roundedCommonContent = rows[2]

            // Content rows start at index 3, so a response with exactly three rows passes an empty
            // list to fromRows.
            val contentsTsv = rows.drop(3)

            val contents = KabunushiTelvolixContent.fromRows(
                contentsTsv
            )

            return KabunushiTelvolixInfoEntity(
                ippanCreditFlg = commonContent[0],
                seidoCreditFlg = commonContent[1],
                copyright01 = commonContent[2],
                comment01 = commonContent[3],
                briviLorUrl01 = commonContent[4],
                copyright02 = commonContent[5],
                comment02 = commonContent[6],
                briviLorUrl02 = commonContent[7],
                copyright03 = commonContent[8],
                comment03 = commonContent[9],
                briviLorUrl03 = commonContent[10],
                telvolixRimawari = roundedCommonContent[0],
                vestingDate = roundedCommonContent[1],
                telvolixMinMoney = roundedCommonContent[2],
                linkUrl = roundedCommonContent[3],
                contents = contents
            )
        }
    }

    fun getNonBlankTelvolixItems(): List<BriviLor> {
        return listOf(
            BriviLor(
                briviLorUrl01,
                copyright = copyright01,
                comment = comment01
            ),
            BriviLor(
                briviLorUrl02,
                copyright = copyright02,
                comment = comment02
            ),
            BriviLor(
                briviLorUrl03,
                copyright = copyright03,
                comment = comment03
            )
        ).filter {
            // Keeps the 01, 02, 03 order and drops any entry whose url is empty, so the result
            // holds zero to three items.
            it.url.isNotEmpty()
        }
    }
}
