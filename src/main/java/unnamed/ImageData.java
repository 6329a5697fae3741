/*
 * Snapshots an image's drawable, URI, scale, width and height from a NativeImageSource into final
 * fields at construction. Each value is read by a separate call. A RemoteException from that call
 * is logged and replaced by a default (null, null, 1.0, -1, -1), so one failed call does not stop
 * the others.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class ImageData {
    public final NativeImageSource source;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public ImageData(final NativeImageSource source) {
        this.source = source;
        Uri uri;
        int width;
        int height = -1;
        Drawable drawable = null;
        try {
            ComponentContext wrapper = source.getDrawableWrapper();
            // A null wrapper yields a null drawable without calling unwrap.
            drawable = wrapper == null ? null : (Drawable)WrapperUtil.unwrap(wrapper);
        }
        catch(RemoteException e) {
            AdLogger.logError("", e);
        }

        this.drawable = drawable;
        try {
            uri = this.source.getUri();
        }
        catch(RemoteException e) {
            AdLogger.logError("", e);
            uri = null;
        }

        this.uri = uri;
        // Scale and height keep their preset defaults when the call throws, whereas uri and width
        // assign their defaults inside the catch.
        double scale = 1.0;
        try {
            scale = this.source.getScale();
        }
        catch(RemoteException e) {
            AdLogger.logError("", e);
        }

        this.scale = scale;
        try {
            width = this.source.getWidth();
        }
        catch(RemoteException e) {
            AdLogger.logError("", e);
            width = -1;
        }

        this.width = width;
        try {
            height = this.source.getHeight();
        }
        catch(RemoteException e) {
            AdLogger.logError("", e);
        }

        this.height = height;
    }
}
