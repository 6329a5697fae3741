/*
 * A two-argument Kotlin function whose behaviour depends on the kind field fixed at construction.
 * Kind 1 treats the first argument as a composer and forwards tag, flag and callback to l97.h.
 * Every other kind takes two strings, null-checks them, and passes tag to the callback only when
 * flag is false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionCallback2 implements Function2 {
    public final int kind;
    public final String tag;
    public final boolean flag;
    public final Function1 callback;

    /**
     * This constructor always sets kind to 1, so instances built through it always take the
     * composer branch, and its last argument is never read.
     */
    public ActionCallback2(String tag, boolean flag, Function1 callback, int unused) {
        this.kind = 1;
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // getClass throws NullPointerException on a null argument before the callback can
                // run.
                str.getClass();
                str2.getClass();
                if (!this.flag) {
                    this.callback.invoke(this.tag);
                }
                return Unit.INSTANCE;
            case 1:
                sc1 composer = (sc1) obj;
                ((Integer) obj2).getClass();
                // The changed value comes from kt7.I(1); the Integer argument is only null-checked
                // and is not otherwise used.
                int changed = kt7.I(1);
                l97.h(this.tag, this.flag, this.callback, composer, changed);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                str3.getClass();
                str4.getClass();
                if (!this.flag) {
                    this.callback.invoke(this.tag);
                }
                return Unit.INSTANCE;
        }
    }

    public ActionCallback2(boolean flag, Function1 callback, String tag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.tag = tag;
    }
}
