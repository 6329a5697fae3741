/*
 * Adapts a stored key, saveable flag and content lambda into a two-argument Compose callback that
 * renders SettingsComponents.SwitchRow with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final String key;
    public final boolean saveable;
    public final Function1 content;

    public ContentInvoker2(String key, boolean saveable, Function1 content, int flags) {
        this.key = key;
        this.saveable = saveable;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // A fixed value built from 1 by interleaveBits is passed instead.
        int changed = ComposeUtilsKt.interleaveBits(1);
        SettingsComponents.SwitchRow(key, saveable, content, composer, changed);
        return Unit.INSTANCE;
    }
}
