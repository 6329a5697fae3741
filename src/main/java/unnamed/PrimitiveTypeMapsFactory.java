/*
 * Builds three lookup maps covering every PrimitiveType constant: constant to secondary type,
 * primary type to secondary type, and secondary type back to primary. Each constant's two names
 * come from k().g() and i().g(), and mapper.findClass(...).defaultType() resolves each name to a
 * type. A null anywhere is reported and aborts the build. The maps are returned together in a
 * PrimitiveTypeMapper.Primitives.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeMapsFactory implements Function0 {
    public final PrimitiveTypeMapper mapper;

    public PrimitiveTypeMapsFactory(PrimitiveTypeMapper primitiveTypeMapper) {
        mapper = primitiveTypeMapper;
    }

    @Override
    public final Object invoke() {
        EnumMap byPrimitive = new EnumMap(PrimitiveType.class);
        HashMap primaryToSecondary = new HashMap();
        HashMap secondaryToPrimary = new HashMap();
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
            String primaryName = primitiveType.k().g();
            // A null name is reported with code 47 and a null type with code 48. Then throw null
            // raises a NullPointerException.
            if (primaryName == null) {
                PrimitiveTypeMapper.reportNull(47);
                throw null;
            }
            BuiltInType primaryType = mapper.findClass(primaryName).defaultType();
            if (primaryType == null) {
                PrimitiveTypeMapper.reportNull(48);
                throw null;
            }
            String secondaryName = primitiveType.i().g();
            if (secondaryName == null) {
                PrimitiveTypeMapper.reportNull(47);
                throw null;
            }
            BuiltInType secondaryType = mapper.findClass(secondaryName).defaultType();
            if (secondaryType == null) {
                PrimitiveTypeMapper.reportNull(48);
                throw null;
            }
            // byPrimitive keys only to the secondary type; reach the primary type through the two
            // HashMaps.
            byPrimitive.put(primitiveType, secondaryType);
            primaryToSecondary.put(primaryType, secondaryType);
            // If two constants resolved to the same type, each HashMap would keep only the later
            // entry.
            secondaryToPrimary.put(secondaryType, primaryType);
        }
        return new PrimitiveTypeMapper.Primitives(byPrimitive, primaryToSecondary, secondaryToPrimary);
    }
}
