/*
 * Reads a raw Android resource fully into a String, decoding it as UTF-8, and closes the stream on
 * both success and failure.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class RawResourceReader {
    public final SharedPreferences preferences;
    public final Resources resources;

    public RawResourceReader(SharedPreferences sharedPreferences, Resources resources) {
        // Throws NullPointerException at construction when resources is null, rather than failing
        // on the first read.
        resources.getClass();
        this.preferences = sharedPreferences;
        this.resources = resources;
    }

    /**
     * Copies the stream through a 1024-char buffer into a StringWriter until read returns -1, so
     * an empty resource yields an empty string.
     */
    public final String readRawResource(int resId) throws IOException {
        InputStream stream = this.resources.openRawResource(resId);
        stream.getClass();
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read != -1) {
                    writer.write(buffer, 0, read);
                } else {
                    // On success the stream is closed with a null cause before the text is
                    // returned.
                    ContentHelper.closeFinally(stream, null);
                    return writer.toString();
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                // On failure the finally block passes the stream and the caught error to
                // closeFinally, and then the original error propagates to the caller.
                ContentHelper.closeFinally(stream, error);
            }
        }
    }
}
