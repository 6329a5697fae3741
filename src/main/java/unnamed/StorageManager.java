package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * Factory interface for the storage primitives used by the reflection runtime: memoized and lazy
 * values (nullable or not), a lock, memoized functions (one variant weak), and a recursive cache
 * that takes a handler for recursive calls. The implementation decides how each is computed and
 * cached.
 */
public interface StorageManager {
    kotlin.reflect.jvm.internal.impl.storage.a createMemoizedValue(Function0 compute, EmptyList onRecursiveCall);

    LockBasedStorageManager.b createLock();

    LockBasedStorageManager.h createLazyValue(Function0 compute);

    LockBasedStorageManager.f createNullableLazyValue(Function0 compute);

    LockBasedStorageManager.j createMemoizedFunction(Function1 compute);

    kotlin.reflect.jvm.internal.impl.storage.b createRecursiveCache(SwitchingFunction0 compute, RecursionHandler onRecursiveCall);

    LockBasedStorageManager.k createWeakMemoizedFunction(Function1 compute);
}
