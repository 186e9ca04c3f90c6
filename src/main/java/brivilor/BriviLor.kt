package brivilor

data class BriviLor(val url: String, val copyright: String, val comment: String) {
    val caption: String
        get() = if (copyright.isEmpty()) {
            comment
        } else if (comment.isEmpty()) {
            copyright
        } else {
            "$copyright\n$comment"
        }
}
