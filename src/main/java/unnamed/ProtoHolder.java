/*
 * Keeps one parser reference in a volatile field, so a write by one thread is seen by others.
 */
package unnamed;

public class ProtoHolder {
    public volatile kotlin.reflect.jvm.internal.impl.protobuf.h parser;
}
