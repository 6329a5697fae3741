/*
 * Shows a resource delivered to this target by casting it to Bitmap and setting it on the wrapped
 * ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageTarget
{
    @Override
    public final void setResource(final Object imageBitmap) {
        ((ImageView)view).setImageBitmap((Bitmap)imageBitmap);
    }
    
    public BitmapImageTarget(final ImageView imageView) {
        super(imageView);
    }
}
