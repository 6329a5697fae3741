/*
 * One provider class serving three bindings, chosen by the type index fixed at construction. Each
 * get call pulls the dependency from the wrapped provider again and returns what that index
 * selects.
 */
package unnamed;

import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.q4;

public final class SwitchingProvider7 implements ObjectProvider {
    public final int type;
    public final Provider provider;

    public SwitchingProvider7(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Provider provider = this.provider;
        // 0 wraps the source with the q4.a executor. 1 returns the provided value after
        // Checks.checkNotNull. Any other index, not only 2, builds a ParamLogger with that same
        // executor.
        switch (type) {
            case 0: {
                b5 source = (b5) provider.get();
                Executor executor = q4.a;
                Checks.checkNotNull(executor);
                return new AdsWrapper(source, executor);
            }
            case 1: {
                AdsValue value = (AdsValue) provider.get();
                Checks.checkNotNull(value);
                return value;
            }
            default: {
                ParamLoggerInput input = (ParamLoggerInput) provider.get();
                Executor executor = q4.a;
                Checks.checkNotNull(executor);
                return new ParamLogger(input, executor);
            }
        }
    }
}
