/*
 * Computes an integer for a deserialized function, property or constructor message. When invoked,
 * it passes that integer, together with the stored class info, message and callable kind, to the
 * annotation loader's s method. The integer sums a base read from the message, an adjustment
 * chosen by message kind, and the fixed extraFlags value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ProtoFlagsFunction implements Function0 {

    public final AbstractBinaryClassAnnotationLoader annotationLoader;
    public final DeclarationContainer classInfo;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h protoMessage;
    public final AnnotatedCallableKind callableKind;
    /**
     * Added unchanged to every computed total.
     */
    public final int extraFlags;

    public ProtoFlagsFunction(AbstractBinaryClassAnnotationLoader annotationLoader, DeclarationContainer classInfo,
            kotlin.reflect.jvm.internal.impl.protobuf.h protoMessage, AnnotatedCallableKind callableKind,
            int extraFlags) {
        this.annotationLoader = annotationLoader;
        this.classInfo = classInfo;
        this.protoMessage = protoMessage;
        this.callableKind = callableKind;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke() {
        int computeFlags = 0;
        // Constructors get a base of 0 here.
        int baseFlags =
                (this.protoMessage instanceof ProtoBuf$Function) ? ((ProtoBuf$Function) this.protoMessage).Y() :
                        (this.protoMessage instanceof ProtoBuf$Property) ? ((ProtoBuf$Property) this.protoMessage).i0()
                                : 0;

        // Functions and properties add 1 when either of their two checks holds.
        if (this.protoMessage instanceof ProtoBuf$Function) {
            ProtoBuf$Function function = (ProtoBuf$Function) this.protoMessage;
            int shouldAdd = (function.t0() || function.u0()) ? 1 : 0;
            computeFlags += shouldAdd;
        } else if (this.protoMessage instanceof ProtoBuf$Property) {
            ProtoBuf$Property property = (ProtoBuf$Property) this.protoMessage;
            int shouldAdd = (property.J0() || property.K0()) ? 1 : 0;
            computeFlags += shouldAdd;
        } else if (this.protoMessage instanceof ProtoBuf$Constructor) {
            DeclarationContainer.ClassInfo classData = (DeclarationContainer.ClassInfo) this.classInfo;
            // Enum classes add 2, and other classes add 1 only with hasExtraParameter; classInfo
            // must be a ClassInfo, or the cast fails.
            computeFlags = (classData.kind == ProtoBuf$Class.Kind.ENUM_CLASS) ? 2
                    : (classData.hasExtraParameter ? 1 : 0);
        } else {
            throw new UnsupportedOperationException(
                    "Unsupported message: " + this.protoMessage.getClass());
        }
        // Example: a function with Y() of 3, t0 true and extraFlags 1 gives 3 + 1 + 1 = 5, while
        // an enum-class constructor with extraFlags 0 gives 0 + 2 + 0 = 2.
        int totalFlags = baseFlags + computeFlags + this.extraFlags;
        return annotationLoader.s(classInfo, this.protoMessage, callableKind, totalFlags);
    }
}
