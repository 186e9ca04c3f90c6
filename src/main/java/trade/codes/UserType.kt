/*
 * Two user kinds, with no stored code, labels or parsing.
 */
package trade.codes

enum class UserType {
    MEMBER,
    PERSONAL
}
