/*
 * Groups five values of any types into one immutable object. Its equals, hashCode and toString are
 * written by hand over all five fields in order, so any added field must be added to each of them
 * to keep equal objects hashing alike.
 */
package app.model

data class FivePair<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E) {
    /**
     * Returns the same value as the property second and the generated component2.
     */
    fun getSecondValue(): B {
        return second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FivePair<*, *, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so five nulls hash to 0.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        result = 31 * result + (fifth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FivePair(first=$first, second=$second, third=$third, fourth=$fourth, fifth=$fifth)"
    }

}
