/*
 * Runs one of two jobs, chosen by taskType. Type 0 lists the app's requested permissions whose
 * flags mark them as granted, and returns an empty list if the package info cannot be read. Any
 * other type builds a signal from the request's proto and returns it Base64-encoded, timing the
 * work with a trace. If the proto is rejected, it encodes a fallback proto instead.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable3 implements Callable {
    public final int taskType;
    public final Object payload;

    public TaskCallable3(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() throws UnsupportedEncodingException {
        int taskType = this.taskType;
        Object payload = this.payload;
        switch (taskType) {
            case 0:
                NetworkState state = (NetworkState) payload;
                Context context = ContextResolver.resolve(state.contextSource);
                ArrayList permissions = new ArrayList();
                PackageInfo packageInfo;
                try {
                    PackageInfoFetcher fetcher = PackageInfoFetcher.forContext(context);
                    // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions and
                    // requestedPermissionsFlags.
                    packageInfo = fetcher.getPackageInfo(4096, context.getApplicationInfo().packageName);
                } catch (PackageManager.NameNotFoundException unused) {
                    // A missing package returns an empty list rather than throwing.
                    return permissions;
                }
                // Both arrays must be present; the flags array is read at the same index as the
                // names array.
                if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
                    int index = 0;
                    while (true) {
                        String[] requested = packageInfo.requestedPermissions;
                        if (index >= requested.length) {
                            break;
                        }
                        // Flag 2: the permission is currently granted
                        if ((packageInfo.requestedPermissionsFlags[index] & 2) != 0) {
                            permissions.add(requested[index]);
                        }
                        index++;
                    }
                }
                return permissions;
            default:
                com.google.android.gms.internal.ads.j8 request = (com.google.android.gms.internal.ads.j8) payload;
                // The trace is obtained before the try block so that the catch block can record
                // failures on it.
                TimedTrace trace = request.g.a(101);
                Object result;
                try {
                    trace.start();
                    com.google.android.gms.internal.ads.p0 proto = (com.google.android.gms.internal.ads.p0) request.e.m();
                    String signalKey = request.d;
                    SignalEncoder encoder = request.b;
                    try {
                        // Base64 flag 11 is NO_PADDING (1) | NO_WRAP (2) | URL_SAFE (8): a
                        // URL-safe alphabet with no padding and no line breaks.
                        result = Base64.encodeToString(((com.google.android.gms.internal.ads.w0) encoder.buildSignal(signalKey, proto.f()).m()).f(), 11);
                    } catch (IllegalArgumentException unused2) {
                        // When building from the request's proto throws IllegalArgumentException,
                        // a new proto with flags 4096 is encoded through encodeSignal with true
                        // instead.
                        SignalRequestBuilder builder = com.google.android.gms.internal.ads.p0.E0();
                        builder.setFlags(4096L);
                        result = Base64.encodeToString(encoder.encodeSignal(signalKey, true, ((com.google.android.gms.internal.ads.p0) builder.m()).f()), 11);
                    }
                } catch (Throwable th) {
                    // Any other failure is recorded on the trace and rethrown, and the finally
                    // block still finishes the trace.
                    try {
                        trace.recordError(th);
                        throw th;
                    } finally {
                        trace.finish();
                    }
                }
                // On success the trace is finished here. The failure path finishes it in its own
                // finally block, so the trace ends once on either path.
                trace.finish();
                return result;
        }
    }
}
