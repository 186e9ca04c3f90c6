/*
 * Pairs a FourValueEntity with its sequence, its interval and a mutable open-bar flag.
 */
package app.model

import trade.codes.ChartInterval

data class ChartEntity(
    var value: FourValueEntity,
    val sequence: Long,
    val interval: ChartInterval,
    var isOpenBar: Boolean,
)
