/*
 * Compares dotted version strings part by part as integers, padding the shorter one with zeros. So
 * "1.2" equals "1.2.0" and is older than "1.10". Any part that is not an integer, including an
 * empty string, makes compareTo throw NumberFormatException.
 */
package app.model

class Version(private val version: String) : Comparable<Version> {
  override fun equals(target: Any?): Boolean {
    if (this === target) return true
    if (target == null) return false
    return if (this.javaClass != target.javaClass) false else compareTo(target as Version) == 0
  }

  override fun compareTo(target: Version): Int {
    val thisOctets =  this.version.split(".")
    val thatOctets = target.version.split(".")
    val maxLength = thisOctets.size.coerceAtLeast(thatOctets.size)
    for (i in 0 until maxLength) {
      val thisPart: Int = if (i < thisOctets.size) {
        thisOctets[i].toInt()
      } else {
        0
      }
      val thatPart = if (i < thatOctets.size) {
        thatOctets[i].toInt()
      } else {
        0
      }
      if (thisPart < thatPart) return -1
      if (thisPart > thatPart) return 1
    }
    return 0
  }

  fun isOlderThan(version: Version): Boolean {
    // Relies on compareTo returning exactly -1, which it does for every lower version.
    return compareTo(version) == -1
  }
}
