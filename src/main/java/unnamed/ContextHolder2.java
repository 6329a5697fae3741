/*
 * Holds one Android Context, set at construction and never replaced.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;
    public ContextHolder2(Context context) {
        this.context = context;
    }
}
