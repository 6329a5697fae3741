/*
 * Holds one static key built from a DefaultFactory over LocalStoreDefaults.DEFAULT; readCurrent
 * passes that key to the composer's j and casts the result to LocalStoreValue.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Composer;

public abstract class LocalStore {
    public static LocalStoreValue readCurrent(Composer composer) {
        ComposeShapeHolder LocalKey = LocalStore.LocalKey;
        return (LocalStoreValue) ((GapComposer) composer).j(LocalKey);
    }

    public static final ComposeShapeHolder LocalKey;

    static {
        DefaultFactory factory = new DefaultFactory(2, LocalStoreDefaults.DEFAULT);
        LocalKey = new ComposeShapeHolder(factory);
    }
}
