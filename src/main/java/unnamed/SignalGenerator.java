/*
 * Builds a serialized signal string for the app. A t0 message is filled with the app id, a fixed
 * string, the package name, the current time, the time since a given start and the app version
 * code. The session manager wraps it into a w0 message, which is serialized and Base64-encoded. A
 * timed trace from the signals helper covers the whole run and is finished on every path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.t0;
import com.google.android.gms.internal.ads.w0;
import com.google.android.gms.internal.ads.w7;

import java.io.UnsupportedEncodingException;

public final class SignalGenerator {
    public final String appId;
    public final Context context;
    public final SignalSessionManager sessionFactory;
    public final e9 signalsHelper;

    public SignalGenerator(Context context, e9 signalsHelper, SignalSessionManager sessionFactory, w7 appInfo) {
        this.context = context;
        this.signalsHelper = signalsHelper;
        this.sessionFactory = sessionFactory;
        // The app id is read once here, and every later call reuses it.
        this.appId = appInfo.J();
    }

    public final String generateSignals(long startTimeMillis) {
        TimedTrace trace = this.signalsHelper.a(55);
        try {
            trace.start();
            AdViewBase2 builder = t0.D();
            String str = this.appId;
            // ensureMutable is called before every setter on builder.message, and later on
            // signalBuilder.message.
            builder.ensureMutable();
            ((t0) builder.message).F(str);
            builder.ensureMutable();
            ((t0) builder.message).E("0.825731049");
            Context context = this.context;
            String packageName = context.getPackageName();
            builder.ensureMutable();
            ((t0) builder.message).H(packageName);
            // Both times are whole seconds by integer division; a start 1999 ms ago gives an
            // elapsed value of 1.
            long nowSeconds = System.currentTimeMillis() / 1000;
            builder.ensureMutable();
            ((t0) builder.message).G(nowSeconds);
            long elapsedSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000;
            builder.ensureMutable();
            ((t0) builder.message).J(elapsedSeconds);
            try {
                long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                builder.ensureMutable();
                ((t0) builder.message).I(versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                builder.ensureMutable();
                ((t0) builder.message).I(-1L);
            }
            SignalSessionManager sessionManager = this.sessionFactory;
            boolean initialized;
            // The flag is read under the manager's lock, but initialize is called after the lock
            // is released.
            synchronized (sessionManager) {
                initialized = sessionManager.initialized;
            }
            if (!initialized) {
                sessionManager.initialize();
            }
            // wrapSignals receives the bytes that f returns for the built t0 message.
            AdViewBase2 signalBuilder = sessionManager.wrapSignals(null, ((t0) builder.build()).f());
            signalBuilder.ensureMutable();
            ((w0) signalBuilder.message).G(5);
            signalBuilder.ensureMutable();
            ((w0) signalBuilder.message).H(2);
            byte[] bytes = ((w0) signalBuilder.build()).f();
            ByteEncoder encoder = Encoders.base64;
            // A non-null padding is replaced by rebuilding the encoder on the same alphabet with a
            // null padding.
            if (encoder.padding != null) {
                encoder = encoder.withPadding(encoder.alphabet, null);
            }
            return encoder.encode(bytes, bytes.length);
        } catch (UnsupportedEncodingException e) {
            trace.recordError(e);
            return Integer.toString(7);
        } catch (Throwable e) {
            // Every other failure is recorded and then rethrown unchanged.
            trace.recordError(e);
            throw e;
        } finally {
            trace.finish();
        }
    }
}
