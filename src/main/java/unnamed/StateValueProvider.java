/*
 * Reads or writes one state holder depending on index. Index 0 returns the held TransformNode and
 * requires it to be non-null. Index 1 returns the held ContentState's content, and any other index
 * sets the holder to false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final int index;
    public final MutableValue state;

    public StateValueProvider(MutableValue stateHolder3, int i) {
        this.index = i;
        this.state = stateHolder3;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MutableValue stateHolder3 = this.state;
        switch (i) {
            case 0:
                TransformNode transformNode = (TransformNode) stateHolder3.getValue();
                // A null value is reported through illegalStateException with the message Required
                // value was null.
                if (transformNode == null) {
                    Helpers.illegalStateException("Required value was null.");
                    Unreachable.fail();
                    transformNode = null;
                }
                return transformNode;
            case 1:
                return ((ContentState) stateHolder3.getValue()).content;
            default:
                stateHolder3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
