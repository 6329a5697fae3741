/*
 * Provides one shared instance backed by a storage manager labelled "FallbackBuiltIns".
 * initialize(true) is called before the instance is published to INSTANCE, and the
 * platform-dependency filter it reports is the accept-all one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends PrimitiveTypeMapper {
   public static final FallbackBuiltIns INSTANCE;

   static {
      FallbackBuiltIns builtIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
      builtIns.initialize(true);
      INSTANCE = builtIns;
   }

   @Override
   public final DeclarationFilter getPlatformDependencies() {
      return DeclarationFilter.AcceptAll.INSTANCE;
   }

   public FallbackBuiltIns(LockBasedStorageManager manager) {
      super(manager);
   }
}
