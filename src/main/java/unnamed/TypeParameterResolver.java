/*
 * Resolves type parameter elements for one generic declaration through a memoized lookup from the
 * owner's cache, falling back to the owner's scheduler when that lookup yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class TypeParameterResolver implements Resolver2 {
    public final ScopedProvider containingDeclaration;
    public final int index;
    public final ScreenState owner;
    public final ParamFunction<TypeParameterElement, ResolvedTypeParameter> typeCache;
    public final LinkedHashMap typeParameterIndices;

    public TypeParameterResolver(ScreenState scopedProvider, ScopedProvider scopedProvider2, GenericType genericType, int i) {
        this.owner = scopedProvider;
        this.containingDeclaration = scopedProvider2;
        this.index = i;
        ArrayList typeParameters = genericType.getTypeParameters();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Maps each type parameter to its position in declaration order; for example, the list K,
        // V gives K to 0 and V to 1. A repeated element keeps its first iteration slot but takes
        // its last index.
        int i2 = 0;
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            linkedHashMap.put(it.next(), Integer.valueOf(i2));
            i2++;
        }
        this.typeParameterIndices = linkedHashMap;
        this.typeCache = this.owner.repository.cache.createMemoizedFunction(new LambdaDispatcher8(4, this));
    }

    @Override
    public final TypeParameterDescriptor resolve(TypeParameterElement typeParameter) {
        ResolvedTypeParameter resolved = this.typeCache.invoke(typeParameter);
        // A null from the cache sends the element to the owner's scheduler instead.
        return resolved != null ? resolved : this.owner.scheduler.resolve(typeParameter);
    }
}
