/*
 * One Runnable whose variant selects among four jobs: launching an ad overlay, piping a byte array
 * into an output stream, posting a callback to the UI thread, or completing a result from a
 * Callable. The two stored objects are cast back to the types each variant expects. The variant
 * and argument order given to the three-argument constructor must therefore match.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.m6;
import com.google.android.gms.internal.ads.zzbwl;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class MultiTaskRunnable2 implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public MultiTaskRunnable2(zzbwl listener, AdOverlayInfoParcel overlayInfo) {
        this.variant = 0;
        this.first = overlayInfo;
        this.second = listener;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Variant 0, which the two-argument constructor sets, launches the overlay
                // described by the parcel through the shared service container's queue.
                ServiceContainer.INSTANCE.queue.launch(((zzbwl) this.second).a, (AdOverlayInfoParcel) this.first, true, null);
                return;
            case 1: {
                byte[] data = (byte[]) this.second;
                ParcelFileDescriptor.AutoCloseOutputStream output = (ParcelFileDescriptor.AutoCloseOutputStream) this.first;
                DataOutputStream stream = null;
                try {
                    stream = new DataOutputStream(output);
                    // Writes a length prefix before the bytes: a 5-byte array goes out as the
                    // big-endian int 5 followed by the 5 bytes. Failures are logged and reported,
                    // not rethrown.
                    stream.writeInt(data.length);
                    stream.write(data);
                } catch (IOException e) {
                    AdLogger.error("Error transporting the ad response", e);
                    ServiceContainer.INSTANCE.exceptionReporter.report("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Close the wrapping stream if it was created, otherwise the raw output.
                    if (stream == null) {
                        IoUtils.closeQuietly(output);
                    } else {
                        IoUtils.closeQuietly(stream);
                    }
                }
                return;
            }
            case 2: {
                CallbackTask task = new CallbackTask(9, (ReporterOwner) this.first);
                m6 owner = (m6) this.second;
                // The pending handle is checked and cleared under the second object's lock, so two
                // runs on the same object can't both post the same handle.
                synchronized (owner) {
                    PendingHandle pending = owner.f;
                    // The task is posted to the UI thread only when both the pending handle and
                    // the listener are set. The handle is then cleared and the listener is updated
                    // with null. Otherwise nothing happens.
                    if (pending != null) {
                        AdStateListener listener = owner.d;
                        if (listener != null) {
                            ServiceContainer.INSTANCE.uiThread.getClass();
                            UiThread.post(new DispatchTask(3, pending, task, false));
                            owner.f = null;
                            listener.update(null);
                        }
                    }
                }
                return;
            }
            default: {
                SettableResult result = (SettableResult) this.first;
                try {
                    // Exceptions go straight to the result. Other Throwables, such as errors, are
                    // wrapped in a RuntimeException first.
                    result.set(((Callable) this.second).call());
                } catch (Exception e) {
                    result.setException(e);
                } catch (Throwable e) {
                    result.setException(new RuntimeException(e));
                }
                return;
            }
        }
    }
}
