/*
 * Holds the WorkManager log tag for "StorageNotLowTracker", prefixed by tagWithPrefix.
 */
package unnamed;

public final class StorageNotLowTrackerTag {
    public static final String TAG = WorkManagerLogger.tagWithPrefix("StorageNotLowTracker");
}
