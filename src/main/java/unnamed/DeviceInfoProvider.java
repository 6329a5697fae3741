/*
 * Collects operating-system attributes from Build into a map with seven short keys. These hold the
 * build id, tags and type, the fixed name "Android", the release string, a version-code name and
 * the SDK level as text.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.Pair;

public final class DeviceInfoProvider implements AttributeProvider {

    @Override
    public final Map<String, Object> collectDeviceInfo() {
        Pair[] pairArray = new Pair[7];
        pairArray[0] = new Pair<>("os_bid", Build.ID);
        pairArray[1] = new Pair<>("tgs", Build.TAGS);
        pairArray[2] = new Pair<>("os_btype", Build.TYPE);
        pairArray[3] = new Pair<>("os", "Android");
        pairArray[4] = new Pair<>("osr", Build.VERSION.RELEASE);
        Field[] versionFields = Build.VERSION_CODES.class.getFields();
        int sdkInt = Build.VERSION.SDK_INT;
        // The version name is the name of the VERSION_CODES public field at index SDK_INT in the
        // array returned by getFields.
        pairArray[5] = new Pair<>("osn", versionFields[sdkInt].getName());
        pairArray[6] = new Pair<>("osv", String.valueOf(sdkInt));
        return kotlin.collections.b.e(pairArray);
    }
}
