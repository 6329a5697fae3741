/*
 * Holds many unrelated one-argument mappings in one Function1 class, chosen by kind. In every
 * branch but 8, the argument is cast to that branch's type, so a value of another type throws
 * ClassCastException. Kinds 0, 2, 3 and 6 act for their effect and return Unit. Kinds 4, 10 and 11
 * all wrap a PackedValues.pack result in a new PackedValue, and the rest return a value derived
 * from the argument.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                SemanticsReceiver clearAndSetSemantics = (SemanticsReceiver) value;
                clearAndSetSemantics.getClass();
                androidx.compose.ui.semantics.b.j(clearAndSetSemantics, 0);
                return Unit.INSTANCE;
            case 1:
                PillTag pillTag = (PillTag) value;
                pillTag.getClass();
                return pillTag.getLabel();
            case 2:
                PillTag it = (PillTag) value;
                // Only checks the tag for null; nothing is read from it.
                it.getClass();
                return Unit.INSTANCE;
            case 3:
                LayoutState layoutState = (LayoutState) value;
                layoutState.getClass();
                // Changes the passed state in place and returns Unit rather than a new state.
                layoutState.isLast = true;
                return Unit.INSTANCE;
            case 4:
                PackableValue packable = (PackableValue) value;
                return new PackedValue(PackedValues.pack(packable));
            case 5:
                Context context = (Context) value;
                context.getClass();
                // Answers false for any non-null context; a null one throws NullPointerException.
                return Boolean.FALSE;
            case 6:
                SemanticsReceiver clearAndSetSemantics2 = (SemanticsReceiver) value;
                clearAndSetSemantics2.getClass();
                androidx.compose.ui.semantics.b.l(clearAndSetSemantics2, 0);
                return Unit.INSTANCE;
            case 7:
                String text = (String) value;
                // The text must be non-null before it is handed on with the "-" delimiter and
                // TextFunction(6).
                text.getClass();
                return CollectionsKt.Q(StringsKt.Q(text, new String[]{"-"}, 0, 6), "-", null, null, new TextFunction(6), 30);
            case 8:
                Object candidate = (Object) value;
                // True exactly when the argument is null.
                return Boolean.valueOf(candidate == null);
            case 9:
                LayoutElement element = (LayoutElement) value;
                element.getClass();
                LayoutCoordinatesWrapper layoutCoordinates = new LayoutCoordinatesWrapper(element);
                // Returns the parent data's value, or null when the wrapper has none.
                ParentData parentData = layoutCoordinates.parentData;
                if (parentData != null) {
                    return parentData.value;
                }
                return null;
            case 10:
                PackableValue packable2 = (PackableValue) value;
                return new PackedValue(PackedValues.pack(packable2));
            case 11:
                PackableValue packable3 = (PackableValue) value;
                return new PackedValue(PackedValues.pack(packable3));
            default:
                SearchSuggestion suggestion = (SearchSuggestion) value;
                // Returns the same suggestion unchanged after a null check.
                suggestion.getClass();
                return suggestion;
        }
    }
}
