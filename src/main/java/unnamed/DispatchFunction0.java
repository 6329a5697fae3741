/*
 * A zero-argument callback whose behaviour is chosen by kind. Kind 0 resolves annotated text
 * through a TextLinkScope, and any other kind clears a Boolean state when a HomeActivity is not
 * active. primary and secondary are cast to the types each branch expects.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchFunction0(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                TextLinkScope textLinkScopeFinal = (TextLinkScope) primary;
                AnnotatedText selectableAnnotatedText = (AnnotatedText) secondary;

                // When a scope is present, each Function1 in c_3 runs in order on one
                // ReferenceHolder seeded from b_3, and the holder's final current becomes the new
                // b_3. An empty list writes b_3 back unchanged. secondary is returned only when
                // there is no scope or the resolved text is null.
                if (textLinkScopeFinal != null) {
                    SnapshotStateList<Function1<ReferenceHolder, Unit>> snapshotList = textLinkScopeFinal.c_3;
                    boolean empty = snapshotList.isEmpty();
                    AnnotatedText selectedText = textLinkScopeFinal.b_3;

                    if (!empty) {
                        ReferenceHolder ref = new ReferenceHolder(selectedText);
                        int i = 0;
                        for (int size = snapshotList.size(); i < size; ++i) {
                            snapshotList.get(i).invoke(ref);
                        }

                        selectedText = ref.current;
                    }

                    textLinkScopeFinal.b_3 = selectedText;
                    if (selectedText != null) {
                        selectableAnnotatedText = selectedText;
                    }
                }

                return selectableAnnotatedText;

            default:
                // Every nonzero kind lands here. primary must be a HomeActivity and secondary a
                // MutableValue, or the casts throw ClassCastException.
                HomeActivity homeActivityFinal = (HomeActivity) primary;
                MutableValue state = (MutableValue) secondary;

                if (!homeActivityFinal.isActive) {
                    state.setValue(Boolean.FALSE);
                }

                return Unit.INSTANCE;
        }
    }
}
