/*
 * Contract that builds a KotlinTypeRef from a protobuf type, a flexible id and lower and upper
 * bounds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public interface TypeDeserializer {
   KotlinTypeRef deserializeType(ProtoBuf$Type proto, String flexibleId, SimpleTypeRef lowerBound, SimpleTypeRef upperBound);
}
