/*
 * Maps an integer resource id to an android.resource URI made from the app's package name and the
 * id. It returns null when the id has no resource entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceIdLoader implements Converter2<Integer, ImageUri> {
    @Override
    public final ImageUri load(Object data, ImageOptions options) {
        String entryName;
        int intValue = ((Number) data).intValue();
        Context b = options.context;
        try {
            // The entry name only confirms that the id exists. The URI uses the decimal id itself,
            // so id 42 ends in "/42".
            entryName = b.getResources().getResourceEntryName(intValue);
        } catch (Resources.NotFoundException unused) {
            entryName = null;
        }

        ImageUri v = null;
        if (entryName == null) {
            return v;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("android.resource://");
        sb.append(b.getPackageName());
        char c = '/';
        sb.append(c);
        sb.append(intValue);

        v = CoroutineUtilsKt.parseUri(sb.toString());
        return v;
    }
}
