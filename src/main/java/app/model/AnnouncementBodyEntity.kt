/*
 * Turns one positional row of strings into an announcement record, parsing the sequence number and
 * priority code and expanding the product-type field into a list with a nested helper.
 */
package app.model

import trade.codes.InformationMessagePriority
import trade.codes.MessageProductType

data class AnnouncementBodyEntity(
  val sequenceNumber: Long,
  val date: String,
  val title: String,
  val priority: InformationMessagePriority,
  val body: String,
  var productTypes: List<MessageProductType>
) {

  companion object Factory {

    fun fromValues(values: List<String>): AnnouncementBodyEntity {
      // Product types are stored as a comma-separated list of codes.
      fun splitValues(value: String): List<MessageProductType> {
        // An empty field yields an empty list instead of looking up an empty code.
        if (value.length > 0) {
          return value.split(",").map { MessageProductType.fromCode(it) }
        }
        return listOf()
      }

      // Indices 0 through 5 must exist, and a non-numeric value at 0 or 3 makes toLong or toInt
      // throw.
      return AnnouncementBodyEntity(
        sequenceNumber = values[0].toLong(),
        date = values[1],
        title = values[2],
        priority = InformationMessagePriority.fromCode(values[3].toInt()),
        body = values[4],
        productTypes = splitValues(values[5]),
      )

    }
  }
}
