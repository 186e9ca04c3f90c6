/*
 * Contract for values that can be copied and filled by parsing any input.
 */
package app.model

import java.text.ParseException

//パース可能な値
interface ParsableValue {
    fun clone(): ParsableValue

    @Throws(ParseException::class)
    fun parse(value: Any)

}
