/*
 * Annotation that gives a protobuf field its tag and integer encoding; the encoding defaults to
 * DEFAULT.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public @interface ProtoField {
    Protobuf$IntEncoding intEncoding() default Protobuf$IntEncoding.DEFAULT;

    int tag();
}
