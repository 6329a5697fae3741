/*
 * Client side of a Binder interface for a native ad. Each getter sends a request parcel from
 * obtainData with a fixed transaction code, reads one value from the reply, recycles the reply and
 * returns the value. Binder results become typed objects in one of three ways: through a stub's
 * asInterface, through a queryLocalInterface check for an implementation in this process, or
 * through AdapterHelper. sendBundle is the only call that writes an argument, and it reads no
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The code and the read type in each method must match what the remote side writes for that code.
 * The codes are not in method order; for example, getSubtitle uses 6 and getDescription uses 7.
 */
public final class NativeAdProxy extends RemoteProxyBase implements ReviewService {
    @Override
    public final AdContentInterface getCreativeWork() throws RemoteException {
        // The binder is read before the reply is recycled, because a recycled Parcel must not be
        // read.
        Parcel reply = transactAndReadReply(obtainData(), 31);
        AdContentInterface content = AdContentInterfaceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return content;
    }

    @Override
    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        // This goes through sendTransaction rather than transactAndReadReply, so no reply parcel
        // is read here.
        sendTransaction(data, 33);
    }

    @Override
    public final List getChildren() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 23);
        // Elements are unmarshalled with ParcelUtils.classLoader, so any parcelable element types
        // must be loadable by that loader.
        ArrayList readArrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getLabels() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 3);
        ArrayList readArrayList = reply.readArrayList(ParcelUtils.classLoader);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final SignalDataSource getDetails() throws RemoteException {
        SignalDataSource signalDataSource;
        Parcel reply = transactAndReadReply(obtainData(), 5);
        IBinder strongBinder = reply.readStrongBinder();
        // A null binder in the reply gives a null result rather than a proxy.
        if (strongBinder == null) {
            signalDataSource = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            // If the binder lives in this process and already implements SignalDataSource, it is
            // used directly. Otherwise calls go through a new SignalDataSourceProxy.
            signalDataSource = queryLocalInterface instanceof SignalDataSource ? (SignalDataSource) queryLocalInterface : new SignalDataSourceProxy(strongBinder);
        }
        reply.recycle();
        return signalDataSource;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 7);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getAuthor() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getSubtitle() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final double getRating() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 8);
        // The rating comes back as a raw double, with no range check here.
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final String getCategory() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 10);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final VideoController getHeader() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 11);
        VideoController asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final AttributionInfo getSummary() throws RemoteException {
        AttributionInfo attributionInfo;
        Parcel reply = transactAndReadReply(obtainData(), 14);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            attributionInfo = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            // This makes the same local-or-proxy choice as getDetails, keyed on the
            // IAttributionInfo descriptor.
            attributionInfo = queryLocalInterface instanceof AttributionInfo ? (AttributionInfo) queryLocalInterface : new AttributionInfoProxy(strongBinder);
        }
        reply.recycle();
        return attributionInfo;
    }

    @Override
    public final VideoControllerHandle getPrimaryAction() throws RemoteException {
        // Reading the binder is left to AdapterHelper.readBinder, and this method does not recycle
        // the reply itself.
        return AdapterHelper.readBinder(transactAndReadReply(obtainData(), 18));
    }

    @Override
    public final VideoControllerHandle getSecondaryAction() throws RemoteException {
        return AdapterHelper.readBinder(transactAndReadReply(obtainData(), 19));
    }

    /**
     * The binder and the descriptor string are passed unchanged to RemoteProxyBase.
     */
    public NativeAdProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
