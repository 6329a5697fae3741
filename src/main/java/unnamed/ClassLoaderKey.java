/*
 * Lets a class loader serve as a key in hashed collections without keeping the loader reachable.
 * The hash is the loader's identity hash, taken once at construction. Equality compares the
 * loaders that the weak references still hold.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int identityHash;
    public final WeakReference<ClassLoader> loaderRef;

    public ClassLoaderKey(ClassLoader classLoader) {
        // Forces a NullPointerException for a null loader before any field is set.
        classLoader.getClass();
        loaderRef = new WeakReference<>(classLoader);
        identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by identity at call time, so once both loaders are collected, two cleared keys
        // compare equal even if their stored hashes differ.
        return (other instanceof ClassLoaderKey) && loaderRef.get() == ((ClassLoaderKey)other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }

    @Override
    public final String toString() {
        String string;
        // Prints "<null>" once the loader is collected or its own toString returns null.
        Object classLoader = loaderRef.get();
        if (classLoader != null) {
            string = classLoader.toString();
            if (string != null) {
                return string;
            }
        }
        string = "<null>";
        return string;
    }
}
