/*
 * Runs one of four background jobs chosen by kind, each casting payload to the type that job
 * needs. The jobs open a writable database, sample the device's audio state, gather app and
 * ads-module facts for an ad request, or wrap a stored ad response in an AdConfig. The result is
 * returned as a plain Object, so the caller must know which type each kind yields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    /**
     * The required type of payload depends on kind, and a mismatch fails with ClassCastException
     * inside call.
     */
    public final Object payload;

    public TaskCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((DatabaseOpener) payload).getWritableDatabase();
            case 1:
                AdsService adsService = (AdsService) payload;
                Context context = adsService.context;
                // getSystemService can return null. In that case the branch below reports -1 for
                // every audio-manager value and passes true as the last argument, which is false
                // when the manager exists.
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
                AudioManagerVolume volumeState = serviceContainer.viewport;
                float currentVolume = volumeState.getVolume();

                boolean volumeResult;
                // The muted flag is read while holding volumeState's monitor, whereas the volume
                // just above is read without it.
                synchronized (volumeState) {
                    volumeResult = volumeState.muted;
                }

                if (audioManager == null) {
                    // Missing audio manager means we will just have some sane defaults
                    return new AudioStatus(
                            -1, false, false, -1, -1, -1, -1, -1, currentVolume, volumeResult, true);
                } else {
                    int mode = audioManager.getMode();
                    boolean isMusicActive = audioManager.isMusicActive();
                    boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                    // Stream 3 is STREAM_MUSIC. The minimum and maximum stay -1 unless the
                    // streamVolumeRange flag in Settings2 is on, so with the flag off the status
                    // has the current music volume but no range.
                    int streamVolume = audioManager.getStreamVolume(3);
                    FlagKey flagKey = ExperimentFlags.streamVolumeRange;
                    Settings2 settings2 = Settings2.INSTANCE;
                    Object obj = settings2.flags.get(flagKey);

                    int streamMinVolume = -1;
                    int streamMaxVolume = -1;
                    if (((Boolean) obj).booleanValue()) {
                        serviceContainer.encoder.getClass();
                        streamMinVolume = audioManager.getStreamMinVolume(3);
                        streamMaxVolume = audioManager.getStreamMaxVolume(3);
                    }

                    // Stream 2, which is STREAM_RING, is read at construction time next to the
                    // ringer mode.
                    return new AudioStatus(
                            mode,
                            isMusicActive,
                            isSpeakerphoneOn,
                            streamVolume,
                            streamMinVolume,
                            streamMaxVolume,
                            audioManager.getRingerMode(),
                            audioManager.getStreamVolume(2),
                            currentVolume,
                            volumeResult,
                            false);
                }

            case 2:
                AdRequestParams adRequestParams = (AdRequestParams) payload;
                Context context2 = adRequestParams.context;
                PackageInfoFetcher fetcher = PackageInfoFetcher.forContext(context2);
                boolean shouldShowAdPrivacy = fetcher.shouldShowAdPrivacy();

                DeviceChecks deviceChecks = ServiceContainer.INSTANCE.dispatcher;
                boolean isPlayStoreInstalled = DeviceChecks.isPlayStoreInstalled(context2);

                String str = adRequestParams.versionInfo.afmaVersion;

                int callingUid = android.os.Process.myUid();
                // UIDs 0 and 1000 are root and system, so any ordinary app UID gives false.
                boolean isSystemProcess = callingUid == 0 || callingUid == 1000;

                int targetSdkVersion = 0;
                // A null ApplicationInfo leaves the target SDK version at 0.
                ApplicationInfo applicationInfo = context2.getApplicationInfo();
                if (applicationInfo != null) {
                    targetSdkVersion = applicationInfo.targetSdkVersion;
                }

                int moduleVersion =
                        DynamiteModule.d(context2, "com.google.android.gms.ads.dynamite", false);
                int localModuleVersion =
                        DynamiteModule.a(context2, "com.google.android.gms.ads.dynamite");

                String str2 = adRequestParams.tag;
                return new AdRequestResult(
                        shouldShowAdPrivacy,
                        isPlayStoreInstalled,
                        str,
                        isSystemProcess,
                        targetSdkVersion,
                        moduleVersion,
                        localModuleVersion,
                        str2);

            // Every kind other than 0, 1 and 2 lands here and treats payload as an
            // AdResponseHolder.
            default:
                AdResponseHolder adResponseHolder = (AdResponseHolder) payload;
                return new AdConfig(adResponseHolder.response);
        }
    }
}
