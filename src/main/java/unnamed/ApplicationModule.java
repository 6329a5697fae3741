/*
 * Static provider that casts the holder value of a ContextValueHolder to Context and passes it to
 * MiscUtils2.findApplication to get the Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationModule implements TypedSubscription {
    public static Application provideApplication(ContextValueHolder contextValueHolder) {
        return MiscUtils2.findApplication((Context) contextValueHolder.holder);
    }
}
