/*
 * Holds the log tag for the unfinished-work listener and one hour in milliseconds.
 */
package unnamed;

public abstract class WorkConstants {

    public static final String TAG;
    /**
     * 60*60*1000 = 3,600,000 ms; the L suffix makes the product a long.
     */
    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000L;

    static {
        TAG = LogTags.tagWithPrefix("UnfinishedWorkListener");
    }
}
