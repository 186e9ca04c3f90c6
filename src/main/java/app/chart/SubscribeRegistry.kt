package app.chart

/**
 * subscribeメッセージ管理クラス
  */
class SubscribeRegistry {

    private val subscribeMessages: HashMap<String, SubscribeMessage> = HashMap()

    /**
     * メッセージの登録
     * 既に同じキーが存在する場合は置き換えない
     *
     * @param correlationId [String]
     * @param subscribeMessage [SubscribeMessage]
     * @return 成否
     */
    @Synchronized
    fun register(
        correlationId: String,
        subscribeMessage: SubscribeMessage
    ): Boolean {
        return if (!subscribeMessages.containsKey(correlationId)) {
            subscribeMessages[correlationId] = subscribeMessage
            true
        } else {
            false
        }
    }

    /**
     * 要求IDが登録済みか確認する
     *
     * @param correlationId [String] 要求ID
     * @return 登録有無
     */
    @Synchronized
    fun containsCorrelationId(correlationId: String): Boolean =
        subscribeMessages.containsKey(correlationId)

    /**
     * レスポンス要求IDに対応する [SubscribeMessage]を返却する
     *
     * @param correlationId [String] 要求ID
     * @return [SubscribeMessage]
     */
    @Synchronized
    fun getSubscribeMessage(correlationId: String): SubscribeMessage? =
        subscribeMessages[correlationId]

    /**
     * 現在保持しているメッセージ情報のスナップショットを返却する
     */
    @Synchronized
    fun snapshot(): HashMap<String, SubscribeMessage> {
        val map = HashMap<String, SubscribeMessage>()
        map.putAll(subscribeMessages)
        return map
    }

    /**
     * メッセージの有無を確認する
     *
     * @return [Boolean]
     */
    @Synchronized
    fun isEmpty(): Boolean = subscribeMessages.isEmpty()

    /**
     * 保持しているメッセージ情報の削除
     *
     * @param correlationId [String] 要求ID
     * @return [SubscribeMessage]
     */
    @Synchronized
    fun remove(correlationId: String): SubscribeMessage? =
        subscribeMessages.remove(correlationId)

}
