/*
 * Captures the arguments for one of two item renderers in KeyValueBase and replays them when
 * invoked with a composer. The constructor used fixes mode: the first sets 0 and leads to
 * itemWithBehavior, the second sets 1 and leads to itemWithModifier. The fields payload and
 * behavior are typed Object because each mode stores a different type in them, and invoke casts
 * them back to match. Both paths force bit 0 on flags and pass both flags and changed through
 * ComposeCompat.updateChangedFlags.
 */
package unnamed;

import com.peltador.android.tpl.TPLColorBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2
{
    public final androidx.compose.runtime.internal.a leading;
    public final androidx.compose.runtime.internal.a trailing;
    public final int flags;
    /**
     * Mode 0 stores a Function0 here and mode 1 a Modifier2, and invoke casts it according to
     * mode.
     */
    public final Object payload;
    public final Function0 onDismiss;
    public final DialogTheme state;
    public final float width;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final Function2 content;
    public final boolean selected;
    /**
     * Mode 0 stores a TPLColorBehavior here and mode 1 a SharedHelpers2.
     */
    public final Object behavior;
    public final int changed;
    /**
     * Only the constructors set this field and it is final, so the casts in invoke always match
     * what was stored.
     */
    public final int mode;
    
    public DispatchLambda(final Function0 onDismiss, final DialogTheme state, final float width, final ShapeSpec shape, final boolean enabled, final Function0 payload, final Function2 content, final boolean selected, final TPLColorBehavior behavior, final androidx.compose.runtime.internal.a leading, final androidx.compose.runtime.internal.a trailing, final int flags, final int changed) {
        this.mode = 0;
        this.onDismiss = onDismiss;
        this.state = state;
        this.width = width;
        this.shape = shape;
        this.enabled = enabled;
        this.payload = payload;
        this.content = content;
        this.selected = selected;
        this.behavior = behavior;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
        this.changed = changed;
    }
    
    public DispatchLambda(final Modifier2 payload, final SharedHelpers2 behavior, final boolean enabled, final Function0 onDismiss, final float width, final DialogTheme state, final ShapeSpec shape, final boolean selected, final Function2 content, final androidx.compose.runtime.internal.a leading, final androidx.compose.runtime.internal.a trailing, final int flags, final int changed) {
        this.mode = 1;
        this.payload = payload;
        this.behavior = behavior;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.width = width;
        this.state = state;
        this.shape = shape;
        this.selected = selected;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any mode other than 0 takes the default branch, and the constructors only ever assign 0
        // or 1.
        switch (this.mode) {
            case 0: {
                // Bit 0 is forced on before normalising, so flags 4 becomes 5. The second argument
                // is only cast and null-checked, and its value is unused.
                final int n = this.flags | 0x1;
                ((Integer)o2).getClass();
                final int i = ComposeCompat.updateChangedFlags(n);
                // The argument order differs from the constructor's: the composer and the two
                // normalised flag words come last.
                KeyValueBase.itemWithBehavior(this.onDismiss, this.state, this.width, this.shape, this.enabled, (Function0)this.payload, this.content, this.selected, (TPLColorBehavior)this.behavior, this.leading, this.trailing, (sc1)o, i, ComposeCompat.updateChangedFlags(this.changed));
                return Unit.a;
            }
            default: {
                final int n2 = this.flags | 0x1;
                ((Integer)o2).getClass();
                final int i2 = ComposeCompat.updateChangedFlags(n2);
                // Like mode 0, this branch also normalises the second flag word.
                final int i3 = ComposeCompat.updateChangedFlags(this.changed);
                // payload and behavior are cast to the types the second constructor stored.
                KeyValueBase.itemWithModifier((Modifier2)this.payload, (SharedHelpers2)this.behavior, this.enabled, this.onDismiss, this.width, this.state, this.shape, this.selected, this.content, this.leading, this.trailing, (sc1)o, i2, i3);
                return Unit.a;
            }
        }
    }
}
