/*
 * Renders the element at a given index of items. The constructor used fixes kind, and kind decides
 * how payload and the elements are typed and which item view is called. Kind 0 shows an
 * autocomplete Result through AutocompleteSuggestItem.showSuggestItem, with payload as a String.
 * Kind 1 shows a String through ListItemText.show, with payload as a second Function1.
 */
package unnamed;

import com.peltador.cooking.features.autocomplete.data.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemRenderer implements QuadFunction {
    public final int kind;
    /**
     * Holds a String for kind 0 and a Function1 for kind 1; apply casts it to match the kind.
     */
    public final Object payload;
    public final List items;
    public final Function1 onClick;

    public ListItemRenderer(String str, List list, Function1 function1) {
        this.kind = 0;
        this.items = list;
        this.payload = str;
        this.onClick = function1;
    }

    public ListItemRenderer(List list, Function1 function1, Function1 function12) {
        this.kind = 1;
        this.items = list;
        this.onClick = function1;
        this.payload = function12;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ComposeScope composeScope = (ComposeScope) obj;
        // The second argument is the row index into items, and the fourth is an int of flags that
        // the checks below fill in and test.
        int intValue = ((Number) obj2).intValue();
        final androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i2 = this.kind;
        List list = this.items;
        Function1 function1 = this.onClick;
        Object obj5 = this.payload;
        switch (i2) {
            case 0:
                // When the bits under mask 6 are unset, they are filled with 4 or 2 depending on
                // aVar.I(composeScope). The bits under mask 48 likewise get 32 or 16 from
                // aVar.d(intValue). Flags that already carry those bits are left as given.
                if ((intValue2 & 6) == 0) {
                    if (aVar.I(composeScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 48) == 0) {
                    if (aVar.d(intValue)) {
                        i = 32;
                    } else {
                        i = 16;
                    }
                    intValue2 |= i;
                }
                // The second argument compares the flags under mask 147 with 146. Flags of 0,
                // filled to 2|16 = 18, give 18 & 147 = 18, so the argument is true. It is false
                // only when bit 0 is clear and bits 1, 4 and 7 are set, as in 146 itself.
                if (aVar.o(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // intValue indexes items directly, so an index outside the list throws
                    // IndexOutOfBoundsException, and each element must be a Result here.
                    Result result = (Result) list.get(intValue);
                    aVar.J(-1594644852);
                    AutocompleteSuggestItem.showSuggestItem(null, (String) obj5, result, function1, aVar, 0);
                    aVar.D();
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and the second constructor sets kind 1. The
            // steps match case 0, except that elements are Strings and payload is passed as the
            // second Function1.
            default:
                if ((intValue2 & 6) == 0) {
                    if (aVar.I(composeScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 48) == 0) {
                    if (aVar.d(intValue)) {
                        i = 32;
                    } else {
                        i = 16;
                    }
                    intValue2 |= i;
                }
                if (aVar.o(intValue2 & 1, (intValue2 & 147) != 146)) {
                    String str = (String) list.get(intValue);
                    aVar.J(1030364119);
                    ListItemText.show(str, function1, (Function1) obj5, aVar, 0);
                    aVar.D();
                } else {
                    aVar.C();
                }
                return Unit.INSTANCE;
        }
    }
}
