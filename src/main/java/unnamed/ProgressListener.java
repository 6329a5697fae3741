/*
 * Callback interface reporting a status code, a start, progress as a long with a completion flag,
 * a total and current range, a failure with message and cause, and an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ProgressListener {
    void onStatus(int status);

    void onStart();

    void onProgress(long downloaded, boolean complete);

    void onRange(int total, int current);

    void onFailure(String message, Exception cause);

    void onIoError(IOException e);
}
