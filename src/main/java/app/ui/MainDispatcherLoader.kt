package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Main-thread dispatcher built on an async handler for the main looper.
 * Null if it could not be created.
 */
@JvmField
val mainDispatcher: MainDispatcher? = runCatching {
    HandlerContext(Looper.getMainLooper().createMainHandler(true))
}.getOrNull()

/**
 * Creates a handler for this looper. When [async] is set, an async handler is created;
 * if the hidden async constructor is missing, a plain handler is returned instead.
 */
fun Looper.createMainHandler(async: Boolean): Handler {
    return if (async) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (_: NoSuchMethodException) {
                return Handler(this)
            }
            constructor.newInstance(this, null, true)
        }
    } else {
        Handler(this)
    }
}
