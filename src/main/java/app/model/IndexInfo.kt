/*
 * Minimal contract for an index entry: a display name and a code.
 */
package app.model

interface IndexInfo {
    val indexName: String
    val indexCode: String
}
