/*
 * Records a value into a shared int holder at most once: invoke stores its integer argument in
 * provider only while selected is false and provider holds 0, then sets selected to TRUE so every
 * later call does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSelectListener implements Function1 {
    public final DecayProvider provider;
    public final MutableValue<Boolean> selected;

    public IndexSelectListener(DecayProvider provider, MutableValue<Boolean> selected) {
        this.provider = provider;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        MutableValue<Boolean> captured = this.selected;
        // E.g. calls with 300 then 320: the first stores 300 and sets the flag, the second is
        // ignored; a first call with 0 also sets the flag and leaves provider at 0.
        if (!captured.getValue().booleanValue()) {
            DecayProvider state = this.provider;
            if (state.intValue() == 0) {
                state.setIntValue(iIntValue);
                captured.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
