/*
 * Function1 that appends the name and then the label to a rich-text builder scope using primary
 * and secondary span styles, and then appends the name again in secondary style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyledSpanConfigurer implements Function1 {
    public final String name;
    public final String label;

    public StyledSpanConfigurer(String str, String str2) {
        this.name = str;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        RichText.Builder.Scope scope = (RichText.Builder.Scope) obj;
        // labelStyles ends up with four entries, two primary then two secondary, all set before
        // the label is appended.
        TextSpanStyle[] labelStyles = new TextSpanStyle[4];
        TextSpanStyle[] nameStyles = new TextSpanStyle[1];
        TextSpanStyle primary = TextStyles.primary;
        nameStyles[0] = primary;
        labelStyles[0] = primary;
        labelStyles[1] = primary;
        String str = this.name;
        scope.append(str, nameStyles);
        TextSpanStyle secondary = TextStyles.secondary;
        labelStyles[2] = secondary;
        labelStyles[3] = secondary;
        scope.append(this.label, labelStyles);
        scope.appendStyled(str, secondary);
        return Unit.INSTANCE;
    }
}
