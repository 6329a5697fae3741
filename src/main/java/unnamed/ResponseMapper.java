/*
 * Mapper with two shared instances. Mode 0 copies an image list without its null entries. Mode 1
 * turns an ad info value into a string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ResponseMapper implements Mapper {
    public static final ResponseMapper NON_NULL_FILTER = new ResponseMapper(0);
    public static final ResponseMapper DEBUG_TAG_MAPPER = new ResponseMapper(1);
    public final int mode;

    public ResponseMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // The result is a new list in the original order; the input list is left
                // unchanged.
                ArrayList<NativeAdImage> arrayList = new ArrayList<>();
                for (NativeAdImage nativeAdImage : (List<NativeAdImage>) obj) {
                    if (nativeAdImage != null) {
                        arrayList.add(nativeAdImage);
                    }
                }
                return arrayList;
            default:
                String str = ((AdInfo) obj).value;
                // Null or empty values become the empty string. A non-empty value is returned as
                // is, unless the debug log is enabled, in which case a fixed placeholder string is
                // returned instead.
                if (!TextUtils.isEmpty(str)) {
                    if (AdDebugLog.isEnabled()) {
                        return "fakeForAdDebugLog";
                    }
                } else {
                    str = "";
                }
                return str;
        }
    }
}
