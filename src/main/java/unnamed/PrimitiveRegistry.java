/*
 * Keeps two registries, primitive constructors keyed by key type and primitive type, and wrappers
 * keyed by key class, and each key holds one entry. Registering an entry equal to the stored one
 * does nothing, while a non-equal one throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap constructors;
    public final HashMap wrappers;

    public PrimitiveRegistry() {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }

    /**
     * Copies both maps of the PrimitiveRegistry2 into new HashMaps, so later registrations here
     * leave the source maps unchanged.
     */
    public PrimitiveRegistry(final PrimitiveRegistry2 primitiveRegistry2) {
        this.constructors = new HashMap(primitiveRegistry2.primitiveConstructors);
        this.wrappers = new HashMap(primitiveRegistry2.primitiveWrappers);
    }

    public final void registerConstructor(final ConstructorEntry value) throws GeneralSecurityException {
        if (value != null) {
            final ConstructorKey key = new ConstructorKey(value.keyType, value.primitiveType);
            final HashMap constructors = this.constructors;
            if (!constructors.containsKey(key)) {
                constructors.put(key, value);
                return;
            }
            final ConstructorEntry existing = (ConstructorEntry) constructors.get(key);
            // Equality is checked in both directions, so an asymmetric equals on either entry
            // cannot let a differing entry pass.
            if (existing.equals(value) && value.equals(existing)) {
                return;
            }
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
        } else {
            // A null entry goes to ViewPaddingApplier.throwNullPointer with this message and is
            // never stored.
            ViewPaddingApplier.throwNullPointer("primitive constructor must be non-null");
        }
    }

    public final void registerWrapper(final WrapperEntry wrapper) throws GeneralSecurityException {
        // A null wrapper fails here at getKeyClass with NullPointerException.
        final Class keyClass = wrapper.getKeyClass();
        final HashMap wrappers = this.wrappers;
        if (!wrappers.containsKey(keyClass)) {
            wrappers.put(keyClass, wrapper);
            return;
        }
        final WrapperEntry existing = (WrapperEntry) wrappers.get(keyClass);
        if (existing.equals(wrapper) && wrapper.equals(existing)) {
            return;
        }
        throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(keyClass.toString()));
    }
}
