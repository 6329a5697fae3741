/*
 * Maps pairs of key class and primitive class to constructors, and maps primitive classes to
 * wrappers. Both maps are copied from a RegistryConfig at construction, so later changes to the
 * config's maps do not reach this registry. getPrimitive looks up the constructor for the key's
 * runtime class and builds a primitive from one key. wrap finds the wrapper for a primitive class
 * and gives it the keyset, the annotations and a source that refers back to this registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry2 {
  public final HashMap primitiveConstructors;
  public final HashMap wrappers;

  public PrimitiveRegistry2(RegistryConfig primitives) {
    this.primitiveConstructors = new HashMap<>(primitives.constructors);
    this.wrappers = new HashMap<>(primitives.wrappers);
  }

  public final Object getPrimitive(CryptoKey key, Class primitiveClass)
      throws GeneralSecurityException {
    Class keyClass = key.getClass();
    ConstructorLookupKey lookupKey = new ConstructorLookupKey(keyClass, primitiveClass);
    // A missing pair throws GeneralSecurityException, and the message includes the pair's
    // description.
    if (!this.primitiveConstructors.containsKey(lookupKey)) {
      String description = lookupKey.toString();
      int capacity = description.length() + 102;
      String message = StringHelpers.appendAll(new StringBuilder(capacity), "No PrimitiveConstructor for ", description,
          " available, see https://developers.google.com/tink/faq/registration_errors");
      throw new GeneralSecurityException(message);
    } else {
      KeyPrimitiveFactory constructor = (KeyPrimitiveFactory) this.primitiveConstructors.get(lookupKey);
      return constructor.create(key);
    }
  }

  public final Object wrap(KeysetEntries keyset, KeysetAnnotations annotations, Class primitiveClass)
      throws GeneralSecurityException {
    // An unregistered primitive class throws GeneralSecurityException before any wrapper is
    // called.
    if (!this.wrappers.containsKey(primitiveClass)) {
      throw new GeneralSecurityException("No wrapper found for ".concat(primitiveClass.toString()));
    } else {
      PrimitiveFactory4 wrapper = (PrimitiveFactory4) this.wrappers.get(primitiveClass);
      // The WrappedPrimitiveSource carries this registry and the chosen wrapper into
      // createPrimitive.
      return wrapper.createPrimitive(keyset, annotations, new WrappedPrimitiveSource(this, wrapper));
    }
  }
}
