/*
 * Three kinds of order price, one of them Unknown, carrying no code.
 */
package trade.codes

enum class OrderPriceType {
    LimitPrice,
    StopPrice,
    Unknown
}
