/*
 * Seven constants, one per possible source screen of a navigation.
 */
package app.model

/**
 * 画面の遷移元が何か
 */
enum class ScreenOrigin {
    PriceAlertDialog,
    WatchList,
    Product,
    Chart,
    Histories,
    Market,
    Search
}
