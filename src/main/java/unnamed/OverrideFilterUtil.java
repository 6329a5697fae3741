package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

/**
 * Reduces candidates to the most specific ones by descriptor. Conflicting candidates are kept
 * alongside the most specific one.
 */
public final class OverrideFilterUtil {
    public static final <H> Collection<H> filterMostSpecific(Collection<? extends H> collection, Function1<? super H, ? extends kotlin.reflect.jvm.internal.impl.descriptors.a> descriptorByHandle) {
        // With 0 or 1 elements there is nothing to compare, so the same collection instance is
        // returned.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        LinkedList queue = new LinkedList<>(collection);
        // result is a set, so a handle reached from several passes is added only once.
        CompactSet result = new CompactSet<>();
        while (!queue.isEmpty()) {
            Object first = CollectionsKt.K(queue);
            CompactSet conflicts = new CompactSet<>();
            ArrayList overridables = OverridingUtil.g(first, queue, descriptorByHandle, new TypeUpperBoundLambda(2, conflicts));
            // A lone overridable with no conflicts is taken as is. Otherwise the most specific one
            // is kept, plus every candidate that fails the check against it.
            if (overridables.size() == 1 && conflicts.isEmpty()) {
                result.add(CollectionsKt.e0(overridables));
            } else {
                Object mostSpecific = OverridingUtil.s(overridables, descriptorByHandle);
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = descriptorByHandle.invoke((H) mostSpecific);
                for (Object candidate : overridables) {
                    if (!OverridingUtil.k(descriptor, descriptorByHandle.invoke((H) candidate))) {
                        conflicts.add(candidate);
                    }
                }
                if (!conflicts.isEmpty()) {
                    result.addAll(conflicts);
                }
                result.add(mostSpecific);
            }
        }
        return result;
    }
}
