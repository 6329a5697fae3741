/*
 * Holds the tag that WorkManagerLogger.createTag builds from "Data", created once when the class
 * loads.
 */
package unnamed;

public final class DataConstants {
    public static final String DATA_NAME = WorkManagerLogger.createTag("Data");
}
