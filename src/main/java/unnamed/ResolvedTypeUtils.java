/*
 * Returns the descriptor cached for a type, or builds one with TypeFactory when the cache has
 * none. This method does not put the built descriptor into the cache.
 */
package unnamed;

public final class ResolvedTypeUtils {
   public static final StringableDescriptor getOrCreateType(KotlinTypeHolder type) {
      StringableDescriptor descriptor = (StringableDescriptor)TypeRegistry.cache.get(type);
      if (descriptor == null) {
         descriptor = TypeFactory.create(type);
      }

      return descriptor;
   }
}
