/*
 * Lazy Function0 whose behaviour is chosen by the constructor used. The three-argument resolver
 * constructor sets variant 0, which loads field annotations for a property. The
 * boolean-and-two-functions constructor sets variant 1, which runs one of two callbacks. The two
 * Object fields are reused by both variants with different types, so invoke casts them according
 * to variant.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeferredComputation implements Function0 {
    public final int variant;
    public final boolean condition;
    public final Object onPositive;
    public final Object onNeutral;

    public DeferredComputation(boolean z, Function0 function0, Function0 function02) {
        this.variant = 1;
        this.condition = z;
        this.onPositive = function0;
        this.onNeutral = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.onNeutral;
        Object obj2 = this.onPositive;
        boolean z = this.condition;
        switch (i) {
            case 0:
                ProtoResolver resolver = (ProtoResolver) obj2;
                ProtoBuf$Property property = (ProtoBuf$Property) obj;
                ResolverContext context = resolver.context;
                // The owner must map to a container. Otherwise no annotations are loaded and the
                // empty list is returned.
                MemberContainer container = resolver.toContainer(context.owner);
                List list;
                if (container != null) {
                    ResolverComponents components = context.components;
                    // A true condition loads delegate-field annotations and false loads
                    // backing-field annotations, both for the same property and container.
                    if (z) {
                        list = CollectionsKt.r0(components.annotationLoader.loadDelegateFieldAnnotations(container, property));
                    } else {
                        list = CollectionsKt.r0(components.annotationLoader.loadBackingFieldAnnotations(container, property));
                    }
                } else {
                    list = null;
                }
                // Callers always get a list: a missing container gives EmptyList.INSTANCE, never
                // null.
                return list == null ? EmptyList.INSTANCE : list;
            default:
                // Exactly one callback runs. With condition true only onPositive is invoked, and
                // with false only onNeutral is invoked.
                if (z) {
                    ((Function0) obj2).invoke();
                } else {
                    ((Function0) obj).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredComputation(ProtoResolver protoResolver, boolean z, ProtoBuf$Property protoBuf$Property) {
        this.variant = 0;
        this.onPositive = protoResolver;
        this.condition = z;
        this.onNeutral = protoBuf$Property;
    }
}
