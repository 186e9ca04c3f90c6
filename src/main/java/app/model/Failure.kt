package app.model

/**
 * 読み込み失敗（一度だけ処理するイベントとして例外を持つ）
 */
class Failure(val throwable: Throwable) : Event<Throwable>(throwable)
