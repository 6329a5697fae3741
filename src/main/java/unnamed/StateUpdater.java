/*
 * One Function1 class whose kind, fixed at construction, selects among 28 small callbacks that all
 * work on the same MutableState. Most kinds store the incoming value in the state and return Unit.
 * Kinds 5 and 6 instead call a function held in the state. Kind 1 returns a computed offset, kind
 * 15 draws a line, and the default returns the stored ContentView.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 26 falls through to the default branch.
     */
    public final int kind;
    /**
     * Shared by every branch, but the content it must hold depends on kind: a Boolean for kind 2,
     * a Function1 for kinds 5 and 6, MeasuredBounds for kind 1. A mismatched state throws
     * ClassCastException.
     */
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object visibility) {
        Object updateText;

        switch (this.kind) {
            case 0:
                ContentState config = (ContentState) visibility;
                // getClass serves as a null check here and in the later branches that call it: a
                // null argument throws NullPointerException before the state changes.
                config.getClass();
                this.state.setValue(config);
                updateText = Unit.INSTANCE;
                break;
            case 1:
                DensityScope density = (DensityScope) visibility;
                density.getClass();
                // x is the bounds' left edge minus half their width, y is zero
                long newOffset = (long) ((int) ((MeasuredBounds) this.state.getValue()).left
                        - ((MeasuredBounds) this.state.getValue()).width / 2) << 32;
                updateText = new OffsetValue(newOffset);
                break;
            case 2:
                boolean selected = ((Boolean) visibility).booleanValue();
                // Kinds 2 to 4, 9 to 11, 13, 14 and 16 to 20 all do the same thing: unbox the
                // Boolean and store it, so a null argument throws NullPointerException during
                // unboxing.
                this.state.setValue(Boolean.valueOf(selected));
                updateText = Unit.INSTANCE;
                break;
            case 3:
                boolean isSelected = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(isSelected));
                updateText = Unit.INSTANCE;
                break;
            case 4:
                boolean selected2 = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(selected2));
                updateText = Unit.INSTANCE;
                break;
            case 5:
                ActionItem option = (ActionItem) visibility;
                // Kinds 5 and 6 leave the state untouched and pass the argument to the Function1
                // stored in it.
                option.getClass();
                ((Function1) this.state.getValue()).invoke(option);
                updateText = Unit.INSTANCE;
                break;
            case 6:
                String updatedText = (String) visibility;
                updatedText.getClass();
                Function1 onTextUpdated = (Function1) this.state.getValue();
                onTextUpdated.invoke(updatedText);
                updateText = Unit.INSTANCE;
                break;
            case 7:
                // Stores the long returned by mapPoint(0L), wrapped as a PointValue.
                long j = ((ByteSource) visibility).mapPoint(0L);
                this.state.setValue(new PointValue(j));
                updateText = Unit.INSTANCE;
                break;
            case 8:
                ImageContent imageData = (ImageContent) visibility;
                imageData.getClass();
                this.state.setValue(imageData);
                updateText = Unit.INSTANCE;
                break;
            case 9:
                boolean selected3 = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(selected3));
                updateText = Unit.INSTANCE;
                break;
            case 10:
                boolean visible = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(visible));
                updateText = Unit.INSTANCE;
                break;
            case 11:
                boolean visible2 = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(visible2));
                updateText = Unit.INSTANCE;
                break;
            case 12:
                // Stores the argument's size() result, wrapped as a SizeValue.
                long j2 = ((ByteSource) visibility).size();
                this.state.setValue(new SizeValue(j2));
                updateText = Unit.INSTANCE;
                break;
            case 13:
                boolean valid = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(valid));
                updateText = Unit.INSTANCE;
                break;
            case 14:
                boolean valid2 = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(valid2));
                updateText = Unit.INSTANCE;
                break;
            case 15:
                ComposeScopeReceiver scope = (ComposeScopeReceiver) visibility;
                long color = ((ColorValue) this.state.getValue()).value;
                // Lengths go through scope.toPx. If toPx doubled its input, iconHeight would be
                // 68, barWidth 28 and halfBar 14, so the line would run from x 14 to x 54, with
                // each end inset by half the stroke width.
                float iconHeight = scope.toPx(34.0f);
                float barWidth = scope.toPx(14.0f);
                float halfBar = barWidth / 2.0f;

                // both points lie on the bottom edge of the drawing area
                float startY = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                long startPoint = (long) Float.floatToRawIntBits(halfBar) << 32
                        | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;

                float endY = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                long endX = Float.floatToRawIntBits(iconHeight - halfBar);
                // Same packing as startPoint with the operands in the other order; because OR is
                // commutative, the layout is identical.
                long endPoint = Float.floatToRawIntBits(endY) & 0xFFFFFFFFL | endX << 32;

                ComposeScopeReceiver.drawLine(scope, color, startPoint, endPoint, barWidth, 480);
                updateText = Unit.INSTANCE;
                break;
            case 16:
                boolean isHighlighted = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(isHighlighted));
                updateText = Unit.INSTANCE;
                break;
            case 17:
                boolean active = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(active));
                updateText = Unit.INSTANCE;
                break;
            case 18:
                boolean selected4 = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(selected4));
                updateText = Unit.INSTANCE;
                break;
            case 19:
                boolean enabled = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                updateText = Unit.INSTANCE;
                break;
            case 20:
                boolean triggered = ((Boolean) visibility).booleanValue();
                this.state.setValue(Boolean.valueOf(triggered));
                updateText = Unit.INSTANCE;
                break;
            case 21:
                FocusStateHolder state = (FocusStateHolder) visibility;
                state.getClass();
                // Kinds 21 and 22 store the Boolean returned by b() on the focus state, so the
                // argument must be a FocusStateImpl at runtime.
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) state).b()));
                updateText = Unit.INSTANCE;
                break;
            case 22:
                FocusStateHolder focus = (FocusStateHolder) visibility;
                focus.getClass();
                this.state.setValue(Boolean.valueOf(((FocusStateImpl) focus).b()));
                updateText = Unit.INSTANCE;
                break;
            case 23:
                Integer selectedIndex = (Integer) visibility;
                selectedIndex.getClass();
                // Kinds 23 to 25 store the Integer object itself after the null check.
                this.state.setValue(selectedIndex);
                updateText = Unit.INSTANCE;
                break;
            case 24:
                Integer selectedIndex2 = (Integer) visibility;
                selectedIndex2.getClass();
                this.state.setValue(selectedIndex2);
                updateText = Unit.INSTANCE;
                break;
            case 25:
                Integer selectedIndex3 = (Integer) visibility;
                selectedIndex3.getClass();
                this.state.setValue(selectedIndex3);
                updateText = Unit.INSTANCE;
                break;
            case 26:
                // Kind 26 stores the argument without any null check, so a null argument is stored
                // as is.
                this.state.setValue((ByteSource) visibility);
                updateText = Unit.INSTANCE;
                break;
            default:
                Context it = (Context) visibility;
                it.getClass();
                // The Context is only null-checked; the result is the ContentView already in the
                // state, and nothing is written.
                updateText = (ContentView) this.state.getValue();
                break;
        }
        return updateText;
    }
}
