/*
 * Holds the arguments of one PaywallBottomSheet call and acts as a two-argument function taking a
 * composer and an integer. Each invoke repeats that call with the stored fields and returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that invokes the paywall bottom sheet composable again with the captured arguments. */
public final class PaywallBottomSheetLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final NotesActionHandler notesActionHandler;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final FragmentManager fragmentManager;
    public final FloatStateSource floatState;
    public final boolean showCloseButton;
    public final Function0 onSubscribe;
    public final int requestCode;

    /**
     * The parameter order follows the argument order used in invoke, not the order the fields are
     * declared in, where enabled comes before dismissible.
     */
    public PaywallBottomSheetLambda(String title, boolean dismissible, NotesActionHandler notesActionHandler, boolean enabled, Function0 onDismiss, FragmentManager fragmentManager, FloatStateSource floatState, boolean showCloseButton, Function0 onSubscribe, int changed, int requestCode) {
        this.title = title;
        this.dismissible = dismissible;
        this.notesActionHandler = notesActionHandler;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.fragmentManager = fragmentManager;
        this.floatState = floatState;
        this.showCloseButton = showCloseButton;
        this.onSubscribe = onSubscribe;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        ((Integer) changedObject).intValue();
        // Each call passes the fixed flags interleaveBits(513) rather than a value taken from the
        // arguments, and passes requestCode last.
        PaywallBottomSheetKt.PaywallBottomSheet(this.title, this.dismissible, this.notesActionHandler, this.enabled, this.onDismiss, this.fragmentManager, this.floatState, this.showCloseButton, this.onSubscribe, composer, ComposeUtilsKt.interleaveBits(513), this.requestCode);
        return Unit.INSTANCE;
    }
}
