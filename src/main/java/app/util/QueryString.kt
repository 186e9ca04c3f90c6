/*
 * Builds key=value pairs, URL-encoding both sides and joining them with ampersands.
 */
package app.util

/**
 * APIリクエストやエンコードに使えるクエリ文字列を、enc1=ary1&enc2=ary2 のように成形
 */
fun Map<String, Any>.toQueryString(): String {
    return entries.joinToString("&") { "${it.key.urlEncode()}=${it.value.toString().urlEncode()}" }
}
