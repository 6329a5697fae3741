/*
 * Client-side binder proxy: each method writes its arguments into a Parcel from obtainParcel() in
 * a fixed order and sends it with a per-method transaction code. Methods that return something use
 * transactForReply, read the result from the reply and then recycle the reply. Void methods use
 * sendTransaction and read nothing back. The write order, the value types and the codes form the
 * wire contract with the remote side, so changing any of them breaks the call even though it still
 * compiles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbwh;

public final class AdsServiceProxy extends RemoteProxyBase implements AdRequestService {
    /**
     * Passes the binder and the string unchanged to RemoteProxyBase, which owns both for every
     * transaction below.
     */
    public AdsServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final boolean hasAdLoaded(AdViewHandle adLoadCallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, adLoadCallback);
        // Code 15 carries only the callback binder, and the reply's first int encodes the answer.
        // Any nonzero value, for example 1, means true.
        Parcel reply = transactForReply(data, 15);
        boolean result = reply.readInt() != 0;
        // The reply is recycled only after the int has been read. Reading after recycle would
        // return undefined data.
        reply.recycle();
        return result;
    }

    @Override
    public final void initialize(VideoControllerHandle objectWrapper, String str, Bundle bundle, Bundle bundle2, zzr sizeParcel, RemoteService remoteService) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        ParcelCodec.writeParcelable(data, bundle);
        ParcelCodec.writeParcelable(data, bundle2);
        ParcelCodec.writeParcelable(data, sizeParcel);
        ParcelCodec.writeStrongInterface(data, remoteService);
        // Code 1 is fire-and-forget. The two bundles and the size parcel go in between the string
        // and the trailing service binder, and that order must stay.
        sendTransaction(data, 1);
    }

    @Override
    public final zzbwh getVersionInfo() throws RemoteException {
        // Code 2 sends a parcel with no arguments of its own, and the reply holds a single
        // parcelable decoded with zzbwh.CREATOR.
        Parcel reply = transactForReply(obtainParcel(), 2);
        zzbwh versionParcel = (zzbwh) ParcelCodec.readParcelable(reply, zzbwh.CREATOR);
        reply.recycle();
        return versionParcel;
    }

    @Override
    public final zzbwh getSdkVersionInfo() throws RemoteException {
        // Same layout as getVersionInfo but with code 3, so the two differ only in the code the
        // remote side dispatches on.
        Parcel reply = transactForReply(obtainParcel(), 3);
        zzbwh versionParcel = (zzbwh) ParcelCodec.readParcelable(reply, zzbwh.CREATOR);
        reply.recycle();
        return versionParcel;
    }

    @Override
    public final VideoControllerBinder getVideoController() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 5);
        // The reply holds a raw binder, which asInterface wraps into a typed VideoControllerBinder
        // before the reply is recycled.
        VideoControllerBinder asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void loadNativeAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, AdsResultCallback objectWrapper2, AdEventListener objectWrapper3, zzbkh optionsParcel) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        ParcelCodec.writeParcelable(data, optionsParcel);
        sendTransaction(data, 22);
    }

    @Override
    public final void loadInterstitialAd(String adUnitId, String adRequestId, zzm adRequest, VideoControllerHandle videoController, FullScreenAdCallback adCallback, AdEventListener errorCallback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeString(adRequestId);
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeStrongInterface(data, videoController);
        ParcelCodec.writeStrongInterface(data, adCallback);
        ParcelCodec.writeStrongInterface(data, errorCallback);
        sendTransaction(data, 20);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, FullScreenAdCallback objectWrapper2, AdEventListener objectWrapper3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        sendTransaction(data, 16);
    }

    @Override
    public final boolean isLoaded(VideoControllerHandle objectWrapper) throws RemoteException {
        // Code 24 takes a VideoControllerHandle, whereas isReady sends an AdViewHandle with code
        // 17. The reply is decoded the same way in both.
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForReply(data, 24);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isReady(AdViewHandle objectWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactForReply(data, 17);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void loadBannerAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, BannerAdCallback objectWrapper2, AdEventListener objectWrapper3, zzr sizeParcel) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        ParcelCodec.writeParcelable(data, sizeParcel);
        sendTransaction(data, 21);
    }

    @Override
    public final void setAppId(String str) throws RemoteException {
        // Code 19 carries only the string, and a null string is written as Parcel's null marker.
        Parcel data = obtainParcel();
        data.writeString(str);
        sendTransaction(data, 19);
    }

    @Override
    public final void loadAdManagerAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, AdRequestCallback objectWrapper2, AdEventListener objectWrapper3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        sendTransaction(data, 23);
    }

    @Override
    public final void loadSearchAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, BannerAdCallback objectWrapper2, AdEventListener objectWrapper3, zzr sizeParcel) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        ParcelCodec.writeParcelable(data, sizeParcel);
        sendTransaction(data, 13);
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, zzm requestParcel, VideoControllerHandle objectWrapper, AppOpenAdCallback objectWrapper2, AdEventListener objectWrapper3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        ParcelCodec.writeStrongInterface(data, objectWrapper3);
        sendTransaction(data, 14);
    }

    @Override
    public final void loadNativeAdWithOptions(String str, String str2, zzm requestParcel, AdViewHandle objectWrapper, NativeAdCallback nativeAdCallback, AdEventListener objectWrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, requestParcel);
        ParcelCodec.writeStrongInterface(data, objectWrapper);
        ParcelCodec.writeStrongInterface(data, nativeAdCallback);
        ParcelCodec.writeStrongInterface(data, objectWrapper2);
        sendTransaction(data, 18);
    }
}
