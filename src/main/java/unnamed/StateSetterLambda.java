/*
 * Function1 that writes its argument, or a number derived from it, into an ObservableState, with
 * kind choosing the conversion; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final ObservableState state;

    public StateSetterLambda(ObservableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SizedNode it = (SizedNode) obj;
                it.getClass();
                // Low 32 bits of the packed size hold the height
                this.state.setValue((float) (int) (it.packedSize() & 0xffffffffL));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing acts as a null check before the Boolean is stored.
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                Anchor anchor = (Anchor) obj;
                anchor.getClass();
                this.state.setValue(anchor);
                return Unit.INSTANCE;
            case 3:
                // Takes the low 32 bits of the packed value, e.g. packed 0x00000064000000C8 gives
                // 200.
                int height = (int) (((PackedSize) obj).packed & 0xffffffffL);
                // Writes only when the height differs from the current state value, so an
                // unchanged height causes no state write.
                if (height != ((Number) this.state.getValue()).intValue()) {
                    this.state.setValue(height);
                }
                return Unit.INSTANCE;
            default:
                Anchor anchor2 = (Anchor) obj;
                // Behaves like kind 2: any kind other than 0 to 3 stores the Anchor as is.
                anchor2.getClass();
                this.state.setValue(anchor2);
                return Unit.INSTANCE;
        }
    }
}
