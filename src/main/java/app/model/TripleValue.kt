/*
 * Generic immutable data class holding three covariant values, with primary, secondary and
 * tertiary aliases for first, second and third.
 */
package app.model

/**
 * 3つの容器
 */
data class TripleValue<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
) {
    /**
     * The aliases have no backing field; each getter returns the matching component.
     */
    val primary: A
        get() = first

    val secondary: B
        get() = second

    val tertiary: C
        get() = third

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleValue<*, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    /**
     * Null components add 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThreePair(first=$first, second=$second, third=$third)"
    }


}
