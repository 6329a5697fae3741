/*
 * Writes nested messages into one ProtoOutput, and the constructor points that output back at this
 * writer.
 */
package unnamed;

import java.io.IOException;

public final class NestedMessageWriter {
    public final ProtoOutput output;

    public NestedMessageWriter(ProtoOutput output) {
        this.output = output;
        output.wrapper = this;
    }

    public final void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        MessageType messageType = (MessageType) message;
        ProtoOutput output = this.output;
        // Wire type 2 is length-delimited, so the size has to be written before schema.writeTo
        // emits the body through this writer.
        output.writeTag(fieldNumber, 2);
        output.writeLength(messageType.serializedSize(schema));
        schema.writeTo(messageType, this);
    }
}
