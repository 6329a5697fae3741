/*
 * Composable functions for a pill screen that all follow one pattern: build a dirty mask from the
 * changed bits, pass composer.o a condition that is true when some argument slot may differ,
 * choose between the body and composer.C(), and give the scope a recompose object that holds the
 * original arguments. PillSection lays out a full-size column with a headline title, then hands
 * the subtitle, items and content to LabeledList. LabeledList makes each link text unbreakable and
 * gives the rewritten text and matching tokens to the content lambda. PillItemRow draws one row,
 * and PillContent wraps its content in ThemeLocals.Surface.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.poisonpill.model.Pill;
import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PoisonPillComposables {

    public static final void PillSection(String title, String subtitle, List items, Function2 content, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(222942477);
        // Each argument owns a bit slot above bit 0: title 0xe, subtitle 0x70, items 0x380,
        // content 0x1c00. The higher value is written when composer.I or composer.w returns true
        // for that argument. With all four lower, dirty is 2|16|128|1024 = 1170.
        int dirty = changed | (composer.I(title) ? 4 : 2) | (composer.I(subtitle) ? 32 : 16) | (composer.w(items) ? 256 : 128)
                | (composer.w(content) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot, so the condition is false only when bit
        // 0 is clear and every slot holds its lower value. For example, 1170 & 0x493 = 1170 makes
        // it false; with title at 4, dirty is 1172, the mask gives 1168 and the condition is true.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The column fills the available size on the palette background, with symmetric
            // padding of 32 and 0.
            androidx.compose.ui.b columnModifier = ComposeUtils.paddingSymmetric(
                    BackgroundModifiers.background(SizeModifiers.fillMaxSize,
                            ((ColorPalette) composer.K(ThemeLocals.colorPalette)).background, androidx.compose.ui.graphics.h.a),
                    32.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Companion.start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null a_4 goes to ComposeUtils.throwInvalidApplier, and the throw null after it
            // ends the branch, so node setup never continues without it.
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
            PillAdapter.ViewHolderBinding(composer, columnPolicy, ComposeUiNode.Companion.f);
            PillAdapter.ViewHolderBinding(composer, localMap, ComposeUiNode.Companion.e);
            PillAdapter.ViewHolderBinding(composer, keyHash, ComposeUiNode.Companion.g);
            PillAdapter.ViewHolderHashBinding(composer, ComposeUiNode.Companion.h);
            PillAdapter.ViewHolderBinding(composer, materializedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            // The spacing is 40 above the title and 16 between the title and the list.
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(modifierCompanion, 40.0F));
            TextFieldStyling.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.K(ThemeLocals.typography)).headline, composer, dirty & 0xe, 0, 65534);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            ComposableLambdaImpl contentLambda = ComposableLambdas.composableLambda(-542636786, new PagerState3(content), composer);
            int shifted = dirty >> 3;
            // Shifting by 3 moves the subtitle bits into 0xe and the items bits into 0x70, which
            // are LabeledList's first two slots. 0x180 fills both bits of its third slot, so
            // LabeledList never compares contentLambda, and its mask, which tests 0x80, treats
            // content as equal.
            LabeledList(subtitle, items, contentLambda, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Stores the caller's changed rather than dirty, together with all four original
            // arguments.
            scope.d = new PillSectionRecompose(title, subtitle, items, content, changed, 0);
        }
    }

    public static final void PillItemRow(PillItemHolder pillItemHolder, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1873035981);
        // There is one argument, so one slot: 4 when composer.I returns true for the holder, 2
        // otherwise. The condition below is false only for 2 with bit 0 clear.
        int dirty = (composer.I(pillItemHolder) ? 4 : 2) | changed;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            PillItem pillItem = pillItemHolder.pillItem;
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b rowModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(modifierCompanion, 56.0F), 1.0F);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e,
                    Alignments.Companion.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, rowModifier);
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
            PillAdapter.ViewHolderBinding(composer, rowPolicy, ComposeUiNode.Companion.f);
            PillAdapter.ViewHolderBinding(composer, localMap, ComposeUiNode.Companion.e);
            PillAdapter.ViewHolderBinding(composer, keyHash, ComposeUiNode.Companion.g);
            PillAdapter.ViewHolderHashBinding(composer, ComposeUiNode.Companion.h);
            PillAdapter.ViewHolderBinding(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Icon items show only their resource image, with the label as its second argument.
            // Any other item gets the t_icon image tinted with the palette content color, a 1 by
            // 20 divider in the same color, and then the label as text.
            if (pillItem instanceof PillItem.Icon) {
                composer.J(-1355693517);
                String label = pillItem.label();
                ImageComposables.Image(PainterResources.painterResource(((PillItem.Icon) pillItem).getIconResId(), 0, composer), label, null, null,
                        PairFloatOperation.Operators.fitCenter, 0.0F, null, composer, 24584, 108);
                composer.T(false);
            } else {
                composer.J(-1355417679);
                ThemeLocal colorLocal = ThemeLocals.colorPalette;
                long tintColor = ((ColorPalette) composer.K(colorLocal)).content;
                TintFilter tintFilter = new TintFilter(tintColor, 9);
                ImageComposables.Image(PainterResources.painterResource(R.drawable.t_icon, 0, composer), "",
                        ComposeUtils.withFourCornersOrZero(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), null, null,
                        0.0F, tintFilter, composer, 440, 56);
                androidx.compose.ui.b dividerModifier = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 1.0F), 20.0F);
                SurfaceBoxComposable.DrawSurfaceBox(0.0F, 6, 12, ((ColorPalette) composer.K(colorLocal)).content, composer, dividerModifier);
                TextFieldStyling.text(pillItem.label(), ComposeUtils.withFourCornersOrZero(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.K(ThemeLocals.typography)).label, composer, 48, 0, 65532);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeLambda3(changed, 2, pillItemHolder);
        }
    }

    public static final void PillContent(PillItemHolder pillItemHolder, Pill pill, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1998760342);
        int dirty;
        // Slot bits the caller has already set are kept as they are; only an empty slot makes this
        // function compare the argument itself. The same rule applies to pill at 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.I(pillItemHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(pill) ? 32 : 16;
        }
        // 0x13 tests bit 0 and the low bit of both slots; 18 (2|16) is the only masked value that
        // makes the condition false.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeLocals.Surface(null, ComposableLambdas.composableLambda(475700366, new ComposeContentLambda6(0, pillItemHolder, pill), composer), composer, 48);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new PillContentRecompose(pillItemHolder, pill, changed);
        }
    }

    public static final void LabeledList(String title, List list, ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1368934856);
        int dirty;
        // When called from PillSection every slot arrives non-zero (2 or 4 for title and list,
        // 0x180 for content), so none of these comparisons run.
        if ((changed & 6) == 0) {
            dirty = (composer.I(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.w(content) ? 256 : 128;
        }
        // False only for 146, which means 2, 16 and 128 in the three slots with bit 0 clear.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            ArrayList tokens = new ArrayList<>();
            String text;
            // A null list and an empty list give the same result: the title unchanged and no
            // tokens.
            if (list != null) {
                Iterator iterator = list.iterator();
                text = title;
                while (iterator.hasNext()) {
                    LinkToken linkToken = (LinkToken) iterator.next();
                    // Keep each link text on one line: non-breaking spaces, and a word joiner after every slash
                    String unbreakable = kotlin.text.b.o(kotlin.text.b.o(linkToken.textToMatch, " ", "\u00a0"), "/", "/\u2060");
                    // The link text is swapped for its unbreakable form inside the accumulated
                    // text, so later tokens work on the already rewritten string. The new token
                    // carries that rewritten form with the original url, tag and title, so it
                    // still matches the text where it appears.
                    text = kotlin.text.b.o(text, linkToken.textToMatch, unbreakable);
                    String url = linkToken.url;
                    String tag = linkToken.tag;
                    String linkTitle = linkToken.title;
                    tokens.add(new LinkToken(unbreakable, url, tag, linkTitle));
                }
            } else {
                text = title;
            }
            Pair pair = new Pair<>(text, tokens);
            // Only the content slot bits (0x380) are forwarded, along with the rewritten text and
            // the tokens.
            content.k((String) pair.a(), (List) pair.b(), composer, dirty & 0x380);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LabeledListRecompose(title, list, content, changed);
        }
    }
}
