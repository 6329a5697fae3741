/*
 * Provides the app's body text style with the Franklin semibold font family swapped in.
 */
package unnamed;

import com.peltador.cooking.R;

public final class TypographyDefaults {
    /**
     * Font family built once, at class load, from the bundled font resource.
     */
    public static final FontSet franklinSemibold =
            CoroutineUtilsKt.combineModifiers(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));

    /**
     * @return the body text style set in Franklin semibold.
     */
    public static final TextStyleSpec defaultTextStyle(androidx.compose.runtime.a composer) {
        // Starts from the body style of the typography the composer resolves, so only the fields
        // overridden below change.
        TextStyleSpec body = ComposeUtilsKt3.createTypography(composer).body;

        // A TrimSpec in DEFAULT mode with zero for both values goes into the copied style.
        TrimSpec trim = new TrimSpec(TrimSpec.Mode.DEFAULT, 0, 0);
        return TextStyleSpec.copy(body, 0L, 0L, null, franklinSemibold, 0L, 0, 0L, null,
                trim, 15728607);
    }
}
