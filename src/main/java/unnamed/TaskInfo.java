/*
 * Immutable pair of a string and a value, both set once in the constructor.
 */
package unnamed;

public final class TaskInfo {
    public final String emotion;
    public final androidx.work.a text;

    public TaskInfo(String emotion, androidx.work.a data) {
        this.emotion = emotion;
        this.text = data;
    }
}
