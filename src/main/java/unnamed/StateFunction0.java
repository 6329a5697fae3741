/*
 * Zero-argument callback acting on one MutableValue, with the action chosen by the type given at
 * construction: 0 toggles a Boolean, 2 and 3 set it to true, 1 returns a HomeState's content, and
 * any other value returns the value cast to TransformNode.
 */
package unnamed;

import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFunction0 implements Function0 {
    public final int type;
    public final MutableValue state;

    public StateFunction0(MutableValue mutableValue, int i) {
        this.type = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        MutableValue mutableValue = this.state;
        switch (type) {
            case 0:
                // The value must hold a Boolean; false becomes true and true becomes false.
                mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                return ((HomeState) mutableValue.getValue()).content;
            case 2:
                int requestCode = HomeActivity.REQUEST_CODE;
                mutableValue.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                mutableValue.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            default:
                return (TransformNode) mutableValue.getValue();
        }
    }
}
