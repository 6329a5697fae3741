/*
 * Turns a metadata buffer into a Metadata with exactly one EventMessage entry. Fields are read in
 * a fixed order: two null-terminated strings, then two longs, then every remaining byte up to the
 * limit as message data.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends BufferMetadataDecoder {
    public static EventMessage readEventMessage(ByteReader reader) {
        String schemeIdUri = reader.readNullTerminatedString();
        // getClass() throws NullPointerException if the reader returned null, so decoding stops
        // before a partial message is built.
        schemeIdUri.getClass();
        String value = reader.readNullTerminatedString();
        value.getClass();
        long durationMs = reader.readLong();
        long id = reader.readLong();
        // The copy runs from the reader's current position to its limit, after both strings and
        // both longs have been consumed.
        byte[] messageData = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata decode(MetadataInput metadataInput, ByteBuffer byteBuffer) {
        // Uses the buffer's backing array, so array() throws for a buffer without an accessible
        // array; only bytes below limit() are handed to the reader.
        Metadata.Entry[] entries = {readEventMessage(new ByteReader(byteBuffer.array(), byteBuffer.limit()))};
        return new Metadata(entries);
    }

    public EventMessageDecoder(int mode) {
        super(mode);
    }
}
