/*
 * Function2 with two roles chosen by variant. Variant 0 creates a new folder from an id and a
 * name. Variant 1 renders a stored icon with the given composer. The two stored objects are cast
 * back to the types set by the matching constructor.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

import com.peltador.cooking.organize.data.mvi.FolderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrganizeIntentHandler implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public OrganizeIntentHandler(IconRenderer iconRenderer, Icon icon, int i) {
        this.variant = 1;
        this.first = iconRenderer;
        this.second = icon;
    }

    public OrganizeIntentHandler(Function1 function1, Function1 function12) {
        this.variant = 0;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Function1 function1 = (Function1) first;
                Function1 function12 = (Function1) second;
                String id = (String) p1;
                String name = (String) p2;
                // Order matters: the add-to-new-folder action is sent first, then Retry, both
                // through the first function. The id goes to the second function only after both
                // have been sent.
                function1.invoke(new FolderAction.AddToNewFolder(id, name, false));
                function1.invoke(FolderAction.Retry.INSTANCE);
                function12.invoke(id);
                return Unit.INSTANCE;
            default:
                IconRenderer iconRenderer = (IconRenderer) first;
                Icon icon = (Icon) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The caller's changed flags are only unboxed. Fixed flags built from 49 are
                // passed to the renderer instead.
                iconRenderer.render(icon, composer, ComposeUtilsKt.interleaveBits(49));
                return Unit.INSTANCE;
        }
    }
}
