/*
 * Singleton holding a private set of names, with add and remove entry points.
 */
package app.model

object NameRegistry {
    private val names = HashSet<String>()

    //何もしない
    fun addName(name: String) {
    }

    //何もしない
    fun removeName(name: String) {
    }
}
