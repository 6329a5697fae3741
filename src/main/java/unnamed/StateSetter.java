/*
 * Function1 that writes its argument, sometimes converted, into one MutableState. The kind set at
 * construction selects the cast and any conversion. Most kinds store the value as given, and a few
 * derive a LongValue, Boolean, Float, Long or String from it. Every kind returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.comments.ui.BottomSheetContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * Kinds 0 to 28 have their own branch. Any other value uses the Boolean branch at the end.
     */
    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // Unboxing a null throws NullPointerException, and a non-Boolean argument fails
                // the cast. Every Boolean branch below has the same failure cases.
                boolean b = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(b));
                return Unit.INSTANCE;
            case 1:
                RecipeOrganizerFolder selected = (RecipeOrganizerFolder) it;
                // getClass serves only as a null check, throwing before the state is touched.
                // Later getClass calls do the same.
                selected.getClass();
                this.state.setValue(selected);
                return Unit.INSTANCE;
            case 2:
                long time = ((LongValue) it).value;
                // Stores a new LongValue with the same number, so the state never holds the
                // caller's instance.
                Object value = new LongValue(time);
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 3:
                // This is only a cast, so a null argument passes straight into the state. Kinds 4
                // and 28 behave the same way.
                this.state.setValue((UnsignedValue) it);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue((UnsignedValue) it);
                return Unit.INSTANCE;
            case 5:
                boolean tagged = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(tagged));
                return Unit.INSTANCE;
            case 6:
                boolean saved = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            case 7:
                boolean available = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(available));
                return Unit.INSTANCE;
            case 8:
                ItemState item = (ItemState) it;
                item.getClass();
                this.state.setValue(item);
                return Unit.INSTANCE;
            case 9:
                boolean checked = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(checked));
                return Unit.INSTANCE;
            case 10:
                ItemState item2 = (ItemState) it;
                item2.getClass();
                this.state.setValue(item2);
                return Unit.INSTANCE;
            case 11:
                ItemState item3 = (ItemState) it;
                item3.getClass();
                this.state.setValue(item3);
                return Unit.INSTANCE;
            case 12:
                String query = (String) it;
                query.getClass();
                this.state.setValue(query);
                return Unit.INSTANCE;
            case 13:
                String query2 = (String) it;
                query2.getClass();
                this.state.setValue(query2);
                return Unit.INSTANCE;
            case 14:
                String query3 = (String) it;
                query3.getClass();
                this.state.setValue(query3);
                return Unit.INSTANCE;
            case 15:
                ItemState item4 = (ItemState) it;
                item4.getClass();
                this.state.setValue(item4);
                return Unit.INSTANCE;
            case 16:
                ItemState item5 = (ItemState) it;
                item5.getClass();
                this.state.setValue(item5);
                return Unit.INSTANCE;
            case 17:
                ListSnapshot snapshot = (ListSnapshot) it;
                snapshot.getClass();
                // True only for more than one element: a count of 1 gives false and a count of 2
                // gives true.
                boolean z = snapshot.content.count > 1;
                this.state.setValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
            case 18:
                boolean enabled = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            case 19:
                boolean playing = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(playing));
                return Unit.INSTANCE;
            case 20:
                boolean available2 = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(available2));
                return Unit.INSTANCE;
            case 21:
                BottomSheetContentType type = (BottomSheetContentType) it;
                type.getClass();
                this.state.setValue(type);
                return Unit.INSTANCE;
            case 22:
                long position = ((UnsignedValue) it).packedValue();
                // Keeps the low 32 bits as a signed int. A packed 0x0000000500000003 stores 3.0f,
                // and a low half of 0x80000000 stores about -2.147E9.
                int truncatedPosition = (int) (position & 4294967295L);
                this.state.setValue(Float.valueOf(truncatedPosition));
                return Unit.INSTANCE;
            case 23:
                String value2 = (String) it;
                value2.getClass();
                // Non-numeric text such as "abc" throws NumberFormatException and leaves the state
                // unchanged. "42" stores the boxed Long 42.
                long id = Long.parseLong(value2);
                this.state.setValue(id);
                return Unit.INSTANCE;
            case 24:
                String text = (String) it;
                text.getClass();
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 25:
                boolean result = ((Boolean) it).booleanValue();
                // Stores the text form, so true becomes "true".
                this.state.setValue(String.valueOf(result));
                return Unit.INSTANCE;
            case 26:
                double value3 = ((Double) it).doubleValue();
                // Uses Java's double text form, so 1.5 gives "1.5" and 2.0 gives "2.0".
                this.state.setValue(String.valueOf(value3));
                return Unit.INSTANCE;
            case 27:
                long it4 = ((UnsignedValue) it).packedValue();
                long nextValue = it4;
                // Wraps the full packed long, unlike kind 22, which keeps only the low 32 bits.
                this.state.setValue(new LongValue(nextValue));
                return Unit.INSTANCE;
            case 28:
                this.state.setValue((UnsignedValue) it);
                return Unit.INSTANCE;
            default:
                // Also reached by any kind outside 0 to 28.
                boolean isPlaying = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(isPlaying));
                return Unit.INSTANCE;
        }
    }
}
