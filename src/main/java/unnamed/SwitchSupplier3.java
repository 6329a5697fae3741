package unnamed;

import java.util.Set;

/**
 * Returns a value derived from source, chosen by kind. Each kind expects its own source type and
 * throws ClassCastException on any other.
 */
public final class SwitchSupplier3 implements TypedSource2 {
    public final int kind;
    public final Object source;

    public SwitchSupplier3(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((ValueHolder) source).value;
            case 1:
                // A missing listener is replaced by a NoOpListener, so case 1 never returns an
                // entry with a null listener.
                CallbackListener value = (CallbackListener) ((TaskDispatcher) source).listener;
                if (value != null) {
                    return new ListenerEntry(value, com.google.android.gms.internal.ads.q4.g);
                }
                return new ListenerEntry(new NoOpListener(), com.google.android.gms.internal.ads.q4.g);
            case 2:
                final Container container = ((SwitchingProvider4) source).getContainer();
                return new TimestampHolder2(container);
            case 3:
                // The set is read fresh on each call and wrapped in a new controller.
                Set set = (Set) ((MergedSetProvider) source).getValue();
                return new DisplayedSetController(set);
            default:
                // Any kind other than 0 to 3 lands here.
                return ((InstanceHolder) source).instance;
        }
    }
}
