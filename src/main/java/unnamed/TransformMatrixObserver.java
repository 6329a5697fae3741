/*
 * Callback that takes the float array from a TransformEvent and, only while the TransformNode is
 * attached, passes node and array to onTransformChanged on the owner returned by
 * LockObject.requireOwner. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformMatrixObserver implements Function1 {
    public final TransformNode node;

    public TransformMatrixObserver(TransformNode transformNode) {
        this.node = transformNode;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] inverse = ((TransformEvent) obj).values;
        TransformNode transformNode = this.node;
        if (transformNode.isAttached()) {
            LockObject.requireOwner(transformNode).onTransformChanged(transformNode, inverse);
        }
        return Unit.INSTANCE;
    }
}
