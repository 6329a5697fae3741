/*
 * Implements MessageSchema for protobuf messages whose unknown fields are held as message-set
 * items, each keyed by a field number and carrying either bytes or a nested message. Size, write,
 * equality and hash walk the UnknownFields arrays tags and objects together by index up to count.
 * Whether extensions are consulted is fixed once in the constructor from the default instance's
 * type, and that default instance is also the prototype for newInstance.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfp;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionAwareSchema implements MessageSchema {
    public final boolean hasExtensions;
    public final ProtoMessage message;

    public ExtensionAwareSchema(ProtoSerializationDispatcher schemaFactory, ProtoMessage defaultInstance) {
        this.hasExtensions = defaultInstance instanceof ExtendableBaseMessage;
        this.message = defaultInstance;
    }

    @Override
    public final int getSerializedSize(BaseMessage message) {
        UnknownFields unknownFields = message.unknownFields;
        // -1 marks a size not yet computed; the total is stored back after the loop so later calls
        // skip it.
        int size = unknownFields.memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // The low three bits of a tag hold the wire type, so tag 42 yields field number 5.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                zzfp value = (zzfp) unknownFields.objects[i];
                int groupTagSize = CodedWriter.varintSize(8);
                int typeIdTagSize = CodedWriter.varintSize(16);
                int typeIdSize = CodedWriter.varintSize(fieldNumber) + typeIdTagSize;
                int messageTagSize = CodedWriter.varintSize(24);
                int length = value.h();
                // Each item counts its start and end group tags (both sized from 8), the type-id
                // tag plus the field number as a varint, and the message tag with its length bytes
                // combined by SizeMath.sum.
                size += groupTagSize + groupTagSize + typeIdSize + SizeMath.sum(length, length, messageTagSize);
            }
            unknownFields.memoizedSize = size;
        }
        if (this.hasExtensions) {
            SortedFieldMap fields = ((ExtendableBaseMessage) message).extensions.fields;
            if (fields.arrayEntryCount > 0) {
                ExtensionSupport.requireEntry(fields.arrayEntryAt(0));
                throw null;
            }
            Iterator it = fields.overflowEntries().iterator();
            if (it.hasNext()) {
                ExtensionSupport.requireEntry((Map.Entry) it.next());
                throw null;
            }
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object obj) {
        UnknownFields unknownFields = ((BaseMessage) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ((ExtendableBaseMessage) obj).extensions.makeImmutable();
    }

    @Override
    public final boolean isInitialized(Object obj) {
        ((ExtendableBaseMessage) obj).extensions.isInitialized();
        return true;
    }

    @Override
    public final boolean messageEquals(BaseMessage message, BaseMessage other) {
        // Unknown fields are compared first; extensions only matter when hasExtensions is set.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((ExtendableBaseMessage) message).extensions.equals(((ExtendableBaseMessage) other).extensions);
        }
        return true;
    }

    @Override
    public final int messageHashCode(BaseMessage message) {
        int iHashCode = message.unknownFields.hashCode();
        // Combines the unknown-field hash h and extension hash e as h * 53 + e, so 2 and 7 give
        // 113.
        return this.hasExtensions ? (iHashCode * 53) + ((ExtendableBaseMessage) message).extensions.fields.hashCode() : iHashCode;
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        // Unknown fields of the second message are merged into the first before extensions are
        // looked at.
        SchemaUtils.mergeUnknownFields(obj, obj2);
        if (this.hasExtensions && !((ExtendableBaseMessage) obj2).extensions.fields.isEmpty()) {
            ExtendableBaseMessage target = (ExtendableBaseMessage) obj;
            throw null;
        }
    }

    @Override
    public final void writeTo(Object obj, NestedMessageWriter nestedMessageWriter) throws IOException {
        Iterator it = ((ExtendableBaseMessage) obj).extensions.iterator();
        if (it.hasNext()) {
            ((ExtensionDescriptor) ((Map.Entry) it.next()).getKey()).number();
            throw null;
        }
        UnknownFields unknownFields = ((BaseMessage) obj).unknownFields;
        // Each unknown field becomes a group: tag 11 opens field 1, field 2 carries the field
        // number, field 3 the payload, and tag 12 closes the group.
        for (int i = 0; i < unknownFields.count; i++) {
            int fieldNumber = unknownFields.tags[i] >>> 3;
            Object value = unknownFields.objects[i];
            if (value instanceof zzfp) {
                zzfp bytes = (zzfp) value;
                CodedWriter codedWriter = nestedMessageWriter.writer;
                codedWriter.writeVarint(11);
                codedWriter.writeUInt32(2, fieldNumber);
                codedWriter.writeBytes(3, bytes);
                codedWriter.writeVarint(12);
            } else {
                ProtoMessage nested = (ProtoMessage) value;
                CodedWriter codedWriter2 = nestedMessageWriter.writer;
                codedWriter2.writeVarint(11);
                codedWriter2.writeUInt32(2, fieldNumber);
                // 26 is field 3 with the length-delimited wire type (3 << 3 | 2), written by hand
                // because the nested message's size must precede its bytes.
                codedWriter2.writeVarint(26);
                codedWriter2.writeVarint(nested.getSerializedSize());
                nested.writeTo(codedWriter2);
                codedWriter2.writeVarint(12);
            }
        }
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ReusableState reuseContinuation) throws IOException {
        BaseMessage base = (BaseMessage) obj;
        // A message still sharing the DEFAULT_INSTANCE unknown fields gets its own fresh set, so
        // parsing does not write into the shared default.
        if (base.unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            base.unknownFields = UnknownFields.create();
        }
        ExtendableBaseMessage extendable = (ExtendableBaseMessage) obj;
        throw null;
    }

    @Override
    public final BaseMessage newInstance() {
        ProtoMessage defaultMessage = this.message;
        // A BaseMessage default hands out a mutable copy directly; any other message goes through
        // its builder, whose instance is frozen before being returned.
        if (defaultMessage instanceof BaseMessage) {
            return ((BaseMessage) defaultMessage).newMutableInstance();
        }
        MessageBuilder builder = defaultMessage.toBuilder();
        if (builder.instance.isMutable()) {
            builder.instance.makeImmutable();
        }
        return builder.instance;
    }
}
