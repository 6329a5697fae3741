/*
 * Declares a factory that builds a package view descriptor from a module descriptor, a PathNode
 * name and a storage manager. DefaultFactory constructs the implementation directly, and Constants
 * holds a shared instance with a named Variant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public interface PackageViewDescriptorFactory {

    static final Constants DEFAULT = Constants.INSTANCE;

    PackageViewDescriptorImpl create(ModuleDescriptorImpl moduleDescriptor, PathNode fqName, LockBasedStorageManager storageManager);

    static final class DefaultFactory implements PackageViewDescriptorFactory {

        public static final DefaultFactory INSTANCE = new DefaultFactory();

        @Override
        public final PackageViewDescriptorImpl create(ModuleDescriptorImpl moduleDescriptor, PathNode fqName, LockBasedStorageManager storageManager) {
            return new PackageViewDescriptorImpl(moduleDescriptor, fqName, storageManager);
        }
    }

    static final class Constants {

        public static final Constants INSTANCE = new Constants();

        /**
         * The private constructor leaves INSTANCE as the only Constants object.
         */
        private Constants() {
        }

        public static final Variant FACTORY_DESCRIPTOR = new Variant("PackageViewDescriptorFactory", 2);
    }
}
