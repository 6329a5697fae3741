/*
 * Function applied to the checker object it receives. It asks the marker for its descriptor and
 * passes it to the checker's d method only when the descriptor is non-null. It always returns
 * null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionMarkerFunction implements Function1 {
    public final CollectionMarker marker;
    public final List arguments;
    public final ScopeLookup scopeLookup;

    public CollectionMarkerFunction(ScopeLookup scopeLookup, TypeAttributes attributes, CollectionMarker marker, List arguments, boolean flag) {
        this.arguments = arguments;
        this.scopeLookup = scopeLookup;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.reflect.jvm.internal.impl.types.checker.c checker = (kotlin.reflect.jvm.internal.impl.types.checker.c) o;
        TypeDescriptor descriptor = this.marker.descriptor();
        if (descriptor != null) {
            checker.d(descriptor);
        }

        return null;
    }
}
