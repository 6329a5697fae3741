/*
 * Null-returning readers for ExtendableMessage extensions: a single value is read only when o
 * reports true, and a repeated one only below n.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensions {
  public static final Object getExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, ExtensionKey extension) {
    message.getClass();

    extension.getClass();

    Object result = null;
    if (message.o(extension)) {
      result = message.l(extension);
    }

    return result;
  }

  public static final Object getRepeatedExtensionOrNull(GeneratedMessageLite.ExtendableMessage message, ExtensionKey extension, int index) {
    message.getClass();

    extension.getClass();

    Object result = null;
    // A negative index passes this check and reaches m.
    if (index < message.n(extension)) {
      result = message.m(extension, index);
    }

    return result;
  }
}
