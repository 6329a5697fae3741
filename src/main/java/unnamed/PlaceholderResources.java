/*
 * Resources subclass built with null passed to super; only subclasses or the package can construct
 * it.
 */
package unnamed;

import android.content.res.Resources;

public class PlaceholderResources extends Resources {
    protected PlaceholderResources() {
        super(null);
    }
}
