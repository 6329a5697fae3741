/*
 * A callback for progress values and for coded events that carry a string.
 */
package unnamed;

public interface ProgressListener2 {
    void onEvent(int i, long j, String str);
    
    void onProgress(long j, int i);
}
