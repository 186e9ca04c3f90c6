package app.util

/** Four values, as LiveDataCombiner.combine4 hands them on. */
data class Quad<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
