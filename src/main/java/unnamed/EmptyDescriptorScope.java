/*
 * Describes a scope with no constructors; everything else is left to DescriptorScope.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyDescriptorScope extends DescriptorScope {
    public EmptyDescriptorScope(DeclarationOwner containingDeclaration, StorageProvider storageManager) {
        // The base constructor takes the storage provider first, the reverse of this constructor's
        // order.
        super(storageManager, containingDeclaration);
    }

    @Override
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.e> getConstructors() {
        return EmptyList.INSTANCE;
    }
}
