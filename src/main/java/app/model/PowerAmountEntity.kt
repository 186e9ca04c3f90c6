/*
 * Turns the rows from parseTsv into an account balance object of twenty-one fields. Amounts stay
 * as raw strings, and only the two status columns become enums. parse reads only the second row
 * and maps its columns 0 to 20, in declaration order, onto the constructor. isValid then checks
 * that no reassurance status is set and that the gain and loss figures are not negative. equals
 * and hashCode cover every field, so two parses of the same row compare equal.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.NisaAccountStatus
import trade.codes.ReassuranceStatus

class PowerAmountEntity(val totalPrice: String, //総資産／有価証券評価額（円）
                        val evalGainLoss: String, //総資産／有価証券評価損益（円）
                        val cash: String, //総資産／現金余力（円）
                        val withdrawalLimit: String, //総資産／出金可能額
                        val connectAccountBalance: String, //総資産／振替元出金可能額
                        val actualYoryoku: String, //総資産／現物余力（円）
                        val nisaPurchasableAmount: String, //総資産／NISA予備
                        val nisaYoryoku: String, //総資産／NISA余力
                        val actualTotalPrice: String, //現物株式／時価評価額（円）
                        val actualEvalGainLoss: String, //現物株式／評価損益（円）
                        val actualEvalGainLossRatio: String, //現物株式／評価損益率（％）
                        val tateYoryoku: String, //信用建玉／　　　／代用可能額（円）
                        val depositeYoryoku: String, //信用建玉／保証金／保証金余力（円）
                        val depositeRatio: String, //信用建玉／保証金／委託保証金率（％）
                        val buyTateTotalPrice: String, //信用建玉／建玉評価金額／買建玉時価金額合計（円）
                        val sellTateTotalPrice: String, //信用建玉／建玉評価金額／売建玉時価金額合計（円）
                        val tateEvalGainLoss: String, //信用建玉／建玉評価損益合計（円）
                        val reassuranceStatus: ReassuranceStatus, //追証／有無
                        val reassurancePrice: String, //追証／追証金額（円）
                        val zankin: String, //リアルタイム取引余力／残金不足額（円）
                        val nisaAccountStatus: NisaAccountStatus? //NISA口座可否情報
) {

    /**
     * Returns true only when reassuranceStatus is NULL, at least one of the two gain/loss strings
     * is non-empty, and neither parsed value is negative. A string that is not a plain Long, such
     * as "" or "1,200", counts as 0 and so passes the sign checks. For example, "-500" with ""
     * gives false, while "1,200" with "" gives true.
     */
    fun isValid(): Boolean {
        // These locals shadow the properties, so the emptiness test below uses this. to reach the
        // raw strings.
        val actualEvalGainLoss = this.actualEvalGainLoss.toLongOrNull() ?: 0L
        val tateEvalGainLoss = this.tateEvalGainLoss.toLongOrNull() ?: 0L
        // NULL is a value of ReassuranceStatus, not a Kotlin null, since the property is
        // non-nullable.
        return reassuranceStatus == ReassuranceStatus.NULL
                && (this.actualEvalGainLoss.isNotEmpty() || this.tateEvalGainLoss.isNotEmpty())
                && actualEvalGainLoss >= 0
                && tateEvalGainLoss >= 0
    }

    /**
     * Compares all twenty-one fields in declaration order and returns at the first mismatch.
     * Amounts are compared as strings, so "100" and "0100" are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerAmountEntity) return false

        if (totalPrice != other.totalPrice) return false
        if (evalGainLoss != other.evalGainLoss) return false
        if (cash != other.cash) return false
        if (withdrawalLimit != other.withdrawalLimit) return false
        if (connectAccountBalance != other.connectAccountBalance) return false
        if (actualYoryoku != other.actualYoryoku) return false
        if (nisaPurchasableAmount != other.nisaPurchasableAmount) return false
        if (nisaYoryoku != other.nisaYoryoku) return false
        if (actualTotalPrice != other.actualTotalPrice) return false
        if (actualEvalGainLoss != other.actualEvalGainLoss) return false
        if (actualEvalGainLossRatio != other.actualEvalGainLossRatio) return false
        if (tateYoryoku != other.tateYoryoku) return false
        if (depositeYoryoku != other.depositeYoryoku) return false
        if (depositeRatio != other.depositeRatio) return false
        if (buyTateTotalPrice != other.buyTateTotalPrice) return false
        if (sellTateTotalPrice != other.sellTateTotalPrice) return false
        if (tateEvalGainLoss != other.tateEvalGainLoss) return false
        if (reassuranceStatus != other.reassuranceStatus) return false
        if (reassurancePrice != other.reassurancePrice) return false
        if (zankin != other.zankin) return false
        if (nisaAccountStatus != other.nisaAccountStatus) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, so equal objects hash equally.
     * The nullable nisaAccountStatus adds 0 when absent.
     */
    override fun hashCode(): Int {
        var result = totalPrice.hashCode()
        result = 31 * result + evalGainLoss.hashCode()
        result = 31 * result + cash.hashCode()
        result = 31 * result + withdrawalLimit.hashCode()
        result = 31 * result + connectAccountBalance.hashCode()
        result = 31 * result + actualYoryoku.hashCode()
        result = 31 * result + nisaPurchasableAmount.hashCode()
        result = 31 * result + nisaYoryoku.hashCode()
        result = 31 * result + actualTotalPrice.hashCode()
        result = 31 * result + actualEvalGainLoss.hashCode()
        result = 31 * result + actualEvalGainLossRatio.hashCode()
        result = 31 * result + tateYoryoku.hashCode()
        result = 31 * result + depositeYoryoku.hashCode()
        result = 31 * result + depositeRatio.hashCode()
        result = 31 * result + buyTateTotalPrice.hashCode()
        result = 31 * result + sellTateTotalPrice.hashCode()
        result = 31 * result + tateEvalGainLoss.hashCode()
        result = 31 * result + reassuranceStatus.hashCode()
        result = 31 * result + reassurancePrice.hashCode()
        result = 31 * result + zankin.hashCode()
        result = 31 * result + (nisaAccountStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PowerAmountEntity(totalPrice=$totalPrice, evalGainLoss=$evalGainLoss, cash=$cash, withdrawalLimit=$withdrawalLimit, connectAccountBalance=$connectAccountBalance, actualYoryoku=$actualYoryoku, nisaPurchasableAmount=$nisaPurchasableAmount, nisaYoryoku=$nisaYoryoku, actualTotalPrice=$actualTotalPrice, actualEvalGainLoss=$actualEvalGainLoss, actualEvalGainLossRatio=$actualEvalGainLossRatio, tateYoryoku=$tateYoryoku, depositeYoryoku=$depositeYoryoku, depositeRatio=$depositeRatio, buyTateTotalPrice=$buyTateTotalPrice, sellTateTotalPrice=$sellTateTotalPrice, tateEvalGainLoss=$tateEvalGainLoss, reassuranceStatus=$reassuranceStatus, reassurancePrice=$reassurancePrice, zankin=$zankin, nisaAccountStatus=$nisaAccountStatus)"
    }

    companion object {
        @Throws(UnknownEnumValueException::class)
        fun parse(tsv: String): PowerAmountEntity? {
            // Row 1 must hold at least 21 columns, since columns 0 to 20 are read with no length
            // check and a shorter row throws an index out-of-bounds exception.
            tsv.parseTsv()?.let {
                // Row 0 is never read. The check only guards the row index, not the column count.
                if (it.size < 2) {
                    return null
                }
                val totalPrice = it[1][0]
                val evalGainLoss = it[1][1]
                val cash = it[1][2]
                val withdrawalLimit = it[1][3]
                val connectAccountBalance = it[1][4]
                val actualYoryoku = it[1][5]
                val nisaPurchasableAmount = it[1][6]
                val nisaYoryoku = it[1][7]
                val actualTotalPrice = it[1][8]
                val actualEvalGainLoss = it[1][9]
                val actualEvalGainLossRatio = it[1][10]
                val tateYoryoku = it[1][11]
                val depositeYoryoku = it[1][12]
                val depositeRatio = it[1][13]
                val buyTateTotalPrice = it[1][14]
                val sellTateTotalPrice = it[1][15]
                val tateEvalGainLoss = it[1][16]
                // Column 17 is passed as its raw string to the enum lookup. Columns 18 to 20
                // follow in the same order as the constructor parameters.
                val reassuranceStatus = ReassuranceStatus.fromValue(it[1][17])
                val reassurancePrice = it[1][18]
                val zankin = it[1][19]
                // An empty or non-numeric column 20 yields null rather than an error, while "1"
                // becomes NisaAccountStatus.fromValue(1). The inner it is already an Int, so
                // toInt() leaves it unchanged.
                val nisaAccountStatus: NisaAccountStatus? = it[1][20].toIntOrNull()?.let {
                    NisaAccountStatus.fromValue(it.toInt())
                }

                return PowerAmountEntity(totalPrice,
                        evalGainLoss,
                        cash,
                        withdrawalLimit,
                        connectAccountBalance,
                        actualYoryoku,
                        nisaPurchasableAmount,
                        nisaYoryoku,
                        actualTotalPrice,
                        actualEvalGainLoss,
                        actualEvalGainLossRatio,
                        tateYoryoku,
                        depositeYoryoku,
                        depositeRatio,
                        buyTateTotalPrice,
                        sellTateTotalPrice,
                        tateEvalGainLoss,
                        reassuranceStatus,
                        reassurancePrice,
                        zankin,
                        nisaAccountStatus)
            }

            // Reached only when parseTsv returns null, since every path inside the let block
            // returns from parse.
            return null
        }
    }


}
