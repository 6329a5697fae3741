/*
 * Server side of a binder video controller: asInterface turns an IBinder into a VideoController,
 * and handleTransaction maps incoming transaction codes to the abstract controller methods. Each
 * handled code reads its arguments from the request parcel, calls the method, and writes a
 * no-exception header followed by any result into the reply. Unknown codes return false without
 * writing to the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub implements VideoController
{
    public VideoControllerStub() {
        // asInterface looks up this same descriptor.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null, a local object that already implements VideoController is returned
     * as it is, and any other binder is wrapped in a VideoControllerProxy.
     */
    public static VideoController asInterface(final IBinder binder) {
        VideoController videoController;
        if (binder == null) {
            videoController = null;
        } else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                videoController = (VideoController)queryLocalInterface;
            }
            else {
                videoController = new VideoControllerProxy(binder);
            }
        }
        return videoController;
    }

    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        // Starts true and is cleared only by the default branch, so every code from 1 to 13 counts
        // as handled.
        boolean b3 = true;
        switch (n) {
            default: {
                b3 = false;
                break;
            }
            case 1: {
                this.play();
                parcel2.writeNoException();
                break;
            }
            case 2: {
                this.pause();
                parcel2.writeNoException();
                break;
            }
            case 3: {
                // Code 3 reads one boolean, and enforceNoDataAvail checks the parcel before
                // setMuted runs.
                final boolean readBoolean = ParcelUtils.readBoolean(parcel);
                ParcelUtils.enforceNoDataAvail(parcel);
                this.setMuted(readBoolean);
                parcel2.writeNoException();
                break;
            }
            case 4: {
                // Booleans are sent as ints, 1 for true and 0 for false, after the header.
                final int muted = this.isMuted() ? 1 : 0;
                parcel2.writeNoException();
                final ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(muted);
                break;
            }
            case 5: {
                final int playbackState = this.getPlaybackState();
                parcel2.writeNoException();
                // Example: a playback state of 2 gives a reply of the no-exception header followed
                // by int 2.
                parcel2.writeInt(playbackState);
                break;
            }
            case 6: {
                // Codes 7 and 9 return their floats the same way.
                final float aspectRatio = this.getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            }
            case 7: {
                final float currentTime = this.getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            }
            case 8: {
                // A null binder gives null callbacks; otherwise the same choice between the local
                // object and a proxy is made, using the lifecycle callbacks descriptor.
                final IBinder strongBinder = parcel.readStrongBinder();
                VideoLifecycleCallbacks videoLifecycleCallbacks;
                if (strongBinder == null) {
                    videoLifecycleCallbacks = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                        videoLifecycleCallbacks = (VideoLifecycleCallbacks)queryLocalInterface;
                    }
                    else {
                        videoLifecycleCallbacks = new VideoLifecycleCallbacksProxy(strongBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                this.addLifecycleCallbacks(videoLifecycleCallbacks);
                parcel2.writeNoException();
                break;
            }
            case 9: {
                final float duration = this.getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            }
            case 10: {
                final int customControlsEnabled = this.isCustomControlsEnabled() ? 1 : 0;
                parcel2.writeNoException();
                final ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(customControlsEnabled);
                break;
            }
            case 11: {
                final VideoLifecycleCallbacks callbacks = this.getLifecycleCallbacks();
                parcel2.writeNoException();
                // Writes the callbacks object into the reply as a strong binder interface.
                ParcelUtils.writeStrongInterface(parcel2, callbacks);
                break;
            }
            case 12: {
                final int clickToExpand = this.isClickToExpand() ? 1 : 0;
                parcel2.writeNoException();
                final ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(clickToExpand);
                break;
            }
            case 13: {
                // Like codes 1 and 2, stop takes no arguments, and its reply holds only the
                // header.
                this.stop();
                parcel2.writeNoException();
                break;
            }
        }
        return b3;
    }
}
