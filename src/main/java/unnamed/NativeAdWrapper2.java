/*
 * Adapts a ReviewService delegate to the NativeAd API. The constructor reads the delegate once.
 * Binder entries of getLabels become NativeAdImage2 objects in images, and binder entries of
 * getChildren become MediaContentItem objects in mediaContents. Details and summary are read
 * afterwards. Each step catches RemoteException on its own, so one failed remote call does not
 * stop later steps, and the lists may end up partly filled. The overridden accessors call the
 * delegate on every use and turn a RemoteException into a logged error and a null result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeAdWrapper2 extends NativeAd {
    public final ReviewService delegate;
    public final ArrayList images = new ArrayList();
    public final ArrayList mediaContents = new ArrayList();

    public NativeAdWrapper2(ReviewService delegate) {
        new AtomicLong();
        this.delegate = delegate;
        try {
            List labels = delegate.getLabels();
            if (labels != null) {
                // Entries that are not IBinder, or whose asInterface result is null, are skipped.
                // images can therefore hold fewer items than the label list.
                for (Object image : labels) {
                    SignalDataSource imageSource;
                    if (image instanceof IBinder) {
                        imageSource = SignalDataSourceStub.asInterface((IBinder) image);
                    } else {
                        imageSource = null;
                    }
                    if (imageSource != null) {
                        this.images.add(new NativeAdImage2(imageSource));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.logError("", e);
        }
        try {
            List children = this.delegate.getChildren();
            if (children != null) {
                // Uses the same filtering as the labels: only IBinder children with a non-null
                // interface are wrapped and kept.
                for (Object child : children) {
                    MediaContentHandle mediaContent;
                    if (child instanceof IBinder) {
                        mediaContent = MuteThisAdReasonStub.asInterface((IBinder) child);
                    } else {
                        mediaContent = null;
                    }
                    if (mediaContent != null) {
                        this.mediaContents.add(new MediaContentItem(mediaContent));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdsLog.logError("", e2);
        }
        try {
            SignalDataSource details = this.delegate.getDetails();
            if (details != null) {
                new NativeAdImage2(details);
            }
        } catch (RemoteException e3) {
            AdsLog.logError("", e3);
        }
        try {
            if (this.delegate.getSummary() != null) {
                new NativeAdSummary(this.delegate.getSummary());
            }
        } catch (RemoteException e4) {
            AdsLog.logError("", e4);
        }
    }

    @Override
    public final String a() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            AdsLog.logError("", e);
            return null;
        }
    }

    @Override
    public final String b() {
        try {
            return this.delegate.getTitle();
        } catch (RemoteException e) {
            AdsLog.logError("", e);
            return null;
        }
    }

    /**
     * This is the only accessor that builds a wrapper. A failed call leaves iconSource null, so
     * the method returns null instead of a NativeAdIcon.
     */
    @Override
    public final NativeAdIcon c() {
        IconImageSource iconSource;
        try {
            iconSource = this.delegate.getCreativeWork();
        } catch (RemoteException e) {
            AdsLog.logError("", e);
            iconSource = null;
        }
        return iconSource != null ? new NativeAdIcon(iconSource) : null;
    }

    @Override
    public final VideoControllerHandle d() {
        try {
            return this.delegate.getPrimaryAction();
        } catch (RemoteException e) {
            AdsLog.logError("", e);
            return null;
        }
    }

    /**
     * If sending fails, the event is only logged under its own message; it is not queued or
     * retried.
     */
    @Override
    public final void recordEvent(Bundle bundle) {
        try {
            this.delegate.sendBundle(bundle);
        } catch (RemoteException e) {
            AdsLog.logError("Failed to record native event", e);
        }
    }
}
