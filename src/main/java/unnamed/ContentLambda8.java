/*
 * Composable content lambda that captures a dialog section's theme, layout, toggle, click and
 * title arguments and, when run, wraps them in a DialogSectionContent composed through
 * RunComposable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final DialogTheme theme;
    public final SectionModifier section;
    public final Modifier modifier;
    public final CornerShape shape;
    public final float dimension;
    public final boolean enabled;
    public final ToggleState toggleState;
    public final boolean checked;
    public final Function0 onClick;
    public final Function2 title;
    public final DialogScope scope;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;

    public ContentLambda8(DialogTheme dialogTheme, SectionModifier sectionModifier, Modifier modifier, CornerShape shape, float dimension, boolean enabled, ToggleState toggleState, boolean checked, Function0 onClick, Function2 title, DialogScope dialogScope, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent) {
        this.theme = dialogTheme;
        this.section = sectionModifier;
        this.modifier = modifier;
        this.shape = shape;
        this.dimension = dimension;
        this.enabled = enabled;
        this.toggleState = toggleState;
        this.checked = checked;
        this.onClick = onClick;
        this.title = title;
        this.scope = dialogScope;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument to composer.o is false only when the low two bits of changed are
        // binary 10, as for changed 2 or 6; values such as 0, 1 or 3 make it true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            // Every captured field is handed to DialogSectionContent in the same order as this
            // constructor's parameters, so a new field must be added in both; the lambda uses the
            // fixed key 1219665025 and runs with 384 as its changed value.
            SectionComposablesKt.RunComposable(ComposableLambdas.create(1219665025, new DialogSectionContent(this.theme, this.section, this.modifier, this.shape, this.dimension, this.enabled, this.toggleState, this.checked, this.onClick, this.title, this.scope, this.headerContent, this.bodyContent), composer), composer, 384);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
