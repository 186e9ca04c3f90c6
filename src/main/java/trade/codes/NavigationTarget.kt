/*
 * Maps three-digit string codes to navigation targets, with "999" for ExternalBrowser.
 */
package trade.codes

enum class NavigationTarget(val value: String) {
    None("000"),
    NewsDetail("001"),
    Chart("002"),
    RankingRaise("003"),
    EltaTix("004"),
    TelvolixList("005"),
    RenriVan("006"),
    OrderHistory("007"),
    StockInfo("008"),
    Market("009"),
    RankingReduce("010"),
    ExternalBrowser("999");

    companion object {
        /**
         * Lookup needs the exact zero-padded text, so "1" matches nothing and yields None.
         */
        fun fromValue(value: String): NavigationTarget =
            NavigationTarget.values().find { it.value == value } ?: None
    }
}
