package unnamed;
import androidx.compose.ui.text.TextStyle;

/**
 * Fields are never reassigned. Each may be null, either from an omit bit or from a null argument.
 */
public abstract class StyledTextSpec {

    public final SpanFormat spanStyle;
    public final ParagraphFormat paragraphStyle;
    public final TextStyle fontFamily;

    // Each bit of i set means the matching argument was omitted and the field stays null.
    public StyledTextSpec(SpanFormat spanStyle, ParagraphFormat paragraphStyle, TextStyle fontFamily, int i) {
        spanStyle = (i & 1) != 0 ? null : spanStyle;
        paragraphStyle = (i & 2) != 0 ? null : paragraphStyle;
        fontFamily = (i & 4) != 0 ? null : fontFamily;
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.fontFamily = fontFamily;
    }
}
