/*
 * Gathers unrelated helpers that share no state. The class has no fields, so both constructors
 * give instances that behave the same. Its static methods forward to platform calls on back
 * events, audio, media metrics and telephony, raise errors, or retry an atomic compare-and-set on
 * a field. Its instance methods each implement one single-method callback interface on their own:
 * a transition notifier, a min SDK reader, an object constructor, a task continuation that turns a
 * messaging Bundle into a token or a failure, and a string converter.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.media.Spatializer;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.window.BackEvent;

import com.google.android.gms.internal.ads.zzhlm;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.BufferedChannel;

public final class AdapterHelper implements ObjectConstructor, VersionComponent.Extractor, TaskContinuation2, ValueConverter, SceneTransition.Notifier {
    public AdapterHelper() {}

    public static long frameTimeMillis(BackEvent backEvent) {
        return backEvent.getFrameTimeMillis();
    }

    public static VideoControllerHandle readBinder(Parcel parcel) {
        VideoControllerHandle version = VideoControllerHandle.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the single binder read, so the caller hands it over
        // and must not read from it or recycle it again.
        parcel.recycle();
        return version;
    }

    public static Spatializer getSpatializer(AudioManager audioManager) {
        return audioManager.getSpatializer();
    }

    public static PlaybackMetrics.Builder setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        return builder.setVideoFramesPlayed(i);
    }

    public static TrackChangeEvent.Builder setCodecName(TrackChangeEvent.Builder builder, String str) {
        return builder.setCodecName(str);
    }

    public static void registerTelephonyCallback(TelephonyManager telephonyManager, Executor executor, TelephonyCallback telephonyCallback) {
        telephonyManager.registerTelephonyCallback(executor, telephonyCallback);
    }

    /**
     * Always throws. The message is str followed by String.valueOf(obj), so a null obj shows as
     * "null"; for example (42, "bad: ") gives "bad: 42". The builder is sized to the exact final
     * length.
     */
    public static void throwAssertion(Object obj, String str) {
        String valueOf = String.valueOf(obj);
        StringBuilder sb = new StringBuilder(valueOf.length() + str.length());
        sb.append(str);
        sb.append(valueOf);
        throw new AssertionError(sb.toString());
    }

    // Retries the swap for as long as the field still holds the expected value
    public static boolean compareAndClearField(AtomicReferenceFieldUpdater updater, ReferenceHolder holder, HeldReference expected) {
        // Returns true once this call has cleared the field. It returns false as soon as a reread
        // finds the field no longer holding expected (compared by reference), which means another
        // thread changed it first.
        do {
            if (updater.compareAndSet(holder, expected, null)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }

    // Retries the swap for as long as the field still holds the expected value
    public static boolean compareAndSetChannelField(AtomicReferenceFieldUpdater updater, BufferedChannel channel, SegmentNode expected, ChannelSlotSegment update) {
        // Same contract as compareAndClearField, but it installs update instead of null; false
        // means the channel field already moved away from expected.
        do {
            if (updater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (updater.get(channel) == expected);
        return false;
    }

    /**
     * Never returns normally. th is wrapped in a zzhlm, which must be unchecked because the method
     * declares no throws clause.
     */
    public static void throwUnchecked(Throwable th) {
        throw new zzhlm(th);
    }

    @Override // SceneTransition.Notifier
    public void onFinished(SceneTransition.Listener listener, SceneTransition transition, boolean z) {
        listener.onEnd(transition);
    }

    @Override // VersionComponent.Extractor
    public String getMinSdkVersion(Context context) {
        // minSdkVersion comes back as decimal text, so 24 becomes "24"; a null ApplicationInfo
        // gives an empty string instead of throwing.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.a();
    }

    @Override // unnamed.TaskContinuation2
    public Object continueWith(Task task) {
        try {
            BaseBundle bundle = (Bundle) task.i();
            if (bundle != null) {
                String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String externalFrameBuilder = bundle.getString("error");
                // An error of RST maps to INSTANCE_ID_RESET. A bundle with none of the three keys
                // is logged in full and reported as SERVICE_NOT_AVAILABLE, and any other error
                // string becomes the failure message unchanged.
                if ("RST".equals(externalFrameBuilder)) {
                    ViewPaddingApplier.throwIoException("INSTANCE_ID_RESET");
                    return null;
                } else if (externalFrameBuilder == null) {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    ViewPaddingApplier.throwIoException("SERVICE_NOT_AVAILABLE");
                    return null;
                } else {
                    ViewPaddingApplier.throwIoException(externalFrameBuilder);
                    return null;
                }
            }
            // A null task result is reported the same way as an unreadable response, as
            // SERVICE_NOT_AVAILABLE.
            ViewPaddingApplier.throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        } catch (Throwable thrown) {
            // Every failure is rethrown as it is, including those raised above and any from
            // reading the task result or from the Bundle cast, so checked exceptions escape even
            // though continueWith declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // ValueConverter
    public Object convert(Object obj) {
        // The argument must be a non-null String: a wrong type fails the cast and null fails
        // getClass, both before anything is built. The result is whatever okhttp3.r.a.a makes from
        // the text and MediaTypeHolder.mediaType.
        String content = (String) obj;
        okhttp3.r.a companion = okhttp3.r.Companion;
        content.getClass();
        okhttp3.j mediaType = MediaTypeHolder.mediaType;
        companion.getClass();
        return okhttp3.r.a.a(content, mediaType);
    }

    public AdapterHelper(int i) {}

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
