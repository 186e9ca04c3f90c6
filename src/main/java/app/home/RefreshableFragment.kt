/*
 * Single-method contract; HomeTabFragment implements it by forwarding to its ViewModel.
 */
package app.home

/** 外部からの遷移で一覧を読み込み直す画面 */
interface RefreshableFragment {
    fun refresh()
}
