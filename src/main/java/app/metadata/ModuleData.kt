/*
 * Reads a version header, then parses the rest of the stream as a package fragment when that
 * version is compatible; the stream is closed afterwards.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment as ModuleData
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf as MetadataExtensions
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun InputStream.readModuleData(): Pair<ModuleData?, ProtocolVersion> =
    use { stream ->
        val version = ProtocolVersion.read(stream)
        val moduleData = version.takeIf { it.isCompatible }?.let {
            // Registering the built-ins extensions lets their extension fields be recognized while
            // parsing.
            ModuleData.parseFrom(stream, ExtensionRegistryLite.newInstance().apply { MetadataExtensions.registerAllExtensions(this) })
        }
        moduleData to version
    }
