/*
 * Abstract base for accessors that read and write typed values at offsets in objects or at raw
 * addresses, and that report status, count and readiness; subclasses supply all of these. Each
 * instance gets a lock from its constructor. getMd5Digest caches one MD5 digest in a static field
 * while synchronized on that lock.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sun.misc.Unsafe;

public abstract class MemoryAccessor2 {

    public final Object lock;
    public static MessageDigest md5Digest;

    public MemoryAccessor2(Unsafe unsafe) {
        this.lock = unsafe;
    }

    /**
     * kind 2 gives a plain Object, 3 gives an f1 instance, and any other value gives a TaskRunner5
     * that receives this.
     */
    public MemoryAccessor2(int kind) {
        switch(kind) {
            case 2:
                this.lock = new Object();
                break;
            case 3:
                this.lock = new com.google.android.gms.internal.ads.f1();
                break;
            default:
                this.lock = new TaskRunner5(0, this);
        }
    }

    public abstract long getBaseOffset();

    public abstract double getDouble(long offset, Object target);

    public abstract void flush();

    public boolean isDirectEmpty() {
        // True only when status is 3, isReady() is true and the count is 0, checked in that order
        // with short-circuiting.
        return this.getStatus() == 3 && this.isReady() && this.getCount() == 0;
    }

    public abstract float getFloat(long offset, Object target);

    public SignalFuture createDescriptor() {
        // Throws ClassCastException unless lock is a TaskRunner5, which holds only for the int
        // constructor with a kind other than 2 or 3.
        return com.google.android.gms.internal.ads.q4.a.S0_2((TaskRunner5) this.lock);
    }

    public MessageDigest getMd5Digest() {
        synchronized(this.lock) {
            MessageDigest digest = md5Digest;
            if (digest != null) {
                return digest;
            }

            // If getInstance throws on both passes, md5Digest stays null and null is returned.
            for(int i = 0; i < 2; ++i) {
                try {
                    digest = MessageDigest.getInstance("MD5");
                    md5Digest = digest;
                } catch (NoSuchAlgorithmException e) {
                }
            }

            return md5Digest;
        }
    }

    public abstract void putInt2(long address, int value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract int getStatus();

    public abstract int getCount();

    public abstract boolean isReady();

    public abstract void start();

    public abstract void stop();

    public abstract com.google.android.gms.internal.ads.l4 getHandle();

    public abstract com.google.android.gms.internal.ads.g1 getTarget();

    public abstract int getMode();

    public abstract int getSize();

    public abstract long getTimestamp();

    public abstract long getDuration();

    public abstract boolean isEnabled();

    public abstract int getPriority();

    public abstract int getLevel();
}
