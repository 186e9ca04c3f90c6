/*
 * Names the kinds of chart update, each with an integer code.
 */
package chart2

public enum class UpdateTrigger(val value: Int) {

    ON_NOTHING(-1),
    ON_TICK(0),
    ON_OPEN(1),
    ON_RATE_FOR_UPDATE_SNAPSHOT(2)
}
