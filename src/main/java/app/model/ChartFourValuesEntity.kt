/*
 * Holds one chart bar as strings, with open, high, low and dekidaka optional. The companion
 * factories map a positional string list onto the fields and leave absent ones null.
 */
package app.model

data class ChartFourValuesEntity(
    val dateTime: String,
    val openPrice: String?,
    val highPrice: String?,
    val lowPrice: String?,
    val closePrice: String,
    val dekidaka: String?
) {
    companion object {
        /**
         * Reads [dateTime, close, dekidaka]. Like the other factories, it throws
         * IndexOutOfBoundsException if the list is too short for its layout.
         */
        fun fromCloseAndDekidaka(values: List<String>): ChartFourValuesEntity =
            ChartFourValuesEntity(
                values[0],
                null,
                null,
                null,
                values[1],
                values[2]
            )

        fun fromClose(values: List<String>): ChartFourValuesEntity =
            ChartFourValuesEntity(
                values[0],
                null,
                null,
                null,
                values[1],
                null
            )

        fun fromAll(values: List<String>): ChartFourValuesEntity =
            ChartFourValuesEntity(
                values[0],
                values[1],
                values[2],
                values[3],
                values[4],
                values[5]
            )
    }
}
