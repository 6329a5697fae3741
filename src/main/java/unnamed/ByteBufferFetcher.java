/*
 * Hands a model to a fetch callback in one of two ways, chosen by kind. Kind 0 treats the model as
 * a File and delivers its contents as a ByteBuffer, sending any IOException to the callback. Every
 * other kind delivers the model object itself. All kinds report a local data source and do nothing
 * on cancel or cleanup.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements ModelFetcher {
    public final int kind;
    public final Object model;

    public ByteBufferFetcher(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            case 1:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        // Kind 0 always yields ByteBuffer; other kinds report the model's runtime class.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.model.getClass();
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        switch (this.kind) {
            case 0:
                try {
                    // The cast assumes a kind 0 fetcher was built with a File; any other model
                    // type throws ClassCastException, which this catch does not handle.
                    callback.onDataReady(ByteBufferFiles.fromFile((File) this.model));
                    return;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on
                    // for this tag; the callback is told either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                    return;
                }
            default:
                callback.onDataReady(this.model);
                return;
        }
    }
}
