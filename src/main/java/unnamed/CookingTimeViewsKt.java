/*
 * Composable row that shows a cooking-time range, a caption separator and, when one is given, a
 * total time with "minutes" and "hours" shortened. CookingTimeRow first folds each argument into
 * the dirty bit set, three bits per parameter starting at bit 1. It then either emits the row and
 * its children or skips them. Finally it hands the same arguments to CookingTimeRowRestarter.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class CookingTimeViewsKt {
    public static final void CookingTimeRow(androidx.compose.ui.b modifier, Function0 onClick, Integer minTime,
            Integer maxTime, String totalTime, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-813566955);
        // The modifier group is compared like the others. The body builds from the caller's
        // modifier.
        int dirty = changed;
        // A slot the caller left at zero is filled from the composer call on that argument. Slot 0
        // (mask 6) gets 4 or 2, slot 1 (mask 48) gets 32 or 16, and each later mask is eight times
        // the one before.
        if ((changed & 6) == 0) {
            dirty |= composer.I(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.w(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.I(minTime) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.I(maxTime) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.I(totalTime) ? 16384 : 8192;
        }
        androidx.compose.ui.b usedModifier;
        // 9363 picks bit 0 and the low bit of all five slots, and 9362 is the same set without bit
        // 0. The second argument is false only when bit 0 is clear and every slot's low bit is
        // set, for example dirty = 2+16+128+1024+8192 = 9362.
        if (composer.o(dirty & 1, (dirty & 9363) != 9362)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.b clickModifier;
            if (onClick != null) {
                composer.J(-472375142);
                // The click wrapper is rebuilt only when onClick's slot reads exactly 32 or the
                // stored value equals the sentinel. With slot value 16 the stored ClickInvoker is
                // reused, so the clickable modifier keeps the same function across runs.
                boolean onClickChanged = (dirty & 112) == 32;
                Object cached = composer.v();
                if (onClickChanged || cached == androidx.compose.runtime.a.a_2.a) {
                    cached = new ClickInvoker(0, onClick);
                    composer.p(cached);
                }
                clickModifier = ClickableModifiers.clickable(companion, false, null, null, (Function0) cached, 15);
                composer.T(false);
            } else {
                // With a null onClick no clickable modifier is built, and the bare companion is
                // combined into the row instead.
                composer.J(-472287939);
                composer.T(false);
                clickModifier = companion;
            }
            androidx.compose.ui.b rowModifier = fullWidth.t(clickModifier);
            SpacingLocals.current(composer).getClass();
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(2.0f, true, new DefaultAlignmentFunction()),
                    Alignments.Defaults.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            NodeApplier applier = composer.a_4;
            String displayTime = null;
            // throw null ends this branch for flow analysis. If throwInvalidApplier ever returned,
            // a NullPointerException would be raised here.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeNodeUpdates.setModifier(composer, materialized, ComposeUiNode.Companion.d, composer);
            // Shifting by 3 moves minTime's slot (bits 7–9) into bits 4–6 and maxTime's slot (bits
            // 10–12) into bits 7–9, matching their argument positions in TimeRangeText. For
            // example, a minTime value of 256 becomes 32. 24582 sets both bits of slots 0 and 4,
            // for the constant companion and the false argument.
            int shifted = dirty >> 3;
            TimeRangeTextKt.TimeRangeText(companion, minTime, maxTime, 0L, false, 1.0f, composer,
                    (shifted & 896) | ((shifted & 112) | 24582), 8);
            String separator = StringResources.stringRes(R.string.search_cooking_time_separator, composer);
            TextStyleValue captionStyle = CookingTheme.typography(composer).caption;
            TextComposables.text(separator, null, CookingTheme.colors(composer).content, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            if (totalTime == null) {
                composer.J(1252886108);
                composer.T(false);
            } else {
                composer.J(1252886109);
                // The patterns below also take an optional apostrophe and trailing s, and match
                // only before whitespace, ASCII punctuation or the end. Minutes are replaced
                // first, so "1 Hour 30 minutes." becomes "1 hr 30 min.". "90minutes" stays as it
                // is, because there is no word boundary before the m.
                androidx.compose.ui.b fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                // Shorten "minutes" to "min" and "hours" to "hr"
                String minutesShortened = new Regex("\\bminutes?[\u2019']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE)
                        .replace(totalTime, "min");
                if (minutesShortened != null) {
                    displayTime = new Regex("\\bhours?[\u2019']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE)
                            .replace(minutesShortened, "hr");
                }
                if (displayTime == null) {
                    displayTime = GroupedStrings.stringInGroup(composer, 349534273, R.string.cooking_time_unknown, composer,
                            false);
                } else {
                    composer.J(349532196);
                    composer.T(false);
                }
                // The total time fills the row width and uses the caption style, copied with
                // centred line-spacing alignment.
                TextComposables.text(displayTime, fillWidth, CookingTheme.colors(composer).content, null, 0L, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleValue.copy(CookingTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0, 0L,
                                null, new LineSpacingStyle(LineSpacingStyle.Alignment.center, 0, 0), 15728639),
                        composer, 48, 24960, 110584);
                composer.T(false);
            }
            composer.T(true);
            usedModifier = modifier;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        // Register a restarter with the same arguments so the row can recompose alone. It receives
        // the caller's modifier.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CookingTimeRowRestarter(usedModifier, onClick, minTime, maxTime, totalTime, changed);
        }
    }
}
