/*
 * Declares the per-type message operations a schema supplies: creating, merging, freezing,
 * initialization checks, sizing, writing, hashing and equality. Some methods take T, others the
 * datastore protobuf base types.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface MessageSchema2<T> {
    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    int getSerializedSize(androidx.datastore.preferences.protobuf.a message);

    boolean isInitialized(T message);

    void mergeFrom(Object message, androidx.datastore.preferences.protobuf.g reader,
            androidx.datastore.preferences.protobuf.j registry) throws IOException;

    T newInstance();

    int hashCode(GeneratedMessageLite message);

    void writeTo(T message, androidx.datastore.preferences.protobuf.h0 writer) throws IOException;

    boolean equals(GeneratedMessageLite message, GeneratedMessageLite other);
}
