/*
 * Decodes Binder transactions for a native ad by transaction code and answers each one from
 * NativeAdMapperAdapter. The stub casts itself to that adapter, so a concrete subclass must be
 * that adapter or every handled code fails with a ClassCastException. Getter codes write an
 * exception-free status header and then one value to the reply. Action codes read their arguments
 * from the incoming parcel, call the adapter and write only the header. Codes 2 to 26 are handled,
 * and any other code returns false to report it as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class RemoteCallStub extends BinderStub implements NativeAdInterface {
    public RemoteCallStub(String str) {
        super(str);
    }

    /**
     * Every handled branch writes writeNoException before any payload, following the Binder
     * convention that a reply's status is read before its values; reordering these writes would
     * break the reply format.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 2: {
                // String fields are read straight off the wrapped mapper; a null string is written
                // as null and reads back as null.
                String headline = ((NativeAdMapperAdapter) this).mapper.headline;
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }
            case 3: {
                List images = ((NativeAdMapperAdapter) this).getImages();
                reply.writeNoException();
                // writeList serializes each image element, so every element must be a type that a
                // Parcel can write.
                reply.writeList(images);
                return true;
            }
            case 4: {
                String body = ((NativeAdMapperAdapter) this).mapper.body;
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }
            case 5: {
                SignalDataSource icon = ((NativeAdMapperAdapter) this).getIcon();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, icon);
                return true;
            }
            case 6: {
                String callToAction = ((NativeAdMapperAdapter) this).mapper.callToAction;
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 7: {
                String advertiser = ((NativeAdMapperAdapter) this).mapper.advertiser;
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            }
            case 8: {
                // The star rating is written as a double, without scaling.
                double starRating = ((NativeAdMapperAdapter) this).getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            }
            case 9: {
                String store = ((NativeAdMapperAdapter) this).mapper.store;
                reply.writeNoException();
                reply.writeString(store);
                return true;
            }
            case 10: {
                String price = ((NativeAdMapperAdapter) this).mapper.price;
                reply.writeNoException();
                reply.writeString(price);
                return true;
            }
            case 11: {
                VideoController videoController = ((NativeAdMapperAdapter) this).getVideoController();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, videoController);
                return true;
            }
            case 12: {
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Code 12 calls nothing on the adapter and always replies with a null binder.
                reply.writeStrongBinder(null);
                return true;
            }
            case 13: {
                ((NativeAdMapperAdapter) this).getAdChoicesContent();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeStrongBinder(null);
                return true;
            }
            case 14: {
                ((NativeAdMapperAdapter) this).getMediaView();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeStrongBinder(null);
                return true;
            }
            case 15: {
                VideoControllerHandle wrappedAd = ((NativeAdMapperAdapter) this).getWrappedAdObject();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, wrappedAd);
                return true;
            }
            case 16: {
                Bundle extras = ((NativeAdMapperAdapter) this).getExtras();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, extras);
                return true;
            }
            case 17: {
                // Booleans cross the Binder as ints: 1 for true and 0 for false.
                int overridesImpressionRecording = ((NativeAdMapperAdapter) this).mapper.overridesImpressionRecording ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(overridesImpressionRecording);
                return true;
            }
            case 18: {
                int overridesClickHandling = ((NativeAdMapperAdapter) this).mapper.overridesClickHandling ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(overridesClickHandling);
                return true;
            }
            case 19:
                ((NativeAdMapperAdapter) this).recordImpression();
                reply.writeNoException();
                return true;
            case 20: {
                // The view handle is read from the incoming data parcel before the adapter is
                // called.
                VideoControllerHandle view = HandleParcels.read(data, data);
                ((NativeAdMapperAdapter) this).handleClick(view);
                reply.writeNoException();
                return true;
            }
            case 21: {
                // Argument order is fixed: container binder, then clickable binder, then the
                // non-clickable handle; it must match the order in which the caller wrote them.
                VideoControllerHandle containerView = VideoControllerHandle.Stub.asInterface(data.readStrongBinder());
                VideoControllerHandle clickableViews = VideoControllerHandle.Stub.asInterface(data.readStrongBinder());
                VideoControllerHandle nonClickableViews = HandleParcels.read(data, data);
                ((NativeAdMapperAdapter) this).trackViews(containerView, clickableViews, nonClickableViews);
                reply.writeNoException();
                return true;
            }
            case 22: {
                VideoControllerHandle view = HandleParcels.read(data, data);
                ((NativeAdMapperAdapter) this).untrackView(view);
                reply.writeNoException();
                return true;
            }
            case 23: {
                ((NativeAdMapperAdapter) this).getMediaContentAspectRatio();
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            }
            case 24: {
                ((NativeAdMapperAdapter) this).getDuration();
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            }
            case 25: {
                ((NativeAdMapperAdapter) this).getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(0.0f);
                return true;
            }
            case 26:
                ((NativeAdMapperAdapter) this).destroy();
                reply.writeNoException();
                return true;
            default:
                // An unrecognized code writes nothing to the reply.
                return false;
        }
    }
}
