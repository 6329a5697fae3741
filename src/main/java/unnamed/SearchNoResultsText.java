/*
 * Emits the search "no results" message: a full-width column with spacing and horizontally
 * centered children that holds one annotated text. The text is built from three styled runs (a
 * localized prefix, the query in its own style, and a suffix chosen by inFolder) and then drawn
 * through ListScaffold.text. Change bits for modifier, query and inFolder are folded into dirty,
 * which decides between composing and the composer's C path.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.SpanStyle;

public final class SearchNoResultsText {
    public static final void renderNoResults(int changed, androidx.compose.runtime.a parent, androidx.compose.ui.b modifier, String query, boolean inFolder) {
        int dirty;
        // modifier and query must be non-null; getClass throws NullPointerException otherwise.
        modifier.getClass();
        query.getClass();
        GapComposer composer = parent.h(1275355373);
        // A slot is computed only when the caller left its bits at 0: modifier takes 2 or 4, query
        // 16 or 32, inFolder 128 or 256; caller bits that are already nonzero are kept as they
        // are.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(query) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.b(inFolder) ? 256 : 128;
        }
        // 147 covers bit 0, bit 1 and the low bit of each slot; with changed 0 and all three
        // checks false, dirty is 2|16|128, which is 146, so the C path is taken.
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            long fontSize = MaterialThemeAccess.typography(composer).bodyFontSize;
            FontFamily fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
            long textColor = ColorThemeAccess.colors(composer).textColor;
            // The base style combines the theme text color, the body font size, weight k.e and the
            // franklin font family; the prefix and suffix use it directly.
            SpanStyle spanStyle = new SpanStyle(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65496);
            androidx.compose.ui.b spacedModifier = SpacingModifiers.withSpacing(20.0f, composer, modifier.t(SizeModifiers.fullWidth));
            BiasAlignment.Horizontal horizontal = AlignmentStrategy.Alignments.centerHorizontally;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e, horizontal, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, spacedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionState, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            composer.J(273590533);
            AnnotatedText.Builder builder = new AnnotatedText.Builder();
            composer.J(273591145);
            // Each pushStyle is paired with a pop of the returned index in finally, so the
            // builder's style stack stays balanced even if an append throws.
            int prefixIndex = builder.pushStyle(spanStyle);
            try {
                builder.append(SharingStartedEagerly.stringRes(R.string.sorry_we_could_not_find_results, composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(prefixIndex);
            }
            composer.T(false);
            // The query gets its own style, built from spanStyle and k.i.
            SpanStyle queryStyle = SpanStyle.copy(spanStyle, 0L, androidx.compose.ui.text.font.k.i, 65531);
            int queryIndex = builder.pushStyle(queryStyle);
            try {
                // The query is padded with one space on each side, so "soup" is appended as " soup
                // ", which separates it from the prefix and the suffix.
                builder.append(" ".concat(query).concat(" "));
            } finally {
                builder.pop(queryIndex);
            }
            composer.J(273603322);
            int suffixIndex = builder.pushStyle(spanStyle);
            try {
                String suffix;
                // inFolder picks the suffix resource: in_this_folder when true, in_your_recipe_box
                // otherwise.
                if (inFolder) {
                    composer.J(1334175645);
                    suffix = SharingStartedEagerly.stringRes(R.string.in_this_folder, composer);
                    composer.T(false);
                } else {
                    composer.J(1334280921);
                    suffix = SharingStartedEagerly.stringRes(R.string.in_your_recipe_box, composer);
                    composer.T(false);
                }
                builder.append(suffix);
            } finally {
                builder.pop(suffixIndex);
            }
            composer.T(false);
            AnnotatedText annotatedText = builder.toAnnotatedText();
            composer.T(false);
            ListScaffold.text(annotatedText, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 523262);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart value stores the caller's original changed bits rather than dirty.
            scope.d = new SearchNoResultsRestart(changed, modifier, query, inFolder);
        }
    }
}
