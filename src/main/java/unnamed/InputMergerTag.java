/*
 * Holds the log tag WorkManagerLogger.createTag builds from "InputMerger".
 */
package unnamed;

public final class InputMergerTag {
    public static final String TAG = WorkManagerLogger.createTag("InputMerger");
}
