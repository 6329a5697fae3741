package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lyft.kronos.internal.ntp.SntpClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Map;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * Two untyped slots, each reused by unrelated roles. They hold a file channel and lock, a map and
 * its storage, or a preference store used by cacheTimes. Each method casts them to the role it
 * expects.
 */
public final class CrossProcessLock implements StateHolder {

    private static final String TAG = "CrossProcessLock";

    public Object lockOrValue;
    public Object channelOrStorage;

    public CrossProcessLock(Object lockOrValue, Object channelOrStorage) {
        this.lockOrValue = lockOrValue;
        this.channelOrStorage = channelOrStorage;
    }

    public CrossProcessLock(Map map) {
        lockOrValue = map;
        // lockOrValue holds the map. channelOrStorage holds a value built by the storage manager
        // from a function of this.
        channelOrStorage = new LockBasedStorageManager("Java nullability annotation states").e(new MultiCaseFunction1(3, this));
    }

    /**
     * Acquires a lock on the "generatefid.lock" file in the app's files directory and returns a
     * {@link CrossProcessLock} holding it, or {@code null} if it could not be acquired.
     * <p>
     * The caller should call {@link #release()} when no longer using the lock.
     */
    public static CrossProcessLock acquire(Context context) {
        FileChannel fileChannel = null;
        FileLock lock = null;
        try {
            File fidGenerationLockFile = new File(
                    context.getFilesDir(), "generatefid.lock");

            fileChannel = new RandomAccessFile(fidGenerationLockFile, "rw")
                    .getChannel();
            // Blocks until the lock held by another process is released.
            lock = fileChannel.lock();

            // The channel goes first and the lock second. release() casts the two slots in exactly
            // that order.
            return new CrossProcessLock(fileChannel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Failures are logged, not thrown. The steps below undo whatever was obtained, and the
            // method returns null.
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // Reached only after a failure. Releases the lock if one was taken, ignoring errors.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) { /* best effort only */ }
        }

        // close the channel if it was opened
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException e) { /* best effort only */ }
        }

        return null;
    }

    /**
     * Releases the lock and closes its file channel.
     */
    public void release() {
        try {
            // The lock is released before its channel is closed.
            FileLock lock = (FileLock) channelOrStorage;
            lock.release();
            FileChannel channel = (FileChannel) lockOrValue;
            channel.close();
        } catch (IOException e) {
            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }

    public void cacheTimes(SntpClient.a responseTime) {
        // All three values are written while holding this instance's monitor. Each apply() is a
        // separate edit and is written to disk asynchronously.
        synchronized (this) {
            PreferenceStore storage = (PreferenceStore) lockOrValue;
            long j = responseTime.a;
            ((SharedPreferences) storage.preferences).edit().putLong("com.lyft.kronos.cached_current_time", j).apply();

            storage = (PreferenceStore) lockOrValue;
            j = responseTime.b;
            ((SharedPreferences) storage.preferences).edit().putLong("com.lyft.kronos.cached_elapsed_time", j).apply();

            storage = (PreferenceStore) lockOrValue;
            j = responseTime.c;
            ((SharedPreferences) storage.preferences).edit().putLong("com.lyft.kronos.cached_offset", j).apply();
            Unit unit = Unit.INSTANCE;
        }
    }

    public CrossProcessLock() {}
}
