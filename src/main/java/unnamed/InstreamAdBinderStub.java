/*
 * Dispatches Binder transactions for an instream ad by code, casting itself to InstreamAdImpl and
 * acting on that object's fields. Code 4 destroys the ad and drops its references, codes 5 and 6
 * attach a video controller handle with a callback, and codes 3 and 7 reply with a video
 * controller interface. Codes 3, 4, 6 and 7 call checkMainThread first. Unknown codes return
 * false, and every handled code returns true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstreamAdBinderStub extends BinderStub implements InstreamAdInterface
{
    public InstreamAdBinderStub(String name) {
        super(name);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 4: {
                // The handler assumes the concrete subclass is InstreamAdImpl; any other subclass
                // fails with ClassCastException.
                InstreamAdImpl _this = (InstreamAdImpl) this;
                ThreadUtils.checkMainThread("#008 Must be called on the main UI thread.");
                _this.detachView();
                com.google.android.gms.internal.ads.r5 in = _this.ad;
                if (in != null) {
                    // p() runs on the held ad only when one exists, before every reference to it
                    // is dropped.
                    in.p();
                }
                _this.ad = null;
                _this.view = null;
                _this.videoController = null;
                // After this, codes 3 and 7 log a warning and reply with a null interface instead
                // of a controller.
                _this.destroyed = true;
                reply.writeNoException();
                break;
            }

            case 5: {
                // The two strong binders are read in the order the caller wrote them: controller
                // first, then callback.
                VideoControllerHandle vc = VideoControllerHandle.Stub.asInterface(data.readStrongBinder());
                IBinder b = data.readStrongBinder();
                InstreamAdCallback cb = null;
                // A null binder leaves cb null; a binder in this process returns its local
                // callback directly, and a remote one is wrapped in a proxy under the same
                // descriptor.
                if (b != null) {
                    IInterface iface = b.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                    if (iface instanceof InstreamAdCallback) {
                        cb = (InstreamAdCallback) iface;
                    } else {
                        cb = new InstreamAdCallbackProxy(b, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                    }
                }
                ParcelUtils.checkNoExtra(data);
                InstreamAdImpl _this = (InstreamAdImpl) this;
                _this.attachView(vc, cb);
                reply.writeNoException();
                break;
            }
            case 6: {
                VideoControllerHandle vc = ParcelReader.read(data, data);
                InstreamAdImpl _this = (InstreamAdImpl) this;
                ThreadUtils.checkMainThread("#008 Must be called on the main UI thread.");
                // Only a controller is read for this code, so a fresh callback stub stands in for
                // a caller-supplied one.
                _this.attachView(vc, new InstreamAdCallbackStub("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback"));
                reply.writeNoException();
                break;
            }

            case 3: {
                // Stays null for a destroyed ad, so the reply then carries a null interface.
                IInterface vc = null;
                InstreamAdImpl _this = (InstreamAdImpl) this;
                ThreadUtils.checkMainThread("#008 Must be called on the main UI thread.");
                if (_this.destroyed) {
                    AdLog.warn("getVideoController: Instream ad should not be used after destroyed");
                } else {
                    vc = _this.videoController;
                }
                // The no-exception header is written before the interface, which is the order the
                // reading side expects.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, vc);
                break;
            }

            case 7:
                InstreamAdImpl _this = (InstreamAdImpl) this;
                IInterface vc = null;
                ThreadUtils.checkMainThread("#008 Must be called on the main UI thread.");
                if (_this.destroyed) {
                    AdLog.warn("getVideoController: Instream ad should not be used after destroyed");
                } else {
                    com.google.android.gms.internal.ads.r5 in = _this.ad;
                    if (in != null) {
                        // A missing ad or session holder leaves vc null; the controller itself is
                        // read while holding the holder's lock.
                        SessionHolder sh = in.F;
                        if (sh != null) {
                            synchronized (sh) {
                                vc = sh.videoController;
                            }
                        }
                    }
                }
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, vc);
                break;

            default:
                // Returning false tells the Binder layer this code was not handled here.
                return false;
        }
        return true;
    }
}
