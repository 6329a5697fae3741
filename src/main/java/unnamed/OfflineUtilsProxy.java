/*
 * Client-side binder proxy for an offline utilities interface. Each method obtains a parcel from
 * the base class, writes its arguments in a fixed order and sends it with a fixed transaction
 * code. The receiving side reads a parcel in the order it was written, so the argument order for
 * each code must not change.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BaseBinderProxy implements IOfflineUtils {
  public OfflineUtilsProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 4);
  }

  @Override // unnamed.IOfflineUtils
  public final void handleIntent(Intent intent) {
    Parcel data = obtainParcel();
    ParcelWriter.writeParcelable(data, intent);
    sendTransaction(data, 1);
  }

  @Override // unnamed.IOfflineUtils
  public final void flushOfflineQueue() {
    // This call carries no arguments; an empty parcel is sent with code 3.
    sendTransaction(obtainParcel(), 3);
  }

  @Override // unnamed.IOfflineUtils
  public final void registerCallbackListener(ComponentContext callback) {
    Parcel data = obtainParcel();
    ParcelWriter.writeBinder(data, callback);
    sendTransaction(data, 4);
  }

  @Override // unnamed.IOfflineUtils
  public final void sendStringAndIntArrays(String[] strings, int[] ints, ComponentContext callback) {
    Parcel data = obtainParcel();
    // The string array, then the int array, then the callback binder; the other side reads them in
    // this order.
    data.writeStringArray(strings);
    data.writeIntArray(ints);
    ParcelWriter.writeBinder(data, callback);
    sendTransaction(data, 5);
  }

  @Override // unnamed.IOfflineUtils
  public final void enqueueOfflineBuffering(ComponentContext callback, com.google.android.gms.ads.internal.offline.buffering.zza request) {
    Parcel data = obtainParcel();
    // The callback binder is written before the parcelable request.
    ParcelWriter.writeBinder(data, callback);
    ParcelWriter.writeParcelable(data, request);
    sendTransaction(data, 6);
  }
}
