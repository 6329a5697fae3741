/*
 * Adapts one incoming value into a call on a wrapped Function1, with the constructor's variant
 * choosing how the value is cast, converted or wrapped first. Most cases wrap the value in a typed
 * event, extract an int from packed coordinates, or forward it unchanged. Two cases instead
 * configure a BalloonBuilder and install a click listener that dispatches back to the same
 * callback. Case 5 returns the callback's Boolean result or null and case 15 returns Boolean.TRUE;
 * the others return Unit.INSTANCE. Variants 19 and above, and negative variants, take the default
 * branch.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.focus.FocusStateImpl;

import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.organize.data.mvi.FolderSortOrder;
import com.peltador.cooking.organize.data.mvi.FoldersView;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements Function1 {
    public final int variant;
    /**
     * Receives every converted value; only variant 2 checks it for null before calling it.
     */
    public final Function1 callback;

    public CallbackRouter(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                FolderSortOrder sortOrder = (FolderSortOrder) obj;
                this.callback.invoke(new FolderSortOrderSelected(sortOrder));
                return Unit.INSTANCE;
            }
            case 1: {
                FoldersView foldersView = (FoldersView) obj;
                this.callback.invoke(new FoldersViewSelected(foldersView));
                return Unit.INSTANCE;
            }
            case 2: {
                float floatValue = (Float) obj;
                // Java float comparison treats -0.0f as equal to 0.0f, so both report a zero state
                // only; NaN and any other value report a non-zero state followed by the value
                // itself, e.g. 0.5f sends ZeroStateChanged(false) then ValueChanged(0.5f).
                if (floatValue == 0.0f) {
                    if (this.callback != null) {
                        this.callback.invoke(new ZeroStateChanged(true));
                    }
                } else {
                    if (this.callback != null) {
                        this.callback.invoke(new ZeroStateChanged(false));
                    }
                    if (this.callback != null) {
                        this.callback.invoke(new ValueChanged(floatValue));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                this.callback.invoke(text);
                return Unit.INSTANCE;
            }
            case 4: {
                // Example: a packed size of (300L << 32) | 120 passes 120 to the callback.
                Coordinates coordinates = (Coordinates) obj;
                // lower 32 bits of the packed size
                this.callback.invoke((int) (coordinates.packedSize() & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 5: {
                ValueSupplier node = (ValueSupplier) obj;
                Boolean handled;
                // Only a GestureNode supplies the state handed to the callback; for any other node
                // LogUtil.stateError is called and the result is null rather than a Boolean.
                if (node instanceof GestureNode) {
                    handled = (Boolean) this.callback.invoke(((GestureNode) node).state);
                } else {
                    LogUtil.stateError("Node is not a GestureNode instance");
                    handled = null;
                }
                return handled;
            }
            case 6: {
                Coordinates coordinates = (Coordinates) obj;
                // With no parent the position word is 0, and Float.intBitsToFloat(0) is 0.0f, so
                // the callback gets only the own lower size word; otherwise the lower word of the
                // position within the parent is read as float bits and rounded by
                // MathUtils.roundToInt.
                Coordinates parent = coordinates.parent();
                // position inside the parent plus the own packed size, both from the lower 32 bits
                this.callback.invoke(MathUtils.roundToInt(Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(coordinates, 0L) : 0L) & 0xffffffffL)))
                        + (int) (0xffffffffL & coordinates.packedSize()));
                return Unit.INSTANCE;
            }
            case 7: {
                Coordinates coordinates = (Coordinates) obj;
                this.callback.invoke(coordinates);
                return Unit.INSTANCE;
            }
            case 8: {
                // Variants 8 to 11 behave identically and pass the payload through untouched.
                EventPayload payload = (EventPayload) obj;
                this.callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 9: {
                EventPayload payload = (EventPayload) obj;
                this.callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 10: {
                EventPayload payload = (EventPayload) obj;
                this.callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 11: {
                EventPayload payload = (EventPayload) obj;
                this.callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 12: {
                SortOption option = (SortOption) obj;
                // The option id must be a name that RecipeBoxSort.valueOf accepts.
                this.callback.invoke(RecipeBoxSort.valueOf(option.getId()));
                return Unit.INSTANCE;
            }
            case 13: {
                BalloonBuilder balloon = (BalloonBuilder) obj;
                // Variants 13 and 14 apply the same balloon settings and differ only in the
                // variant of the CallbackDispatcher wired to clicks.
                balloon.setArrowSize(0);
                balloon.useWrapContentWidth();
                balloon.useWrapContentHeight();
                balloon.enableDismissOnClick();
                balloon.setMarginRightResource(com.peltador.cooking.R.dimen.encourage_save_balloon_margin_right);
                balloon.elevation = 0;
                // The dispatcher wraps this router's callback, so a later click on the balloon
                // reaches the same Function1; nothing is invoked during this call.
                CallbackDispatcher dispatcher = new CallbackDispatcher(12, this.callback);
                balloon.onBalloonClickListener = new BalloonClickListener(dispatcher);
                return Unit.INSTANCE;
            }
            case 14: {
                BalloonBuilder balloon = (BalloonBuilder) obj;
                balloon.setArrowSize(0);
                balloon.useWrapContentWidth();
                balloon.useWrapContentHeight();
                balloon.enableDismissOnClick();
                balloon.setMarginRightResource(com.peltador.cooking.R.dimen.encourage_save_balloon_margin_right);
                balloon.elevation = 0;
                CallbackDispatcher dispatcher = new CallbackDispatcher(13, this.callback);
                balloon.onBalloonClickListener = new BalloonClickListener(dispatcher);
                return Unit.INSTANCE;
            }
            case 15: {
                // Example: 1.4f becomes 1.0f, -0.2f becomes 0.0f and 0.3f passes through; unlike
                // most cases this one returns Boolean.TRUE.
                Float f = (Float) obj;
                Float start = 0.0f;
                Float end = 1.0f;
                ClosedFloatRange valueRange = new ClosedFloatRange(1.0f);
                if (!(0.0f <= 1.0f)) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + valueRange + ".");
                }
                // clamp the value into 0..1
                if (valueRange.lessThanOrEquals(f, start) && !valueRange.lessThanOrEquals(start, f)) {
                    f = start;
                } else if (valueRange.lessThanOrEquals(end, f) && !valueRange.lessThanOrEquals(f, end)) {
                    f = end;
                }
                this.callback.invoke(f);
                return Boolean.TRUE;
            }
            case 16: {
                SqlStatement statement = (SqlStatement) obj;
                this.callback.invoke(new HtmlPasteSupportChecker(statement));
                return Unit.INSTANCE;
            }
            case 17: {
                FocusStateHolder focusState = (FocusStateHolder) obj;
                // The holder must be a Compose FocusStateImpl; any other implementation fails the
                // cast with ClassCastException.
                this.callback.invoke(((FocusStateImpl) focusState).b());
                return Unit.INSTANCE;
            }
            case 18: {
                Uri uri = (Uri) obj;
                this.callback.invoke(new OpenUriAction(uri));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every variant not listed above; like variant 3 it forwards the String
                // as is.
                String token = (String) obj;
                this.callback.invoke(token);
                return Unit.INSTANCE;
            }
        }
    }
}
