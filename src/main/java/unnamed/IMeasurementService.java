/*
 * Declares a binder interface, through IInterface, for measurement calls made across a process
 * boundary, and every method can throw RemoteException. Most methods take a zzq metadata object;
 * the rest take plain app id, origin and name strings. The calls either return nothing, return a
 * List or String, or, in performAction, return raw bytes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void disconnect(zzq metadata) throws RemoteException;

    /**
     * Takes the metadata object as its last argument; getConditionalUserPropertiesForApp takes an
     * app id string first instead.
     */
    List getConditionalUserProperties(String origin, String name, zzq metadata) throws RemoteException;

    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    String getAppInstanceId(zzq metadata) throws RemoteException;

    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserPropertiesForApp(String origin, String name, boolean includeInternal, zzq metadata) throws RemoteException;

    void initialize(zzq metadata) throws RemoteException;

    /**
     * Takes only strings and a long timestamp, whereas logEventAndBundle takes a zzaw event object
     * plus metadata.
     */
    void logEvent(String appId, String origin, String name, long timestamp) throws RemoteException;

    void logEventAndBundle(zzaw event, zzq metadata) throws RemoteException;

    /**
     * The only method that returns a byte array, and it takes an app id string instead of
     * metadata.
     */
    byte[] performAction(zzaw event, String appId) throws RemoteException;

    void resetData(zzq metadata) throws RemoteException;

    void setConditionalUserProperty(zzac conditionalProperty, zzq metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, zzq metadata) throws RemoteException;

    void startSession(zzq metadata) throws RemoteException;

    void uploadUserProperty(zzli property, zzq metadata) throws RemoteException;
}
