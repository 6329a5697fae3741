/*
 * Abstract base that adds a public, mutable Bitmap field to BitmapHolderBase for subclasses to
 * set.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapHolder extends BitmapHolderBase {
    public Bitmap bitmap;

    public BitmapHolder() {
    }
}
