/*
 * Describes a reflective member that can be invoked with an argument array, exposing its parameter
 * and return types.
 */
package reflect

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

interface Callable<out M : Member> {
    val parameterTypes: List<Type>

    val member: M

    val returnType: Type

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<Any?>): Any?

    fun validateArgumentCount(args: Array<Any?>) {
        // arity is the parameterTypes count, so a zero-parameter callable accepts only an empty
        // array.
        if (arity != args.size) {
            throw IllegalArgumentException("Callable expects $arity arguments, but ${args.size} were provided.")
        }
    }
}

val Callable<*>.arity: Int
    get() = parameterTypes.size
