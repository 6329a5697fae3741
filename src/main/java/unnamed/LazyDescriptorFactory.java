/*
 * Builds a type from the owner's type constructor with empty attributes and no type arguments. The
 * type's scope is a LazyScope made from the shared storage manager and a ScopeFactory.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyDescriptorFactory implements Function0 {
   public final ModuleOwner owner;
   public final ModuleSource module;

   public LazyDescriptorFactory(ModuleOwner owner, ModuleSource module) {
      this.owner = owner;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      TypeAttributeSet.Companion.getClass();
      TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
      TypeConstructorHandle constructor = this.owner.getTypeConstructor();
      List arguments = Collections.EMPTY_LIST;
      // The ScopeFactory receives this instance, so it can read the public owner and module
      // fields.
      ScopeFactory scopeFactory = new ScopeFactory(0, this);
      LockBasedStorageManager storageManager = LockBasedStorageManager.e;
      // requireNonNull fails fast if the shared storage manager is missing. The final false
      // argument goes straight to TypeBuilder.build.
      return TypeBuilder.build(new LazyScope(Objects.requireNonNull(storageManager), scopeFactory), attributes, constructor, arguments, false);
   }
}
