/*
 * Contract for a handler that reports a name and integer type, builds SignalTask objects from no
 * input, a context, a view with activity, or a label, and receives input events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface ActionHandler {
    String getName();

    int getType();

    SignalTask createDefault();

    SignalTask createFallback(Context context);

    SignalTask createTarget(Context context, View view, Activity activity);

    SignalTask createWithLabel(Context context, String str, View view);

    void onInputEvent(InputEvent inputEvent);
}
