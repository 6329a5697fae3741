package unnamed;

public abstract class SpecialClassFinder extends ClassFinderBase {
    public static final int FLAGS = 0;
    
    /**
     * Returns the descriptor found with {@code ANNOTATED_ELEMENT_FILTER} when the descriptor's
     * name is in the special name set, otherwise null.
     *
     * @param baseClassName the descriptor to look up
     */
    public static final ClassDescriptor findSpecialDescriptor(ClassDescriptor baseClassName) {
        // Assumes the descriptor is a NamedDescriptor. Any other type fails with
        // ClassCastException before the name check.
        Name opName = ((NamedDescriptor) baseClassName).getName();
        if (!ClassFinderBase.specialNames.contains(opName)) {
            return null;
        }

        return (ClassDescriptor) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(baseClassName, ReflectionLambdas.ANNOTATED_ELEMENT_FILTER);
    }
}
