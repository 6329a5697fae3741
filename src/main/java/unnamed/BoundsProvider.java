/*
 * Interface for any object that can report a bounding Rect.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();
}
