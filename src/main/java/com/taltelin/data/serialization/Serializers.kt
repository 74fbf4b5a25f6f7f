/*
 * Defines the shared JSON and XML configurations, both built on one serializers module that adds
 * MixedData's module to an empty one.
 */
package com.taltelin.data.serialization

import com.taltelin.data.network.models.content.MixedData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.UnknownChildHandler
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig

val appSerializersModule: SerializersModule = SerializersModule { } + MixedData.serializersModule

val AppJson: Json = Json {
    // Extra keys are skipped and lenient parsing accepts loosely formatted values, so such input
    // does not fail decoding.
    ignoreUnknownKeys = true
    isLenient = true

    serializersModule = appSerializersModule
}

val AppXml: XML = XML(appSerializersModule) {
    autoPolymorphic = true
    indentString = "    "
    xmlDeclMode = XmlDeclMode.Minimal

    // Unknown children are ignored instead of failing the whole deserialization
    defaultPolicy {
        // The default recovering handler is tried first. If it throws, returning an empty list
        // drops that child, so the enclosing element still decodes.
        unknownChildHandler = UnknownChildHandler { input, inputKind, descriptor, name, candidates ->
            runCatching { XmlConfig.DEFAULT_UNKNOWN_CHILD_HANDLER.handleUnknownChildRecovering(input, inputKind, descriptor, name, candidates) }
                .getOrDefault(emptyList())
        }
    }
}
