/*
 * Draws the header line above recipe search results, choosing its text from the grid state.
 * StyledTextLine joins three strings into one annotated string with the middle one bold, and
 * SearchResultsHeader picks placeholder, result or no-result wording and calls it. Both compute
 * per-argument flags from the incoming flags and, when V() returns non-null, give its d field an
 * object holding their original arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.domain.RecipeGridState;

import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;

public final class SearchHeaderKt {
    public static final void StyledTextLine(androidx.compose.ui.b bVar, String str, String str2, String str3, androidx.compose.runtime.a composer, int i) {
        int i2;
        int i3 = 4;
        GapComposer g = composer.h(-874154346);
        // Each argument has its own three-bit slot in the flags; when the caller left a slot at
        // zero, it is set to the upper value (4, 32, 256, 2048) if g.I returns true for that
        // argument, else to the lower value (2, 16, 128, 1024).
        if ((i & 6) == 0) {
            if (!g.I(bVar)) {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= g.I(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= g.I(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= g.I(str3) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lower value of each of the four slots; if every slot holds its
        // lower value and bit 0 is clear, the result is 1170, o receives false as its second
        // argument, and when o returns false C() runs and nothing is drawn.
        if (!g.o(i2 & 1, (i2 & 1171) != 1170)) {
            g.C();
        } else {
            long j = OmaLocals.currentOma(g).textSize;
            FontFamily fontFamily = FontFamilyFactory.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k kVar = androidx.compose.ui.text.font.k.e;
            long primaryText = MaterialThemeAccess.colors(g).primaryText;
            // The plain span uses the franklin font, weight e and primaryText color at the current
            // text size; it is reused for the third part.
            Regular regular = new Regular(primaryText, j, kVar, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
            g.J(1751277323);
            AnnotatedString.Builder aVar = new AnnotatedString.Builder();
            // Each pushStyle is paired with pop in a finally block so the style stack stays
            // balanced even if an append throws.
            int h = aVar.pushStyle(regular);
            try {
                aVar.append(str);
                aVar.append(" ");
                Unit unit = Unit.INSTANCE;
            } finally {
                aVar.pop(h);
            }
            long j2 = OmaLocals.currentOma(g).textSize;
            FontFamily boldFamily = FontFamilyFactory.of(androidx.compose.ui.text.font.h.a(R.font.franklin_bold, null, 0, 14));
            androidx.compose.ui.text.font.k kVar2 = androidx.compose.ui.text.font.k.i;
            long boldColor = MaterialThemeAccess.colors(g).primaryText;
            // The middle part uses franklin_bold with weight i, at the same size and color as the
            // plain parts.
            int h2 = aVar.pushStyle(new Regular(boldColor, j2, kVar2, null, null, boldFamily, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                aVar.append(str2);
            } finally {
                aVar.pop(h2);
            }
            int h3 = aVar.pushStyle(regular);
            try {
                aVar.append(" ");
                aVar.append(str3);
            } finally {
                aVar.pop(h3);
            }
            // For arguments "A", "B" and "C" the result reads "A B C" with only "B" in bold; the
            // spaces belong to the plain spans.
            AnnotatedString i4 = aVar.toAnnotatedString();
            g.T(false);
            // Shifting the flags left by 3 and masking with 112 moves the modifier's slot from the
            // first position to the second, matching its place in annotatedText; for example 4
            // becomes 32.
            ListScaffold.annotatedText(i4, bVar, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, g, (i2 << 3) & 112, 0, 524284);
        }
        androidx.compose.runtime.g l = g.V();
        if (l != null) {
            // The stored object gets the original flags i, not the computed i2.
            l.d = new DeferredComposeAction(bVar, str, str2, str3, i);
        }
    }

    /**
     * The int argument is the result count, the String is the search term, and the boolean chooses
     * folder wording over recipe box wording.
     */
    public static final void SearchResultsHeader(androidx.compose.ui.b bVar, RecipeGridState recipeGridState, int i, String str, boolean z, androidx.compose.runtime.a composer, int i2) {
        int i3;
        int i4;
        String str2;
        int i5;
        int i6 = 4;
        GapComposer g = composer.h(-186522758);
        if ((i2 & 6) == 0) {
            if (!g.I(bVar)) {
                i6 = 2;
            }
            i3 = i2 | i6;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // The grid state is compared by ordinal, so only its position in the enum matters for
            // these flags.
            i3 |= g.d(recipeGridState.ordinal()) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= g.d(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= g.I(str) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= g.b(z) ? 16384 : 8192;
        }
        // 196608 fills the sixth slot, so its 65536 bit is always set; the mask 74899 includes
        // that bit, which means the comparison with 74898 only looks at the first five slots and
        // bit 0.
        i3 |= 196608;
        if (g.o(i3 & 1, (i3 & 74899) != 74898)) {
            // Ordinal 0 shows the placeholder in secondary color, 2 shows the result count, 3
            // shows the no-results line, and every other ordinal, including 1, shows nothing.
            switch (recipeGridState.ordinal()) {
                case 0:
                    g.J(988468326);
                    str2 = SharingStartedEagerly.stringRes(R.string.search_header_placeholder, g);
                    long j = OmaLocals.currentOma(g).textSize;
                    long j2 = OmaLocals.currentOma(g).lineHeight;
                    FontFamily fontFamily = FontFamilyFactory.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                    androidx.compose.ui.text.font.k kVar = androidx.compose.ui.text.font.k.e;
                    long j3 = MaterialThemeAccess.colors(g).secondaryText;
                    // The placeholder uses franklin with weight e at the current text size and
                    // line height; (i3 << 3) & 112 moves the modifier's slot to the second
                    // argument of text.
                    ListScaffold.text(str2, bVar, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(j3, j, kVar, null, fontFamily, 0L, 0, j2, null, 16646104), g, (i3 << 3) & 112, 0, 131068);
                    g.T(false);
                    break;
                default:
                    // Any other state shows no header text
                    g.J(989789670);
                    g.T(false);
                    break;
                case 2:
                    g.J(988991668);
                    // The count i is filled into the results_for text, which becomes the first
                    // part of the styled line.
                    String formattedString = SharingStartedEagerly.formattedString(R.string.results_for, new Object[]{Integer.valueOf(i)}, g);
                    if (z) {
                        i4 = 989221533;
                        i5 = R.string.in_this_folder;
                    } else {
                        i4 = 989302288;
                        i5 = R.string.in_your_recipe_box;
                    }
                    // (i3 & 14) keeps the modifier's slot and (i3 >> 3) & 896 moves the search
                    // term's slot from fourth to third, since str is StyledTextLine's third
                    // argument; a 2048 there becomes 256.
                    StyledTextLine(bVar, formattedString, str, MessageBuilder3.stringResourceInGroup(g, i4, i5, g, false), g, (i3 & 14) | ((i3 >> 3) & 896));
                    g.T(false);
                    break;
                case 3:
                    g.J(989459427);
                    // This branch ignores both the count and the folder flag and always ends with
                    // in_your_saved_recipes.
                    StyledTextLine(bVar, SharingStartedEagerly.stringRes(R.string.no_results_for, g), str, SharingStartedEagerly.stringRes(R.string.in_your_saved_recipes, g), g, (i3 & 14) | ((i3 >> 3) & 896));
                    g.T(false);
                    break;
            }
        } else {
            g.C();
        }
        androidx.compose.runtime.g l = g.V();
        if (l != null) {
            // Receives the original flags i2, like StyledTextLine does with its own.
            l.d = new RecipeBoxContentLambda2(bVar, recipeGridState, i, str, z, i2);
        }
    }
}
