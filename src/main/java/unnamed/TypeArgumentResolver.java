/*
 * Resolves the Java type of one type argument, picked by index, of a reflected type obtained from
 * the supplied function. Raw classes give their array component type or Object, generic arrays
 * give their component type for index 0 only, and parameterized types give the indexed argument
 * with a wildcard replaced by one of its bounds. Any other case goes to ReflectionErrors.raise,
 * after which null is returned.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class TypeArgumentResolver implements Function0
{
    public final Function0 function;
    public final int index;
    
    public TypeArgumentResolver(final int index, final Function0 function) {
        this.function = function;
        this.index = index;
    }
    
    @Override
    public Object invoke() {
        final ReflectedType reflectedType = (ReflectedType)this.function.invoke();
        // arguments is read only in the parameterized-type branch below.
        final LazyValue arguments = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, new TypeArgumentsLoader(0, reflectedType));
        final Type javaType = reflectedType.getJavaType();
        // For a raw class the index is ignored: String[] gives String, and a non-array class gives
        // Object.
        if (javaType instanceof Class<?>) {
            final Class clazz = (Class)javaType;
            Class clazz2;
            if (clazz.isArray()) {
                clazz2 = ((Class<?>)clazz).getComponentType();
            }
            else {
                clazz2 = Object.class;
            }
            return clazz2;
        }
        if (javaType instanceof GenericArrayType) {
            // A generic array such as List<String>[] has one argument, its component type, so only
            // index 0 is valid.
            if (this.index == 0) {
                final Type genericComponentType = ((GenericArrayType)javaType).getGenericComponentType();
                return genericComponentType;
            }
            ReflectionErrors.raise(reflectedType, "Array type has been queried for a non-0th argument: ");
            return null;
        }
        else {
            if (javaType instanceof ParameterizedType) {
                // List.get throws IndexOutOfBoundsException when index is not below the argument
                // count.
                final Type type = (Type)((List)arguments.getValue()).get(this.index);
                if (!(type instanceof WildcardType)) {
                    return type;
                }
                final WildcardType wildcardType = (WildcardType)type;
                final Type[] lowerBounds = wildcardType.getLowerBounds();
                // The lower bounds are checked first; if that yields null, the first upper bound
                // is used. Java gives every wildcard at least one upper bound, Object when none is
                // written.
                Type bound = LongArrayOps.singleOrNull(lowerBounds);
                if (bound == null) {
                    final Type[] upperBounds = wildcardType.getUpperBounds();
                    bound = LongArrayOps.first(upperBounds);
                }
                return bound;
            }
            ReflectionErrors.raise(reflectedType, "Non-generic type has been queried for arguments: ");
            return null;
        }
    }
}
