/*
 * A client-side proxy for a remote measurement service. Each method takes a fresh data parcel from
 * obtainData, writes its arguments in a fixed order and sends them under its own transaction code.
 * Methods returning void use transact. The others use transactForReply, read a typed list, a byte
 * array or a string from the reply, and then recycle it. The remote side reads the parcel in the
 * same sequence, so reordering the writes or changing a code breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements IMeasurementService {

    public MeasurementServiceProxy(IBinder binder) {
        // The interface descriptor string goes to the base proxy along with the binder.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void setConditionalUserProperty(zzac property, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 12);
    }

    @Override
    public final void logEvent(String eventName, String origin, String appId, long timestamp) throws RemoteException {
        Parcel data = obtainData();
        // The timestamp is written ahead of the three strings, so the parcel layout does not
        // follow the parameter order.
        data.writeLong(timestamp);
        data.writeString(eventName);
        data.writeString(origin);
        data.writeString(appId);
        transact(data, 10);
    }

    @Override
    public final void resetData(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 6);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 19);
    }

    @Override
    public final List getUserProperties(String appId, String origin, String propertyName, boolean includeUnset)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(propertyName);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // The boolean is written as an int: 1 for true and 0 for false.
        data.writeInt(includeUnset ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        // createTypedArrayList builds new entries through zzli.CREATOR, so the list is complete
        // before the reply parcel is recycled.
        ArrayList list = reply.createTypedArrayList(zzli.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String propertyName, zzq appInfo)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(propertyName);
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transactForReply(data, 16);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void disconnect(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 20);
    }

    @Override
    public final List getUserPropertiesForApp(String origin, String propertyName, boolean includeUnset, zzq appInfo)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(propertyName);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // Here includeUnset is written after the two strings and before appInfo.
        data.writeInt(includeUnset ? 1 : 0);
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transactForReply(data, 14);
        ArrayList list = reply.createTypedArrayList(zzli.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] performAction(zzaw event, String appId) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = transactForReply(data, 9);
        // The reply holds only a byte array, which is read in full before the reply is recycled.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void uploadUserProperty(zzli property, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 2);
    }

    @Override
    public final void initialize(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 18);
    }

    @Override
    public final String getAppInstanceId(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Each method that reads a reply recycles that parcel exactly once, after the last read
        // from it.
        Parcel reply = transactForReply(data, 11);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String appId, String origin, String propertyName)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(propertyName);
        Parcel reply = transactForReply(data, 17);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEventAndBundle(zzaw event, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 1);
    }

    @Override
    public final void startSession(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transact(data, 4);
    }
}
