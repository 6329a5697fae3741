/*
 * Describes a type through its codec, attributes, Kotlin type reference and metadata.
 */
package unnamed;

import java.util.Map;

public interface TypeDescriptor {
    FilterContext getCodec();

    Map getAttributes();

    KotlinTypeRef getType();

    TypeMetadata getMetadata();
}
