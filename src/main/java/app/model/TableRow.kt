/*
 * Describes table rows as a sealed hierarchy in which each subclass passes a fixed layoutId to the
 * base, so a consumer can pick the row layout from the row itself. The two-, three- and four-cell
 * rows each have a createRows factory. It turns a list of texts into rows whose first cell is
 * start-aligned with its own background and whose row backgrounds alternate by index. SpacerRow
 * and TextRow have no cells.
 */
package app.model

import android.view.Gravity

sealed class TableRow(val layoutId: Int) {

    class TwoCellRow(
        val cell0: TextCell,
        val cell1: TextCell,
        val backgroundColor: Int = 2131100509,
        val isDividerVisible: Boolean = true
    ) : TableRow(2131493175) {
        companion object {
            /**
             * gravity0 aligns the first cell and flags aligns the second. backgroundColor colors
             * only the first cell, never the row.
             */
            fun createRows(
                pairs: List<Pair<CharSequence, CharSequence>>,
                leftWeight: Float = 1f,
                rightWeightScaled: Float = 1f,
                gravity0: Int = Gravity.START,
                flags: Int = Gravity.END,
                backgroundColor: Int = 2131100500
            ): List<TwoCellRow> {
                // Even indices get one row color and odd indices the other, so rows 0, 1 and 2 get
                // first, second, first. Every row keeps isDividerVisible true, and an empty list
                // gives an empty result.
                return pairs.mapIndexed { index, pair ->
                    TwoCellRow(
                        cell0 = TextCell(pair.first, leftWeight, gravity0, backgroundColor = backgroundColor),
                        cell1 = TextCell(pair.second, rightWeightScaled, flags),
                        backgroundColor = if (index % 2 == 0) 2131100501 else 2131100499
                    )
                }
            }
        }
    }

    class ThreeCellRow(
        val cell0: TextCell,
        val cell1: TextCell,
        val cell2: TextCell,
        val backgroundColor: Int = 2131100509,
        val isDividerVisible: Boolean = true
    ) : TableRow(2131493176) {
        companion object {
            /**
             * Alignment is fixed here: the first cell is START and the other two are END. bgColor0
             * colors only the first cell.
             */
            fun createRows(
                pairs: List<TripleValue<CharSequence, CharSequence, CharSequence>>,
                weight0: Float = 1f,
                weight1: Float = 1f,
                weight2: Float = 1f,
                bgColor0: Int = 2131100500
            ): List<ThreeCellRow> {
                return pairs.mapIndexed { index, triple ->
                    ThreeCellRow(
                        cell0 = TextCell(triple.primary, weight0, Gravity.START, backgroundColor = bgColor0),
                        cell1 = TextCell(triple.secondary, weight1, Gravity.END),
                        cell2 = TextCell(triple.tertiary, weight2, Gravity.END),
                        backgroundColor = if (index % 2 == 0) 2131100501 else 2131100499
                    )
                }
            }
        }
    }

    class FourCellRow(
        val cell0: TextCell,
        val cell1: TextCell,
        val cell2: TextCell,
        val cell3: TextCell,
        val backgroundColor: Int = 2131100509,
        val isDividerVisible: Boolean = true
    ) : TableRow(2131493177) {
        companion object {
            /**
             * No background parameter is offered, so the first cell's color is fixed, and
             * alignment follows the three-cell rule.
             */
            fun createRows(
                pairs: List<FourPair<CharSequence, CharSequence, CharSequence, CharSequence>>,
                weight0: Float = 1f,
                weight1: Float = 1f,
                weight2: Float = 1f,
                weight3: Float = 1f
            ): List<FourCellRow> {
                return pairs.mapIndexed { index, quad ->
                    FourCellRow(
                        cell0 = TextCell(quad.first, weight0, Gravity.START, backgroundColor = 2131100500),
                        cell1 = TextCell(quad.second, weight1, Gravity.END),
                        cell2 = TextCell(quad.third, weight2, Gravity.END),
                        cell3 = TextCell(quad.fourth, weight3, Gravity.END),
                        backgroundColor = if (index % 2 == 0) 2131100501 else 2131100499
                    )
                }
            }
        }
    }

    class SpacerRow(
        val backgroundColor: Int = 2131100509,
        val height: Int = 2
    ) : TableRow(2131493178)

    /**
     * text1 defaults to empty, so a caller may pass only text0.
     */
    class TextRow(
        val text0: String,
        val text1: String = ""
    ) : TableRow(2131493179)
}
