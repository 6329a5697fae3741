/*
 * Runs codec work on the given Looper's thread. Message code 1 queues a plain MediaCodec input
 * buffer and code 2 a secure one, each described by a PendingBuffer; code 3 signals the owner's
 * callback and code 4 applies a Bundle of parameters. Failures are not thrown but stored in the
 * owner's error reference, which keeps only the first one. PendingBuffer objects from codes 1 and
 * 2 go back to the shared static CodecOwner.pool afterwards, whether queueing succeeded or not.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {

    public final CodecOwner owner;

    public CodecMessageHandler(CodecOwner owner, Looper looper) {
        super(looper);
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void handleMessage(Message message) {
        CodecOwner owner = this.owner;
        PendingBuffer pendingBuffer = null;
        switch (message.what) {
            case 1:
                pendingBuffer = (PendingBuffer) message.obj;
                int index = pendingBuffer.index;
                int size = pendingBuffer.size;
                long presentationTimeUs = pendingBuffer.presentationTimeUs;
                int flags = pendingBuffer.flags;
                try {
                    // The offset is always 0, so size counts bytes from the start of the buffer.
                    owner.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    // compareAndSet(null, e) stores e only if no error is recorded yet; the loop
                    // repeats only while the slot is still empty, so an earlier error is never
                    // overwritten.
                    AtomicReference<Throwable> atomicReference = owner.error;
                    do {
                        if (atomicReference.compareAndSet(null, e)) {
                            break;
                        }
                    } while (atomicReference.get() == null);

                }
                break;
            case 2:
                pendingBuffer = (PendingBuffer) message.obj;
                int secureIndex = pendingBuffer.index;
                MediaCodec.CryptoInfo cryptoInfo = pendingBuffer.cryptoInfo;
                long securePresentationTimeUs = pendingBuffer.presentationTimeUs;
                int secureFlags = pendingBuffer.flags;
                try {
                    // Secure queueing runs under the static CodecOwner.lock, so it is serialized
                    // with any other code holding that same lock.
                    Object lock = CodecOwner.lock;
                    synchronized (lock) {
                        owner.codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, securePresentationTimeUs, secureFlags);
                    }
                } catch (RuntimeException e) {
                    AtomicReference<Throwable> atomicReference = owner.error;
                    do {
                        if (atomicReference.compareAndSet(null, e)) {
                            break;
                        }
                    } while (atomicReference.get() == null);

                }
                break;
            case 3:
                owner.callback.signal();
                break;
            case 4:
                Bundle bundle = (Bundle) message.obj;
                try {
                    owner.codec.setParameters(bundle);
                } catch (RuntimeException e) {
                    AtomicReference<Throwable> atomicReference = owner.error;
                    do {
                        if (atomicReference.compareAndSet(null, e)) {
                            break;
                        }
                    } while (atomicReference.get() == null);

                }
                break;
            default:
                // An unknown code such as 7 is recorded as an IllegalStateException with message
                // "7", under the same keep-first rule.
                String str = String.valueOf(message.what);
                RuntimeException error = new IllegalStateException(str);
                AtomicReference<Throwable> atomicReference = owner.error;
                for (;;) {
                    if (atomicReference.compareAndSet(null, error)) {
                        break;
                    }
                    if (atomicReference.get() != null) {
                        break;
                    }
                }
                break;
        }
        // Only codes 1 and 2 set pendingBuffer; the pool is a static ArrayDeque, which is not
        // thread-safe, hence the lock on it.
        if (pendingBuffer != null) {
            ArrayDeque<PendingBuffer> pool = CodecOwner.pool;
            synchronized (pool) {
                pool.add(pendingBuffer);
            }
        }
    }
}
