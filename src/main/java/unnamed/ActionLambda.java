/*
 * Dispatches on kind to one of three callbacks. Kinds 0 and 1 add a child named by the captured
 * string to a DescriptorTree node builder. Any other kind stores the received BalloonController
 * into the captured MutableValue. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ActionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.captured;
        // Kind 0 passes the default descriptor three times to the four-argument add, while kind 1
        // uses the two-argument add with one descriptor.
        switch (kind) {
            case 0:
                String str = (String) captured;
                DescriptorTree.Node.Builder builder = (DescriptorTree.Node.Builder) arg;
                // getClass() here only null-checks the builder, so a null argument throws
                // NullPointerException before add is called.
                builder.getClass();
                Descriptor descriptor = Descriptors.DEFAULT;
                builder.add(str, descriptor, descriptor, descriptor);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) captured;
                DescriptorTree.Node.Builder builder2 = (DescriptorTree.Node.Builder) arg;
                builder2.getClass();
                builder2.add(str2, Descriptors.DEFAULT);
                return Unit.INSTANCE;
            default:
                BalloonController balloonController = (BalloonController) arg;
                balloonController.getClass();
                ((MutableValue) captured).setValue(balloonController);
                return Unit.INSTANCE;
        }
    }
}
