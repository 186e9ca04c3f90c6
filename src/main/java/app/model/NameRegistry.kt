package app.model

object NameRegistry {
    private val names = HashSet<String>()

    //何もしない
    fun add(name: String) {
    }

    //何もしない
    fun remove(name: String) {
    }
}
