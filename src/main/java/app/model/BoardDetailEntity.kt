/*
 * Turns one row of string columns into a fixed ten-level board snapshot: a nariyuki amount, ten
 * prices, ten amounts and a TradeStatusMark flag. fromList reads the price and amount blocks in
 * ascending column order, and fromReversedList reads the same columns with each block read
 * backwards. Both keep the nariyuki amount at column 0 and the flag at column 21. Values stay as
 * raw strings, and missing trailing columns become empty strings or TradeStatusMark.NONE.
 */
package app.model

import trade.codes.TradeStatusMark

data class BoardDetailEntity(
    val nariyukiAmount: String,
    val price1: String,
    val price2: String,
    val price3: String,
    val price4: String,
    val price5: String,
    val price6: String,
    val price7: String,
    val price8: String,
    val price9: String,
    val price10: String,
    val amount1: String,
    val amount2: String,
    val amount3: String,
    val amount4: String,
    val amount5: String,
    val amount6: String,
    val amount7: String,
    val amount8: String,
    val amount9: String,
    val amount10: String,
    val priceFlag: TradeStatusMark
) {
    companion object {
        /**
         * Columns map by position: 0 is the nariyuki amount, 1–10 are price1–price10, 11–20 are
         * amount1–amount10 and 21 is the flag. Columns 0–17 must exist, or indexing throws
         * IndexOutOfBoundsException. With 19 columns, amount8 is set and amount9 and amount10 are
         * empty.
         */
        fun fromList(values: List<String>): BoardDetailEntity {
            return BoardDetailEntity(
                nariyukiAmount = values[0],
                price1 = values[1],
                price2 = values[2],
                price3 = values[3],
                price4 = values[4],
                price5 = values[5],
                price6 = values[6],
                price7 = values[7],
                price8 = values[8],
                price9 = values[9],
                price10 = values[10],
                amount1 = values[11],
                amount2 = values[12],
                amount3 = values[13],
                amount4 = values[14],
                amount5 = values[15],
                amount6 = values[16],
                amount7 = values[17],
                amount8 = if (values.size > 18) values[18] else "",
                amount9 = if (values.size > 19) values[19] else "",
                amount10 = if (values.size > 20) values[20] else "",
                priceFlag = if (values.size > 21) TradeStatusMark.fromValue(values[21]) else TradeStatusMark.NONE,
            )
        }

        // [1]~[20] が逆順に並んだリストから生成する
        fun fromReversedList(values: List<String>): BoardDetailEntity {
            // Column 20 becomes price1 and column 11 becomes price10; column 10 becomes amount1
            // and column 1 becomes amount10. Columns 0–17 are required, and columns 18–20 supply
            // the optional price3, price2 and price1, so a 19-column list sets price3 only and
            // leaves price1 and price2 empty.
            return BoardDetailEntity(
                nariyukiAmount = values[0],
                price1 = if (values.size > 20) values[20] else "",
                price2 = if (values.size > 19) values[19] else "",
                price3 = if (values.size > 18) values[18] else "",
                price4 = values[17],
                price5 = values[16],
                price6 = values[15],
                price7 = values[14],
                price8 = values[13],
                price9 = values[12],
                price10 = values[11],
                amount1 = values[10],
                amount2 = values[9],
                amount3 = values[8],
                amount4 = values[7],
                amount5 = values[6],
                amount6 = values[5],
                amount7 = values[4],
                amount8 = values[3],
                amount9 = values[2],
                amount10 = values[1],
                priceFlag = if (values.size > 21) TradeStatusMark.fromValue(values[21]) else TradeStatusMark.NONE,
            )
        }
    }

}
