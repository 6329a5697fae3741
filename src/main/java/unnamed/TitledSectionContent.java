/*
 * Compose restart lambda that captures one TitledSection call's arguments and changed flags. On
 * invoke it calls TitledSection again with the composer from its first argument and the flags with
 * their lowest bit set, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledSectionContent implements Function2 {
    public final String $label;
    public final Function1 $onClick;
    public final String $subtitle;
    public final String $title;
    public final androidx.compose.ui.b $modifier;
    public final int $$changed;

    public TitledSectionContent(androidx.compose.ui.b modifier, String title, String subtitle, String label, Function1 onClick, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The second invoke argument is not read, and interleaveBits transforms the flags before
        // the call.
        TitledSectionKt.TitledSection(this.$modifier, this.$title, this.$subtitle, this.$label, this.$onClick, composer, ComposeUtilsKt.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
