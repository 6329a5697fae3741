/*
 * A singleton focus holder whose value lives in a static field, so every reference shares one
 * value: a stores it and d reads it.
 */
package unnamed;

public final class CanFocusState implements androidx.compose.ui.focus.c {
    public static Boolean canFocus;
    public static final CanFocusState INSTANCE = new CanFocusState();

    @Override
    public final boolean d() {
        Boolean boolValueOf = canFocus;
        if (boolValueOf != null) {
            return boolValueOf.booleanValue();
        }
        // Reading before any call to a fails with a state error instead of returning a default.
        throw ExceptionHelpers.stateError("canFocus is read before it is written");
    }

    @Override
    public final void a(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
