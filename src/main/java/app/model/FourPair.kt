/*
 * Groups four values into one immutable object. Its type parameters are covariant, so a FourPair
 * of subtypes can stand where one of supertypes is expected. Equality compares all four fields in
 * order, and hashing and text use the same four.
 */
package app.model

class FourPair<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FourPair<*, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, keeping the hash consistent with the null-tolerant equality
        // above.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FourPair(first=$first, second=$second, third=$third, fourth=$fourth)"
    }


}
