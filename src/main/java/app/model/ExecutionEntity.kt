/*
 * Holds one execution's quantity and time, built from an ExecutionQty. A missing quantity becomes
 * 0. Equality and hashing use both fields, so two executions with the same quantity at different
 * times differ.
 */
package app.model

import app.ohlc.ExecutionQty

class ExecutionEntity(val quantity: Long = 0, private val time: String = "") {
    companion object {
        fun create(ex: ExecutionQty): ExecutionEntity {
            // A null qty, or a null qty inside it, both give quantity 0.
            return ExecutionEntity(ex.qty?.qty ?: 0, ex.time)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecutionEntity) return false

        if (quantity != other.quantity) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = quantity.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExecutionEntity(quantity=$quantity, time=$time)"
    }


}
