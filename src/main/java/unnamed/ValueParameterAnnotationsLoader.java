/*
 * Deferred Function0 that loads the annotations of one value parameter through the annotation
 * loader at context.parent.components and passes the result through CollectionsKt.r0. All six
 * inputs are captured at construction and passed on unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ValueParameterAnnotationsLoader implements Function0 {
    public final DeserializationScope context;
    public final NameTable nameResolver;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h proto;
    public final AnnotatedCallableKind kind;
    public final int index;
    public final ProtoBuf$ValueParameter parameter;

    public ValueParameterAnnotationsLoader(DeserializationScope scope, NameTable nameTable, kotlin.reflect.jvm.internal.impl.protobuf.h message, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf$ValueParameter protoBuf$ValueParameter) {
        this.context = scope;
        this.nameResolver = nameTable;
        this.proto = message;
        this.kind = annotatedCallableKind;
        this.index = i;
        this.parameter = protoBuf$ValueParameter;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke repeats the lookup. index goes through as given,
        // with no range check in this class.
        return CollectionsKt.r0(this.context.parent.components.annotationLoader.loadValueParameterAnnotations(this.nameResolver, this.proto, this.kind, this.index, this.parameter));
    }
}
