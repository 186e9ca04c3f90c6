/*
 * Holds a metadata binary version read as a length-prefixed list of big-endian ints.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as Version
import java.io.DataInputStream
import java.io.InputStream

class ProtocolVersion(vararg numbers: Int): Version(*numbers) {

    /**
     * True when this version is at least CURRENT, 1.0.7.
     */
    val isCompatible
        get() = isAtLeast(CURRENT)

    companion object {
        @JvmField
        val CURRENT = ProtocolVersion(1, 0, 7)
        @JvmField
        val INVALID = ProtocolVersion()

        // The stream starts with the number of version components, followed by each component.
        fun read(stream: InputStream): ProtocolVersion {
            val input = DataInputStream(stream)
            val length = input.readInt()
            // A length of zero or less yields an empty version; a truncated stream throws
            // EOFException.
            return ProtocolVersion(*(1..length).map { input.readInt() }.toIntArray())
        }
    }
}
