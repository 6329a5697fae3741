/*
 * Function0 adapter that runs a wrapped block and returns Unit; every mode value takes a branch
 * that calls the block once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockInvoker implements Function0 {
    public final int mode;
    public final Function0 block;

    public BlockInvoker(int i, Function0 continuation) {
        this.mode = i;
        this.block = continuation;
    }

    @Override
    public final Object invoke() {
        // Whatever the block returns is dropped, and anything it throws passes straight out of
        // invoke.
        switch (this.mode) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
