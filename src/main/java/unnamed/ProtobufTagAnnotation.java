/*
 * Implements the ProtoField annotation interface for a given tag, with the int encoding always
 * DEFAULT, so an instance can stand wherever a ProtoField annotation is read at runtime.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public final class ProtobufTagAnnotation implements ProtoField {
    public final int tag;

    public ProtobufTagAnnotation(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another ProtoField is equal when its tag matches and it also reports DEFAULT encoding,
        // the only encoding this class ever reports.
        if ((obj instanceof ProtoField) && this.tag == ((ProtoField) obj).tag()) {
            if (Protobuf$IntEncoding.DEFAULT.equals(((ProtoField) obj).intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Protobuf$IntEncoding protobuf$IntEncoding = Protobuf$IntEncoding.DEFAULT;
        // Each member's hash is XORed with its own fixed constant and the two results are summed,
        // so equal tags always give equal hashes.
        return (this.tag ^ 0xde0d66) + (protobuf$IntEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final Protobuf$IntEncoding intEncoding() {
        return Protobuf$IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf$IntEncoding.DEFAULT + ")";
    }
}
