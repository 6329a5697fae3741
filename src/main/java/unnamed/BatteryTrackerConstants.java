/*
 * Holds one shared log tag, built once from the BatteryChrgTracker label.
 */
package unnamed;

public final class BatteryTrackerConstants {
    public static final String tag = WorkManagerLogger.createTag("BatteryChrgTracker");
}
