/*
 * Resolves string resource ids through the stored Android context. getString throws for an unknown
 * id, and the result is checked for null before it is returned.
 */
package unnamed;

import android.content.Context;

public final class StringResourceProvider2 implements StringProvider {
    public final Context context;

    public StringResourceProvider2(Context context) {
        this.context = context;
    }

    @Override
    public final String get(int i) {
        String string = this.context.getString(i);
        string.getClass();
        return string;
    }
}
