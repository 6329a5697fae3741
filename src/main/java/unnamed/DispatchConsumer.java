/*
 * Applies an action to each object it is given, chosen by kind: kind 0 calls dispatch on a
 * DispatchTarget, and other kinds only cast the object to StreamListener.
 */
package unnamed;

public final class DispatchConsumer implements KeyTypeGroup {
    public final int kind;

    public DispatchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchTarget) obj).dispatch();
                break;
            case 1:
                StreamListener streamListener = (StreamListener) obj;
                break;
            default:
                StreamListener streamListener2 = (StreamListener) obj;
                break;
        }
    }

    /**
     * z is ignored; this constructor always gives kind 0.
     */
    public DispatchConsumer(boolean z) {
        this.kind = 0;
    }
}
