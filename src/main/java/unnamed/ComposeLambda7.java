/*
 * Compose content lambda with two variants: the constructor captures four objects and a kind, and
 * invoke uses the kind to pick which composable to call with those objects and the supplied
 * composer. Kind 0 draws a carousel recipe item and any other kind draws color group rows; in
 * both, the second invoke argument is only null-checked and the change flags are fixed at
 * interleaveBits(1).
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7 implements Function2 {

    /**
     * Chooses the branch in invoke and therefore the types the four captured objects are cast to;
     * a mismatch throws ClassCastException when invoke runs.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final CallbackFunction third;

    public final Object fourth;

    public ComposeLambda7(Object first, Object second, CallbackFunction third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object fourth = this.fourth;
        CallbackFunction third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CollectionRecipeItem collectionRecipeItem = (CollectionRecipeItem) first;
                Function0 action = (Function0) second;
                // The third slot is typed CallbackFunction but is cast to Function0 here and to
                // Function1 in the other branch, so the object passed must implement the one its
                // kind needs.
                Function0 secondAction = (Function0) third;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) fourth;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                CarouselItemSection.CarouselItem(collectionRecipeItem, action, secondAction, modifier, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) first;
                ColorGroup colorGroup = (ColorGroup) second;
                Function1 callback = (Function1) third;
                Function1 secondCallback = (Function1) fourth;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                ColorGroupSection.ColorGroupRows(linkedHashMap, colorGroup, callback, secondCallback, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
