/*
 * Supplier whose kind picks the result. Kind 0 builds a mute event from a playing video ad state's
 * muted flag. Kind 1 returns o() of the source as the pager type. Kind 2 builds a deep link from a
 * URI string. Any other kind returns the source itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final Object source;
    public final int kind;

    public SwitchedSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new VideoEventBase.DfpVideoEvent.MuteEvent(((VideoAdState.Playing) ((VideoAdState) obj)).muted);
            case 1:
                return ((androidx.compose.foundation.pager.f) obj).o();
            case 2:
                String str = (String) obj;
                DeepLink2.Builder builder = new DeepLink2.Builder();
                builder.uri(str);
                return builder.build();
            default:
                return obj;
        }
    }
}
