/*
 * Modifier node that writes its tag into the semantics under SemanticsProperties.A each time
 * semantics are applied.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class TestTagNode extends Modifier.Node implements SemanticsApplier {
    public String tag;

    @Override
    public final void applySemantics(SemanticsPropertySetter semanticsPropertySetter) {
        String str = this.tag;
        PropertyReference<Object>[] delegatedProperties = androidx.compose.ui.semantics.b.a_4;
        SemanticsPropertyKey key = SemanticsProperties.A;
        PropertyReference<Object> property = androidx.compose.ui.semantics.b.a_4[15];
        // The tag goes in as is, so an unset tag is written as null.
        semanticsPropertySetter.set(key, str);
    }
}
