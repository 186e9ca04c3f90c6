/*
 * Stores values by string key and keeps its own clones. add stores a clone, and reads return
 * clones, so callers never hold the stored instances. The lock lets readers run together while
 * writes run alone. update parses the message into the stored value in place and returns a clone.
 * It returns null for an unknown key, and a ParseException from parse passes to the caller.
 */
package chart2

import app.model.ParsableValue
import java.text.ParseException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class EntityContainer<T : ParsableValue> {

    private val entities = hashMapOf<String, T>()
    private val lock = ReentrantReadWriteLock()

    internal fun add(key: String, ent: T) = lock.write {
        entities[key] = ent.clone() as T
    }

    internal fun container(): HashMap<String, T> = lock.read {
        val copyMap = hashMapOf<String, T>()
        entities.forEach {
            copyMap[it.key] = it.value.clone() as T
        }
        return@read copyMap
    }

    internal operator fun get(key: String): T? = lock.read {
        entities[key]?.clone() as? T
    }

    internal fun isNotEmpty(): Boolean = lock.read {
        entities.isNotEmpty()
    }

    @Throws(ParseException::class)
    internal fun update(key: String, msg: Any): T? = lock.write {
        entities[key]?.run {
            parse(msg)
        }
        return@write entities[key]?.clone() as? T
    }

    internal fun remove(key: String): Unit = lock.write {
        entities.remove(key)
    }
}
