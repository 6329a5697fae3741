/*
 * Defines the Franklin font family from ten bundled font resources and a Typography built on that
 * family. Each k constant is used twice: once with 0 and 12 as the last two arguments, and once
 * with 1 and 8, the latter on the resources whose names end in italics. The Typography receives
 * four Density values with packed sizes of 18, 16, 12 and 15, followed by 12797.
 */
package unnamed;

import androidx.compose.ui.text.font.k;

import com.peltador.cooking.R;
import androidx.compose.ui.text.font.Font;

public final class FranklinTypography {

    public static final FontFamily fontFamily = new FontFamily(Lists.listOf(new Font[] {
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold, k.W, 0, 12),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_extra, k.X, 0, 12),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_italics, k.W, 1, 8),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_italics_extra, k.X, 1, 8),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_light, k.x, 0, 12),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_light_italics, k.x, 1, 8),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_medium, k.U, 0, 12),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_medium_italics, k.U, 1, 8),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_semi_bold, k.V, 0, 12),
                    androidx.compose.ui.text.font.h.a(R.font.font_franklin_semi_bold_italics, k.V, 1, 8)}));

    /**
     * The first three Density values differ only in packed size and k constant and share the mask
     * 16777177; the fourth also passes packInt(15) in the eighth position and uses mask 16646105.
     */
    public static final Typography typography =
            new Typography(
                    new Density(
                            0L, ComposeUtilsKt.packInt(18), k.i, null, fontFamily, 0L, 0, 0L, null, 16777177),
                    new Density(
                            0L, ComposeUtilsKt.packInt(16), k.e, null, fontFamily, 0L, 0, 0L, null, 16777177),
                    new Density(
                            0L, ComposeUtilsKt.packInt(12), k.e, null, fontFamily, 0L, 0, 0L, null, 16777177),
                    new Density(
                            0L,
                            ComposeUtilsKt.packInt(15),
                            k.g,
                            null,
                            fontFamily,
                            0L,
                            0,
                            ComposeUtilsKt.packInt(15),
                            null,
                            16646105),
                    12797);
}
