/*
 * Holds one company's financial figures as plain strings, with no parsing or numeric checks.
 * fromList builds an instance from a positional list. equals and hashCode both go through every
 * field in declaration order, so two instances built from equal lists compare equal and hash
 * alike. toString prints every field, which makes instances readable in logs.
 */
package app.model

/**
 * This is a plain class, not a data class, so it has no copy or componentN functions; value
 * equality comes only from the hand-written equals and hashCode below.
 */
class CompanyInfo(
    val settlementName: String,
    val amountOfSales: String,
    val businessProfit: String,
    val currentProfit: String,
    val currentIncome: String,
    val perShareProfit: String,
    val perShareDividends: String,
    val outstandingStockTotal: String,
    val totalAssets: String,
    val equity: String,
    val capital: String,
    val profitSurplus: String,
    val equityRatio: String,
    val debtWithInterest: String,
    val carryingOverGainLoss: String,
    val latentGainLoss: String,
    val roe: String,
    val roa: String,
    val currentProfitRatio: String,
    val bps: String,
    val fixPerShareProfit: String,
) {
    companion object {
        /**
         * Maps list positions to fields in declaration order: index 0 becomes settlementName and
         * index 20 becomes fixPerShareProfit. The list needs at least 21 entries. A list of 20
         * throws IndexOutOfBoundsException at values[20], and entries past index 20 are ignored.
         */
        fun fromList(values: List<String>): CompanyInfo {
            return CompanyInfo(
                settlementName = values[0],
                amountOfSales = values[1],
                businessProfit = values[2],
                currentProfit = values[3],
                currentIncome = values[4],
                perShareProfit = values[5],
                perShareDividends = values[6],
                outstandingStockTotal = values[7],
                totalAssets = values[8],
                equity = values[9],
                capital = values[10],
                profitSurplus = values[11],
                equityRatio = values[12],
                debtWithInterest = values[13],
                carryingOverGainLoss = values[14],
                latentGainLoss = values[15],
                roe = values[16],
                roa = values[17],
                currentProfitRatio = values[18],
                bps = values[19],
                fixPerShareProfit = values[20],
            )
        }
    }

    /**
     * Returns true at once for the same reference. The `is` check rejects null and other types,
     * and since the class is final only CompanyInfo instances get through. The fields are then
     * compared by String value, stopping at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyInfo) return false

        if (settlementName != other.settlementName) return false
        if (amountOfSales != other.amountOfSales) return false
        if (businessProfit != other.businessProfit) return false
        if (currentProfit != other.currentProfit) return false
        if (currentIncome != other.currentIncome) return false
        if (perShareProfit != other.perShareProfit) return false
        if (perShareDividends != other.perShareDividends) return false
        if (outstandingStockTotal != other.outstandingStockTotal) return false
        if (totalAssets != other.totalAssets) return false
        if (equity != other.equity) return false
        if (capital != other.capital) return false
        if (profitSurplus != other.profitSurplus) return false
        if (equityRatio != other.equityRatio) return false
        if (debtWithInterest != other.debtWithInterest) return false
        if (carryingOverGainLoss != other.carryingOverGainLoss) return false
        if (latentGainLoss != other.latentGainLoss) return false
        if (roe != other.roe) return false
        if (roa != other.roa) return false
        if (currentProfitRatio != other.currentProfitRatio) return false
        if (bps != other.bps) return false
        if (fixPerShareProfit != other.fixPerShareProfit) return false

        return true
    }

    /**
     * Folds each field's hash into the total as result = 31 * result + next, in the same field
     * order as equals, so equal objects always hash alike. With two fields a and b this gives 31 *
     * a.hashCode() + b.hashCode(). Int overflow wraps around silently, which only changes the hash
     * value.
     */
    override fun hashCode(): Int {
        // The seed is the first field's hash, not zero, so the first field is not lost in a
        // leading 31 * 0 step.
        var result = settlementName.hashCode()
        result = 31 * result + amountOfSales.hashCode()
        result = 31 * result + businessProfit.hashCode()
        result = 31 * result + currentProfit.hashCode()
        result = 31 * result + currentIncome.hashCode()
        result = 31 * result + perShareProfit.hashCode()
        result = 31 * result + perShareDividends.hashCode()
        result = 31 * result + outstandingStockTotal.hashCode()
        result = 31 * result + totalAssets.hashCode()
        result = 31 * result + equity.hashCode()
        result = 31 * result + capital.hashCode()
        result = 31 * result + profitSurplus.hashCode()
        result = 31 * result + equityRatio.hashCode()
        result = 31 * result + debtWithInterest.hashCode()
        result = 31 * result + carryingOverGainLoss.hashCode()
        result = 31 * result + latentGainLoss.hashCode()
        result = 31 * result + roe.hashCode()
        result = 31 * result + roa.hashCode()
        result = 31 * result + currentProfitRatio.hashCode()
        result = 31 * result + bps.hashCode()
        result = 31 * result + fixPerShareProfit.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is CompanyInfoEntity, not the class name, followed by every field in
        // declaration order.
        return "CompanyInfoEntity(" +
                "settlementName=$settlementName, " +
                "amountOfSales=$amountOfSales, " +
                "businessProfit=$businessProfit, " +
                "currentProfit=$currentProfit, " +
                "currentIncome=$currentIncome, " +
                "perShareProfit=$perShareProfit, " +
                "perShareDividends=$perShareDividends, " +
                "outstandingStockTotal=$outstandingStockTotal, " +
                "totalAssets=$totalAssets, " +
                "equity=$equity, " +
                "capital=$capital, " +
                "profitSurplus=$profitSurplus, " +
                "equityRatio=$equityRatio, " +
                "debtWithInterest=$debtWithInterest, " +
                "carryingOverGainLoss=$carryingOverGainLoss, " +
                "latentGainLoss=$latentGainLoss, " +
                "roe=$roe, " +
                "roa=$roa, " +
                "currentProfitRatio=$currentProfitRatio, " +
                "bps=$bps, " +
                "fixPerShareProfit=$fixPerShareProfit)"
    }

}
