/*
 * Factory whose get() builds a new go4 from the stored context and name on every call; nothing is
 * cached.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements zy7 {
    public final Context context;
    public final String name;

    public ContextFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        return new go4(this.context, this.name);
    }
}
