/*
 * Builds a type parameter descriptor from its protobuf form, using a deserialization context for
 * storage, names, type tables and the type deserializer. The constructor resolves the name and
 * variance eagerly and passes them to the base class. Annotations are computed later through the
 * storage manager. Upper bounds are deserialized from the proto when it declares any; otherwise a
 * single bound is taken from the descriptor found by DescriptorLookups.findOwner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class DeserializedTypeParameter extends LazyTypeParameterBase {

    public final TypeDeserializationContext context;

    public final ProtoBuf$TypeParameter proto;

    public final DeferredAnnotationList annotations;

    /**
     * Maps proto variance by ordinal: 0 becomes IN, 1 becomes OUT, and 2 becomes INVARIANT. Any
     * other ordinal goes to noMatch and then throws.
     */
    private static Variance toVariance(ProtoBuf$TypeParameter.Variance protoVariance) {
        int ordinal = protoVariance.ordinal();
        Variance variance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenBranches.noMatch();
                    throw null;
                }
                variance = Variance.INVARIANT;
            } else {
                variance = Variance.OUT_VARIANCE;
            }
        } else {
            variance = Variance.IN_VARIANCE;
        }
        return variance;
    }

    public DeserializedTypeParameter(TypeDeserializationContext context, ProtoBuf$TypeParameter protoBuf$TypeParameter, int i) {
        // Base fields are set before this.context is assigned, so this call reads the context
        // parameter directly. The base class gets empty annotations; getAnnotations returns the
        // deferred list instead.
        super(context.components.storageManager, context.containingDeclaration, AnnotationList.Defaults.EMPTY, NameResolvers.getName(context.nameResolver, protoBuf$TypeParameter.H()), toVariance(protoBuf$TypeParameter.L()), protoBuf$TypeParameter.I(), i, SourceInfo.None.INSTANCE);
        DeserializationComponentsData components = context.components;
        this.context = context;
        this.proto = protoBuf$TypeParameter;
        // Annotations are produced on first access through the storage manager, not during
        // construction.
        this.annotations = new DeferredAnnotationList(components.storageManager, new DispatchLambda(3, this));
    }

    @Override
    public final AnnotationList getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List<KotlinType> computeUpperBounds() {
        TypeDeserializationContext context = this.context;
        List<ProtoBuf$Type> upperBounds = ProtoTypeTables.upperBounds(this.proto, context.typeTable);
        // With no declared bounds, a one-element list holding the default type from the owner
        // lookup is returned.
        if (upperBounds.isEmpty()) {
            int i = DescriptorUtilsKt.a_4;
            yg6 owner = DescriptorLookups.findOwner(this);
            // Fails with a NullPointerException if no owner is found.
            owner.getClass();
            return kotlin.collections.a.b(owner.k().p());
        }
        TypeDeserializer typeDeserializer = context.typeDeserializer;
        // Bounds are converted in proto order, so declared bounds [A, B] yield [g(A), g(B)].
        ArrayList<KotlinType> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(upperBounds, 10));
        Iterator<ProtoBuf$Type> it = upperBounds.iterator();
        while (it.hasNext()) {
            arrayList.add(typeDeserializer.g(it.next()));
        }
        return arrayList;
    }

    @Override
    public final void reportCycle(KotlinType kotlinType) {
        // Deserialized bounds are expected to be acyclic, so any reported cycle is raised as an
        // exception rather than handled.
        throw new IllegalStateException("There should be no cycles for deserialized type parameters, but found for: " + this);
    }
}
