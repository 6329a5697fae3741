/*
 * Serves one native ad image over Binder. It holds a drawable, URI, scale, size and extras map and
 * exposes them through getters. handleTransaction maps transaction codes 1 to 6 onto those values
 * and writes a no-exception header, then the value, into the reply. asInterface goes the other way
 * for callers: it returns the in-process object when the binder is local and otherwise wraps the
 * binder in a SignalDataSourceProxy.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdImage
        extends BinderStub
        implements SignalDataSource {

    public Drawable drawable;

    public Uri uri;

    public double scale;

    /**
     * getVersion returns this field, and transaction code 4 sends it.
     */
    public int width;

    public int height;

    public Map extras;

    /**
     * extras is stored by reference, so later changes to the caller's HashMap show up in getExtras
     * and in replies.
     */
    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height, HashMap extras) {
        // Chains to the no-argument constructor so the Binder descriptor is set before the fields.
        this();
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.extras = extras;
    }

    public NativeAdImage() {
        // This descriptor must equal the one asInterface queries, or local lookups fall through to
        // a proxy.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    public static SignalDataSource asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // A local object of any other type is still wrapped in a proxy.
        if (iInterfaceQueryLocalInterface instanceof SignalDataSource) {
            return (SignalDataSource) iInterfaceQueryLocalInterface;
        }
        return new SignalDataSourceProxy(iBinder);
    }

    /**
     * Returns false for codes outside 1 to 6 so they count as unhandled. Each handled code writes
     * writeNoException before its value, in the usual AIDL reply layout.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel data, Parcel reply) throws RemoteException {
        switch (i) {
            case 1:
                // The getter runs before writeNoException, so a thrown RemoteException leaves
                // before any reply data is written.
                VideoControllerHandle details = getDetails();
                reply.writeNoException();
                ParcelUtils.writeBinderInterface(reply, details);
                break;
            case 2:
                reply.writeNoException();
                // Reads the field directly rather than calling getUri.
                ParcelUtils.writeParcelable(reply, uri);
                break;
            case 3:
                double scaleValue = getScale();
                reply.writeNoException();
                reply.writeDouble(scaleValue);
                break;
            case 4:
                int widthValue = getVersion();
                reply.writeNoException();
                reply.writeInt(widthValue);
                break;
            case 5:
                int heightValue = getHeight();
                reply.writeNoException();
                reply.writeInt(heightValue);
                break;
            case 6:
                Map extrasValue = getExtras();
                reply.writeNoException();
                // writeMap requires every key and value to be a type Parcel can write, and it
                // throws here otherwise.
                reply.writeMap(extrasValue);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final VideoControllerHandle getDetails() throws RemoteException {
        // A new wrapper is made on each call around the current drawable.
        return new WrappedObject<>(drawable);
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getVersion() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Map getExtras() {
        return extras;
    }
}
