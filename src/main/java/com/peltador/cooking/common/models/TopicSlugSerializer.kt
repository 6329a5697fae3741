/*
 * Writes a TopicSlug as a bare string and reads it back through TopicSlug.from, so decoded slugs
 * are lowercased like ones built in code.
 */
package com.peltador.cooking.common.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TopicSlugSerializer : KSerializer<TopicSlug> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TopicSlug", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: TopicSlug) {
        encoder.encodeString(value.slug)
    }

    /**
     * Using from rather than the private constructor means the input "Baking" decodes to the slug
     * "baking".
     */
    override fun deserialize(decoder: Decoder): TopicSlug =
        TopicSlug.from(decoder.decodeString())
}
