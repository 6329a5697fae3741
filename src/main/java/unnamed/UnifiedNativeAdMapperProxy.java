/*
 * Binder proxy for the IUnifiedNativeAdMapper interface. Each of its 25 methods writes any
 * arguments into a parcel from obtainParcel and sends it with its own transaction code, from 2
 * through 26. Getters use transactForResult and read one value from the reply, while calls with no
 * result use transact. Getters that read the reply here recycle it after taking the value; the
 * readBinder getters hand the whole reply to AdapterHelper. The code alone tells the receiving
 * side which method to run, so each code has to stay paired with its method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends AbstractBinderProxy implements NativeAdInterface {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override // unnamed.NativeAdInterface
    public final Bundle getExtras() throws RemoteException {
        // The Bundle is read through ParcelUtils.readParcelable with Bundle.CREATOR before
        // recycling, because a recycled Parcel may be reused for other data.
        Parcel transactForResult = transactForResult(obtainParcel(), 16);
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override // unnamed.NativeAdInterface
    public final VideoControllerHandle getIcon() throws RemoteException {
        // AdapterHelper.readBinder receives the whole reply, so no recycle call appears in this
        // method.
        return AdapterHelper.readBinder(transactForResult(obtainParcel(), 15));
    }

    @Override // unnamed.NativeAdInterface
    public final void recordImpression() throws RemoteException {
        // Code 26 sends no arguments and reads no reply.
        transact(obtainParcel(), 26);
    }

    @Override // unnamed.NativeAdInterface
    public final float getAspectRatio() throws RemoteException {
        // Codes 23, 24 and 25 each return one float read directly from the reply.
        Parcel transactForResult = transactForResult(obtainParcel(), 23);
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override // unnamed.NativeAdInterface
    public final float getCurrentTime() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 24);
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override // unnamed.NativeAdInterface
    public final void trackViews(VideoControllerHandle firstView, VideoControllerHandle secondView, VideoControllerHandle thirdView) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The three binders are written in argument order, and a parcel is read in sequence, so
        // swapping arguments changes which slot each binder fills.
        ParcelUtils.writeBinder(obtainParcel, firstView);
        ParcelUtils.writeBinder(obtainParcel, secondView);
        ParcelUtils.writeBinder(obtainParcel, thirdView);
        transact(obtainParcel, 21);
    }

    @Override // unnamed.NativeAdInterface
    public final void trackView(VideoControllerHandle view) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // trackView sends a single binder under code 22.
        ParcelUtils.writeBinder(obtainParcel, view);
        transact(obtainParcel, 22);
    }

    @Override // unnamed.NativeAdInterface
    public final String getBody() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 2);
        // Parcel.readString returns null when a null string was written, so this and the other
        // string getters can return null.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final List getImages() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 3);
        // ParcelUtils.CLASS_LOADER is used to load the element classes, and the raw ArrayList is
        // returned unchanged.
        ArrayList readArrayList = transactForResult.readArrayList(ParcelUtils.CLASS_LOADER);
        transactForResult.recycle();
        return readArrayList;
    }

    @Override // unnamed.NativeAdInterface
    public final boolean hasVideoContent() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 18);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Any non-zero int counts as true; codes 18 and 17 both decode booleans this way.
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    @Override // unnamed.NativeAdInterface
    public final String getCallToAction() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 4);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final SignalDataSource getVideoController() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 5);
        // The strong binder from code 5 is wrapped by NativeAdImage.asInterface as a
        // SignalDataSource.
        SignalDataSource asInterface = NativeAdImage.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override // unnamed.NativeAdInterface
    public final String getHeadline() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 7);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final String getAdvertiser() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 9);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final String getPrice() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 6);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final double getStarRating() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 8);
        // The star rating is read as a double, unlike the float-valued media getters.
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override // unnamed.NativeAdInterface
    public final String getStore() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 10);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.NativeAdInterface
    public final VideoController getMediaContent() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 11);
        // The strong binder from code 11 is wrapped through VideoControllerStub.
        VideoController asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override // unnamed.NativeAdInterface
    public final VideoControllerHandle getAdChoicesContent() throws RemoteException {
        // Codes 13, 14 and 15 all return view handles through AdapterHelper.readBinder.
        return AdapterHelper.readBinder(transactForResult(obtainParcel(), 14));
    }

    @Override // unnamed.NativeAdInterface
    public final VideoControllerHandle getMediaView() throws RemoteException {
        return AdapterHelper.readBinder(transactForResult(obtainParcel(), 13));
    }

    @Override // unnamed.NativeAdInterface
    public final MediaControllerInterface getMediaController() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 12);
        // The strong binder from code 12 is wrapped through MediaControllerStub.
        MediaControllerInterface asInterface = MediaControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override // unnamed.NativeAdInterface
    public final void untrackView(VideoControllerHandle view) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // untrackView uses code 20 with the same single-binder layout as trackView's code 22.
        ParcelUtils.writeBinder(obtainParcel, view);
        transact(obtainParcel, 20);
    }

    @Override // unnamed.NativeAdInterface
    public final float getVideoDuration() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 25);
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override // unnamed.NativeAdInterface
    public final void destroy() throws RemoteException {
        // Code 19 sends no arguments and reads nothing back.
        transact(obtainParcel(), 19);
    }

    @Override // unnamed.NativeAdInterface
    public final boolean hasOverrideClickHandling() throws RemoteException {
        Parcel transactForResult = transactForResult(obtainParcel(), 17);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }
}
