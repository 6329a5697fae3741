/*
 * Turns ad lifecycle callbacks into numeric event codes on one ClearcutLogger, which is passed in
 * at construction. The load, impression and failure callbacks first add the received object to the
 * logger's client, then log their code. That add happens under the logger's monitor and only while
 * the logger reports itself connected. The started flag makes the first onAdComplete log a
 * different code from every later one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;

public final class ClearcutAdListener implements AdListener, ActionCallback, AdLoadListener, AdFailListener, EmptyListener , AdMetadataListener {
    /**
     * Starts false and is set true by the first onAdComplete. It is never reset, so every later
     * completion takes the other branch.
     */
    public boolean started;
    public final ClearcutLogger logger;

    public ClearcutAdListener(ClearcutLogger logger, AdConfig config) {
        this.started = false;
        this.logger = logger;
        // Every construction logs 2. Code 1101 follows only when a config is supplied, so a null
        // config yields just the one code.
        logger.log(2);
        if (config != null) {
            logger.log(1101);
        }
    }

    @Override
    public void setMuted(boolean z) {
        ClearcutLogger clearcutLogger;
        // Muted true logs 1107 and false logs 1108.
        int i = true != z ? 1108 : 1107;
        clearcutLogger = this.logger;
        clearcutLogger.log(i);
    }

    @Override
    public void onAdImpression(com.google.android.gms.internal.ads.v1 v) {
        ClearcutLogger clearcutLogger = this.logger;
        // Locking on the logger keeps the connected check and the add together against other code
        // that locks the same object. A NullPointerException from the add is reported and
        // swallowed. So 1102 is logged whether the add ran, failed or was skipped.
        synchronized (clearcutLogger) {
            if (clearcutLogger.connected) {
                try {
                    clearcutLogger.client.add(v);
                } catch (NullPointerException e) {
                    AdsServices.INSTANCE.logger.error("AdMobClearcutLogger.modify", e);
                }
            }
        }
        clearcutLogger.log(1102);
    }

    @Override
    public void onAdRequest(final AdRequest request) {
        LogEvent logEvent = new LogEvent(0, request);
        logger.logEvent(logEvent);
    }

    @Override
    public void onAdOpened() {
        logger.log(1109);
    }

    /**
     * Metadata is accepted and ignored, and no code is logged.
     */
    @Override
    public void onAdMetadata(zzbzu metadata) {
    }

    @Override
    public void onAdFailed(com.google.android.gms.internal.ads.v1 v) {
        ClearcutLogger clearcutLogger = this.logger;
        synchronized (clearcutLogger) {
            if (clearcutLogger.connected) {
                try {
                    clearcutLogger.client.add(v);
                } catch (NullPointerException e) {
                    AdsServices.INSTANCE.logger.error("AdMobClearcutLogger.modify", e);
                }
            }
        }
        clearcutLogger.log(1104);
    }

    @Override
    public void onAdError(com.google.android.gms.ads.internal.client.zze error) {
        final int i = error.zza;
        // Error codes 1 to 7 each map to their own code, with 3 sending 5. Any other value,
        // including 0 or a negative one, falls to default and logs 4. For example, zza 6 logs 105
        // and zza 9 logs 4.
        switch (i) {
            case 1:
                logger.log(101);
                return;
            case 2:
                logger.log(102);
                return;
            case 3:
                logger.log(5);
                return;
            case 4:
                logger.log(103);
                return;
            case 5:
                logger.log(104);
                return;
            case 6:
                logger.log(105);
                return;
            case 7:
                logger.log(106);
                return;
            default:
                logger.log(4);
        }
    }

    @Override
    public void execute() {
        logger.log(3);
    }

    @Override
    public void setVideoMuted(boolean z) {
        ClearcutLogger clearcutLogger;
        // True logs 1105 and false logs 1106, the same shape as setMuted with its own pair of
        // codes.
        int i = true != z ? 1106 : 1105;
        clearcutLogger = this.logger;
        clearcutLogger.log(i);
    }

    @Override
    public void onAdLoaded(com.google.android.gms.internal.ads.v1 v) {
        ClearcutLogger clearcutLogger = this.logger;
        synchronized (clearcutLogger) {
            if (clearcutLogger.connected) {
                try {
                    clearcutLogger.client.add(v);
                } catch (NullPointerException e) {
                    AdsServices.INSTANCE.logger.error("AdMobClearcutLogger.modify", e);
                }
            }
        }
        clearcutLogger.log(1103);
    }

    @Override
    public synchronized void onAdClosedByUser() {
        logger.log(6);
    }

    @Override
    public void onAdComplete() {
        // Reading and setting started inside one lock means two racing first completions cannot
        // both log 7.
        synchronized (this) {
            boolean wasStarted = this.started;
            final ClearcutLogger logger = this.logger;
            if (!wasStarted) {
                logger.log(7);
                this.started = true;
            } else {
                logger.log(8);
            }
        }
    }
}
