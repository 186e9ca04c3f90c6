/*
 * Keeps a map from product key to the set of ChartListener instances registered for it, with every
 * method synchronized on the registry. Readers such as snapshot, getListeners and allListeners get
 * fresh copies, so callers can iterate while other threads add or remove. addListener and
 * removeListener report when a key first appears or loses its last listener.
 */
package app.chart

/**
 * 銘柄受信リスナー管理クラス
 *
 * Listenerの登録・取得・削除を行う
 */
class QuoteListenerRegistry {

    private val listenersByProductKey: HashMap<String, HashSet<ChartListener>> = HashMap()

    @Synchronized
    fun addListener(productKey: String, quoteListener: ChartListener): Boolean {
        val hasKey = listenersByProductKey.containsKey(productKey)
        listenersByProductKey
            .getOrPut(productKey) { HashSet() }
            .add(quoteListener)
        // True only if the key was absent before this call: the first listener for a key gives
        // true, and any later one gives false.
        return !hasKey
    }

    @Synchronized
    fun clear() = listenersByProductKey.clear()

    @Synchronized
    fun containsListener(listener: ChartListener): Boolean = listenersByProductKey.any {
        it.value.contains(listener)
    }

    @Synchronized
    fun removeKey(productKey: String) = listenersByProductKey.remove(productKey)

    @Synchronized
    fun hasKey(productKey: String): Boolean = listenersByProductKey.containsKey(productKey)

    @Synchronized
    fun snapshot(): HashMap<String, HashSet<ChartListener>> {
        val copied = HashMap<String, HashSet<ChartListener>>()
        // Each inner set is copied too, so later registry changes don't show through the returned
        // map.
        listenersByProductKey.forEach { (key, listeners) -> copied[key] = HashSet(listeners) }
        return copied
    }

    @Synchronized
    fun allListeners(): HashSet<ChartListener> {
        val collected = HashSet<ChartListener>()
        listenersByProductKey.values.forEach { collected.addAll(it) }
        return collected
    }

    @Synchronized
    fun getListeners(productKey: String): HashSet<ChartListener>? =
        listenersByProductKey[productKey]?.let { HashSet(it) }

    @Synchronized
    fun removeListener(quoteListener: ChartListener): HashSet<String> {
        val emptyKeys = HashSet<String>()
        listenersByProductKey.forEach { (key, listeners) ->
            listeners.remove(quoteListener)
            if (listeners.isEmpty()) {
                emptyKeys.add(key)
            }
        }
        // Keys are removed after the loop, because removing them from the map during forEach would
        // throw ConcurrentModificationException.
        emptyKeys.forEach { listenersByProductKey.remove(it) }
        return emptyKeys
    }
}
