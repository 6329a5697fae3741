/*
 * Abstract module whose applyOptions leaves the builder unchanged unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

public abstract class GlideAppModule extends ModuleBase {
    public void applyOptions(Context context, com.bumptech.glide.b builder) {
    }
}
