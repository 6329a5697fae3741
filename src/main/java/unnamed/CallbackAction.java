/*
 * Packs three unrelated callbacks into one Function1, and kind picks which one runs. Kind 0 writes
 * a string entry through a cross-app key-value store's delegate. Kind 1 copies state values into a
 * FloatReceiver. Any other kind disables a CallbackHolder and then passes the stored key to a
 * callback. The three Object fields change meaning with the kind, and invoke casts each one to the
 * type its branch needs, so a kind paired with the wrong objects throws ClassCastException when
 * invoked.
 */
package unnamed;

import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class CallbackAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object key;

    /**
     * Takes key before callback, unlike the field order; kind alone decides how invoke
     * reinterprets the three objects.
     */
    public CallbackAction(Object target, Object key, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.callback = callback;
    }

    /**
     * Kind 2 falls to invoke's default branch, the only one that reads key as a String and
     * callback as a Function1.
     */
    public CallbackAction(CallbackHolder target, Function1 callback, String key) {
        this.kind = 2;
        this.target = target;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                DefaultCrossAppKeyValueStore defaultCrossAppKeyValueStore = (DefaultCrossAppKeyValueStore) this.target;
                String storeKey = (String) this.key;
                CacheEntry.StringEntry stringEntry = (CacheEntry.StringEntry) this.callback;
                String entryName = (String) arg;
                // Throws NullPointerException on a null entry name before anything is written.
                entryName.getClass();
                defaultCrossAppKeyValueStore.delegate.writeEntry(entryName, defaultCrossAppKeyValueStore.namespace, storeKey, stringEntry, false);
                return Unit.INSTANCE;
            case 1:
                StateHolder3 colorState = (MutableValue) this.target;
                StateHolder3 startOffsetX = (StateHolder3) this.key;
                StateHolder3 startOffsetY = (StateHolder3) this.callback;
                FloatReceiver drawPatternOverlay = (FloatReceiver) arg;
                drawPatternOverlay.setStartX(((Number) startOffsetX.getValue()).floatValue());
                drawPatternOverlay.setStartY(((Number) startOffsetX.getValue()).floatValue());
                drawPatternOverlay.setEndX(((Number) startOffsetY.getValue()).floatValue());
                drawPatternOverlay.setColor(((ColorValue) colorState.getValue()).value);
                return Unit.INSTANCE;
            default:
                final CallbackHolder enabledState = (CallbackHolder) this.target;
                Function1 onEdit = (Function1) this.callback;
                String value = (String) this.key;
                ((KeyboardActionScope) arg).getClass();
                // Disabled before onEdit runs, so the callback already sees the holder disabled.
                enabledState.setEnabled(false);
                onEdit.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
