package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public final class MainDispatcherDelegate extends MainDispatcher implements Delay {
    public final LazyValue delegate;
    public final VolatileSlot<CoroutineDispatcher> localDelegate;

    public MainDispatcherDelegate(RetryingInvoker retryingInvoker) {
        this.delegate = kotlin.b.b(retryingInvoker);
        this.localDelegate = new VolatileSlot<>();
    }

    @Override // kotlinx.coroutines.Delay
    public final DisposableHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext coroutineContext) {
        Delay delay;
        CoroutineDispatcher s = currentDelegate();
        if (s instanceof Delay) {
            delay = (Delay) s;
        } else {
            delay = null;
        }
        return (delay == null ? MainDispatcherDelay.delayDispatcher : delay).invokeOnTimeout(j, runnable, coroutineContext);
    }

    @Override // kotlinx.coroutines.Delay
    public final void scheduleResumeAfterDelay(long j, kotlinx.coroutines.c cVar) {
        Delay delay;
        CoroutineDispatcher s = currentDelegate();
        if (s instanceof Delay) {
            delay = (Delay) s;
        } else {
            delay = null;
        }
        (delay == null ? MainDispatcherDelay.delayDispatcher : delay).scheduleResumeAfterDelay(j, cVar);
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        currentDelegate().dispatch(coroutineContext, runnable);
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        currentDelegate().dispatchYield(coroutineContext, runnable);
    }

    @Override // unnamed.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return currentDelegate().isDispatchNeeded(coroutineContext);
    }

    @Override // unnamed.MainDispatcher
    public final MainDispatcher getImmediate() {
        MainDispatcher r;
        CoroutineDispatcher s = currentDelegate();
        if (s instanceof MainDispatcher) {
            r = (MainDispatcher) s;
        } else {
            r = null;
        }
        if (r != null) {
            MainDispatcher r1 = r.getImmediate();
            if (r1 != null) {
                return r1;
            }
        }
        return this;
    }

    public final CoroutineDispatcher currentDelegate() {
        CoroutineDispatcher s = this.localDelegate.read();
        if (s == null) {
            return (CoroutineDispatcher) this.delegate.getValue();
        }
        return s;
    }

    // Holds a value accessed through Unsafe, recording the reader and detecting a concurrent writer.
    public static final class VolatileSlot<T> {
        public static final AtomicReferenceFieldUpdater readerUpdater = AtomicReferenceFieldUpdater.newUpdater(VolatileSlot.class, Object.class, "reader$volatile");
        public static final long readerOffset;
        public static final AtomicIntegerFieldUpdater readersUpdater;
        public static final AtomicReferenceFieldUpdater writerUpdater;
        public static final long writerOffset;
        public static final AtomicReferenceFieldUpdater _exceptionWhenReading$FU;
        public static final long exceptionOffset;
        public static final AtomicReferenceFieldUpdater _value$FU;
        public static final long valueOffset;
        private volatile Object exceptionWhenReading$volatile;
        private volatile Object reader$volatile;
        private volatile int readers$volatile;
        private volatile Object writer$volatile;
        private volatile Object _value$volatile = null;

        public final T read() {
            Throwable exception = new Throwable("reader location");
            readerUpdater.getClass();
            UnsafeAccess.unsafe.putObjectVolatile(this, readerOffset, exception);
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = readersUpdater;
            atomicIntegerFieldUpdater.incrementAndGet(this);
            writerUpdater.getClass();
            Throwable objectVolatile = (Throwable) UnsafeAccess.unsafe.getObjectVolatile(this, writerOffset);
            if (objectVolatile != null) {
                IllegalStateException concurrentUse = new IllegalStateException("Dispatchers.Main is used concurrently with setting it", objectVolatile);
                _exceptionWhenReading$FU.getClass();
                UnsafeAccess.unsafe.putObjectVolatile(this, exceptionOffset, concurrentUse);
            }
            _value$FU.getClass();
            T t = (T) UnsafeAccess.unsafe.getObjectVolatile(this, valueOffset);
            atomicIntegerFieldUpdater.decrementAndGet(this);
            return t;
        }

        static {
            try {
                readerOffset = UnsafeAccess.unsafe.objectFieldOffset(VolatileSlot.class.getDeclaredField("reader$volatile"));
                readersUpdater = AtomicIntegerFieldUpdater.newUpdater(VolatileSlot.class, "readers$volatile");
                writerUpdater = AtomicReferenceFieldUpdater.newUpdater(VolatileSlot.class, Object.class, "writer$volatile");
                writerOffset = UnsafeAccess.unsafe.objectFieldOffset(VolatileSlot.class.getDeclaredField("writer$volatile"));
                _exceptionWhenReading$FU = AtomicReferenceFieldUpdater.newUpdater(VolatileSlot.class, Object.class, "exceptionWhenReading$volatile");
                exceptionOffset = UnsafeAccess.unsafe.objectFieldOffset(VolatileSlot.class.getDeclaredField("exceptionWhenReading$volatile"));
                _value$FU = AtomicReferenceFieldUpdater.newUpdater(VolatileSlot.class, Object.class, "_value$volatile");
                valueOffset = UnsafeAccess.unsafe.objectFieldOffset(VolatileSlot.class.getDeclaredField("_value$volatile"));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
