/*
 * Base data fetcher for image loading. It opens a local URI through a ContentResolver, keeps the
 * opened data so it can be released later, and reports it as a local source. Subclasses supply how
 * their data type is opened and closed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T>
{
    public final Uri uri;
    public final ContentResolver contentResolver;
    /**
     * Set by loadData and closed by cleanup; stays null if opening failed.
     */
    public T data;
    public final boolean optionEnabled;
    
    public LocalUriFetcher(final ContentResolver contentResolver, final Uri uri, final boolean optionEnabled) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.optionEnabled = optionEnabled;
    }
    
    @Override
    public final void cleanup() {
        final T data = this.data;
        if (data != null) {
            try {
                // Close errors are swallowed, so cleanup never throws an IOException.
                this.close(data);
            }
            catch (IOException ex) {}
        }
    }
    
    public abstract void close(final T p0) throws IOException;
    
    @Override
    public final void cancel() {
    }
    
    @Override
    public final void loadData(final Priority priority, final DataFetcher.DataCallback<? super T> callback) {
        try {
            final T data = this.openData(this.uri, this.contentResolver);
            this.data = data;
            callback.onDataReady(data);
        }
        catch (FileNotFoundException ex) {
            // Level 3 is Log.DEBUG, which matches the Log.d call below.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", (Throwable)ex);
            }
            callback.onLoadFailed(ex);
        }
    }
    
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
    
    public abstract T openData(final Uri p0, final ContentResolver p1) throws FileNotFoundException;
}
