/*
 * Holds one banner's image URL and the link it opens.
 */
package app.home2

data class AccountOpenBannerItem(val imageUrl: String, val link: String)
