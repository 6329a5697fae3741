/*
 * Lets kotlinx.serialization store an android.net.Uri as a plain string: serialize writes the
 * Uri's toString(), and deserialize parses the decoded string back with Uri.parse.
 */
package unnamed

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes an android.net.Uri as its string form. */
object UriSerializer : KSerializer<Uri> {
    /**
     * A primitive STRING descriptor, so a format writes the Uri as a bare string value, not as an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Uri) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())
}
