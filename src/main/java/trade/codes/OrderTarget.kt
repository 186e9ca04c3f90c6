/*
 * Closed set of order targets: a single position by key, all positions, or none.
 */
package trade.codes

sealed class OrderTarget {
    data class TatePositionTarget(private val tatePositionKey: String) : OrderTarget()

    object AllPositions : OrderTarget()

    object NoTarget : OrderTarget()
}
