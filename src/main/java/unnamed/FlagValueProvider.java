/*
 * Bundles many small services behind one class: ad-error lookup by code, media-load retry rules,
 * ByteBuffer file writing, clock and Handler access, plain bitmap allocation and recycling, a
 * not-null argument check, and flag reads. The nine static instances carry variants 0 to 8, and
 * the two Source constructors set 13 and 17. Only getFlagValue reads the variant, so all other
 * methods behave the same in every instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.Loader;

import com.peltador.android.ads.core.data.network.response.AdError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import androidx.media3.exoplayer.upstream.Allocator;

public class FlagValueProvider implements ContentSource, Encoder, BitmapReleaseListener, BitmapSupplier, Allocator, ValueProvider, Resettable, ScopedPool {
    public final static FlagValueProvider ZERO = new FlagValueProvider(0);
    public final static FlagValueProvider ONE = new FlagValueProvider(1);
    public final static FlagValueProvider TWO = new FlagValueProvider(2);
    public final static FlagValueProvider THREE = new FlagValueProvider(3);
    public final static FlagValueProvider FOUR = new FlagValueProvider(4);
    public final static FlagValueProvider FIVE = new FlagValueProvider(5);
    public final static FlagValueProvider SIX = new FlagValueProvider(6);
    public final static FlagValueProvider SEVEN = new FlagValueProvider(7);
    public final static FlagValueProvider EIGHT = new FlagValueProvider(8);

    /**
     * Selects the branch in getFlagValue. Values 0 to 5 have their own cases, and every other
     * value, including 6 to 8, 13 and 17, falls to the default case.
     */
    public final int variant;

    public FlagValueProvider(int v) {
        this.variant = v;
    }

    public FlagValueProvider(Source source, Listener listener) {
        this.variant = 13;
        // getClass serves only as a null check, throwing NullPointerException on a null argument;
        // neither argument is kept.
        source.getClass();
        listener.getClass();
    }
    public FlagValueProvider(Source source) {
        this.variant = 17;
        source.getClass();
    }

    /**
     * Scans the AdError constants in declaration order and takes the first one with a matching
     * code; a code that matches none yields UNKNOWN_ERROR rather than null.
     */
    public static AdError findAdErrorByCode(int code) {
        AdError adError = null;
        for (AdError value : AdError.values()) {
            if (value.getCode() == code) {
                adError = value;
                break;
            }
        }
        return adError == null ? AdError.UNKNOWN_ERROR : adError;
    }

    public int getCodeMapping(int code) {
        // Maps 7 to 6 and every other code, including 0 and negatives, to 3.
        return code == 7 ? 6 : 3;
    }

    public static RetryDecision createRetryInfo(RetryState loadEventInfo, LoadFailure loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource.InvalidResponseCodeException) exception).responseCode;
            if (responseCode == 403 ||
                    responseCode == 404 ||
                    responseCode == 410 ||
                    responseCode == 416 ||
                    responseCode == 500 ||
                    responseCode == 503) {
                // Retries only when more than one attempt remains. With maxAttempts 3 and attempts
                // 1 the gap is 2, giving a decision of 60000 ms and 2. With attempts 2 the gap is
                // 1 and null is returned, as for any other status or exception type.
                if (loadEventInfo.maxAttempts - loadEventInfo.attempts > 1) {
                    return new RetryDecision(60 * 1000L, 2);
                }
            }
        }
        return null;
    }

    public static long getRetryDelayMillis(LoadFailure loadErrorInfo) {
        Throwable exception = (IOException) loadErrorInfo.exception;
        // Parser errors, missing files, cleartext refusals and unexpected loader errors skip the
        // backoff and get the unset value, Long.MIN_VALUE + 1.
        if (!(exception instanceof ParserException)
                && !(exception instanceof FileNotFoundException)
                && !(exception instanceof HttpDataSource.CleartextNotPermittedException)
                && !(exception instanceof Loader.UnexpectedLoaderException)) {
            // Walks the whole cause chain, so a DataSourceException with reason 2008 nested at any
            // depth also yields the unset value.
            for (; exception != null; exception = exception.getCause()) {
                if (exception instanceof DataSourceException && ((DataSourceException) exception).reason == 2008) {
                    return -9223372036854775807L; // unset delay
                }
            }
            // Adds one second per earlier failure and is capped at 5000 ms: errorCount 4 gives
            // 3000, and errorCount 8 gives 7000, which becomes 5000.
            long retryDelay = 1000 * (loadErrorInfo.errorCount - 1); // 0 1000 2000...
            return Math.min(retryDelay, 5000);
        }
        return -9223372036854775807L; // unset delay
    }

    @Override
    public boolean writeToFile(Object data, File file, Options options) {
        // The data must be a ByteBuffer; any other type throws ClassCastException, which the catch
        // below does not handle.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferFiles.write(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is logged only when the ByteBufferEncoder tag is loggable at DEBUG,
            // and is then reported through the false return instead of an exception.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    public long getElapsedRealtime() {
        // Uses the monotonic boot-based clock, which keeps counting during deep sleep and does not
        // jump when the wall clock changes.
        return SystemClock.elapsedRealtime();
    }

    public HandlerMessenger createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }

    @Override
    public void onRequestsDone(ClassDescriptorKind descriptor, ArrayList elements) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void checkDescriptorNotNull(CallableDescriptor descriptor) {
        if (descriptor == null) {
            // The message is built from a fixed parameter name, class name and method name, so its
            // text never depends on the caller.
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapCopy(int width, int height, Bitmap.Config config) {
        // Allocates a fresh bitmap exactly as createBitmap does; no pixels are copied.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        // Frees the bitmap's pixel memory, so the bitmap must not be drawn or read afterwards.
        bitmap.recycle();
    }

    @Override
    public void onBitmapReleased(BitmapReleaseListener listener, Bitmap bitmap) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public Object getFlagValue() {
        // Each case reads the current value of one flag object. Calling getClass on the fetched
        // value makes a null flag throw NullPointerException instead of being returned.
        switch (variant) {
            case 0: {
                List flags = MeasurementFlags.ALL;
                ((FeatureFlags) com.google.android.gms.internal.measurement.m0.c.a.a()).getClass();
                Boolean value = (Boolean) FeatureFlags.ENABLED.get();
                value.getClass();
                return value;
            }

            case 1: {
                List flags = MeasurementFlags.ALL;
                com.google.android.gms.internal.measurement.r0.c.a().getClass();
                Boolean value = (Boolean) ClientFlags.ENABLED.get();
                value.getClass();
                return value;
            }

            case 2: {
                List flags = MeasurementFlags.ALL;
                com.google.android.gms.internal.measurement.c1.c.a().getClass();
                Boolean value = (Boolean) ServiceFlags.EXTENDED_ENABLED.get();
                value.getClass();
                return value;
            }

            case 3: {
                List flags = MeasurementFlags.ALL;
                com.google.android.gms.internal.measurement.p0.c.a().getClass();
                // This case returns an Integer: the Long flag is narrowed to int, and a null flag
                // throws NullPointerException on unboxing.
                return (int) ((Long) ConfigFlags.LIMIT.get()).longValue();
            }

            case 4: {
                List flags = MeasurementFlags.ALL;
                ((SdkFlags) com.google.android.gms.internal.measurement.e1.c.a.a()).getClass();
                Boolean value = (Boolean) SdkFlags.ENABLED.get();
                value.getClass();
                return value;
            }

            case 5: {
                List flags = MeasurementFlags.ALL;
                com.google.android.gms.internal.measurement.c1.c.a().getClass();
                Boolean value = (Boolean) ServiceFlags.ENABLED.get();
                value.getClass();
                return value;
            }

            // Covers variant 6 and every value not matched above.
            default: {
                List flags = MeasurementFlags.ALL;
                ((CollectionFlags) com.google.android.gms.internal.measurement.v0.c.a.a()).getClass();
                Boolean value = (Boolean) CollectionFlags.ENABLED.get();
                value.getClass();
                return value;
            }
        }
    }
}
