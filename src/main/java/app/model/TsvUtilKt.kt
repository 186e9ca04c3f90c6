/*
 * Extension helpers that split tab-separated response text into rows, test the first line against
 * fixed codes and turn HTML line breaks into newlines.
 */
package app.model

fun String.parseTsv(): List<List<String>>? {
    if (this.isEmpty()) {
        return null
    }
    // A trailing newline yields a final row holding one empty string, because lines() keeps the
    // empty last line.
    return this.lines().map {
        it.split("\t")
    }
}

// Skips empty lines, then maps every row from startIndex on.
fun <T> String.mapTsvRows(
    startIndex: Int,
    creator: (List<String>) -> T
): List<T> {
    val list = ArrayList<T>()

    this.lines().filter { it.isNotEmpty() }.forEachIndexed { index, s ->
        if (startIndex <= index) {
            val tsvRows = s.split("\t")
            list.add(creator(tsvRows))
        }
    }
    return list
}

fun String.hasCreditCode(): Boolean {
    val lines = this.lines()
    if(lines.isNotEmpty()) {
        return lines[0] == "31" || lines[0] == "32"|| lines[0] == "33" || lines[0] == "34"
    }
    return false
}

fun String.hasCodeThree(): Boolean {
    val lines = this.lines()
    return if(lines.isNotEmpty()) {
        lines[0] == "3"
    } else false
}

fun String.hasCodeZeroOrTen(): Boolean {
    val lines = this.lines()
    return if(lines.isNotEmpty()) {
        lines[0] == "0" || lines[0] == "10"
    } else false
}

fun replaceBrWithNewline(text: String): String {
    // Matching ignores case, so "<BR>" is replaced too.
    return text.replace("<br>", "\n", true)
        .replace("<br />", "\n", true)
        .replace("<br/>", "\n", true)
}
