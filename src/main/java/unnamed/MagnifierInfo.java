/*
 * Holds one Object that is either a Magnifier, for size, update and dismiss, or a Uri, for getUrl;
 * each method casts it, so calling the wrong kind throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.widget.Magnifier;

public class MagnifierInfo implements LinkTarget, ShareLink {
    /**
     * The Object cast selects the first constructor, so the string is stored as is rather than
     * parsed into a Uri.
     */
    public static final MagnifierInfo DEFAULT = new MagnifierInfo((Object) "1");

    public final Object magnifier;

    public MagnifierInfo(Object obj) {
        this.magnifier = obj;
    }

    public MagnifierInfo(String urlTemplate) {
        this.magnifier = Uri.parse(urlTemplate);
    }

    @Override
    public long getSize() {
        Magnifier m = (Magnifier) this.magnifier;
        // Width goes into the upper 32 bits and height into the lower 32, and the mask keeps
        // height's sign from reaching the width bits; width 100 and height 50 give (100 << 32) |
        // 50.
        return (((long) m.getWidth()) << 32) | (((long) m.getHeight()) & 4294967295L);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void update2() {
        ((Magnifier) this.magnifier).update();
    }

    @Override
    public void dismiss() {
        ((Magnifier) this.magnifier).dismiss();
    }

    @Override
    public Uri getUrl() {
        return (Uri) magnifier;
    }

    @Override
    public String getText() {
        return null;
    }
}
