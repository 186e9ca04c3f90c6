/*
 * Three stock control categories, with no code value, resource or parser attached.
 */
package trade.codes

enum class StockControlType {
    Stabilization,
    TakeOverOld,
    ShortControl
}
