package app.model

/**
 * 読み込み状態
 */
sealed class LoadState<out T> {
    //待機
    object Idle : LoadState<Nothing>()

    //読み込み中
    object Loading : LoadState<Nothing>()

    //読み込み成功
    class Success<out T>(val data: T) : LoadState<T>()

    //読み込み失敗
    class Failure(private val throwable: Throwable) : LoadState<Nothing>()

}
