/*
 * Computes a value on demand from the built-ins customizer. It calls FindClassInModuleKt.c with
 * the module read through customizer.g(), the descriptor a.h and a new ClassDescriptorFactory over
 * the storage manager, then returns v() of the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class BuiltInsClassLoader implements Function0 {

    public final JvmBuiltInsCustomizer customizer;

    public final LockBasedStorageManager storageManager;

    public BuiltInsClassLoader(JvmBuiltInsCustomizer customizer, LockBasedStorageManager storageManager) {
        this.customizer = customizer;
        this.storageManager = storageManager;
    }

    @Override
    public final Object invoke() {
        // customizer.g() is read twice at invocation time, not at construction.
        return FindClassInModuleKt.c(this.customizer.g().a, kotlin.reflect.jvm.internal.impl.builtins.jvm.a.h, new ClassDescriptorFactory(this.storageManager, this.customizer.g().a)).v();
    }
}
