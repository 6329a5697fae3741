/*
 * Draws a recipe footer as one full-width column: a divider, an 8-high spacer, an optional credit
 * section, a 20-high spacer when both sections appear, then an optional tags section. The credit
 * section, a title plus the credit text, is skipped when StringsKt.H(credit) is true, and the tags
 * section only appears for a non-empty list. Tags are joined with ", " into one AnnotatedString,
 * each tag styled with TAG_DECORATION and annotated with a TagClickHandler built from it and
 * onTagClick. Handlers are remembered through v() and p() and rebuilt only when an argument check
 * reports a change. Finally the scope from V() receives a RecipeFooterUpdate holding the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

public final class RecipeFooterKt {
    public static final void RecipeFooter(androidx.compose.ui.b modifier, ArrayList tags, String credit, Function1 onTagClick,
            androidx.compose.runtime.a parentComposer, int changed) {
        // Only credit and onTagClick are null-checked; modifier and tags are not.
        credit.getClass();
        onTagClick.getClass();
        GapComposer composer = parentComposer.h(1751476866);
        // Each argument adds one of two bits to changed: 4 or 2 for modifier, 32 or 16 for tags,
        // 256 or 128 for credit, 2048 or 1024 for onTagClick.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.w(tags) ? 32 : 16) | (composer.I(credit) ? 256 : 128)
                | (composer.w(onTagClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower bit of each pair; with changed 0 and every check false,
        // dirty is 1170, the masked value equals 1170, and o gets false.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When a_4 is null, throwInvalidApplier runs and the throw ends the call before the
            // column node starts.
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
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            ScreenLayout.Metrics metrics = ComposeLocals.current(composer).metrics;
            Divider.draw(1.0F, 0, 1, ComposeUtilsKt3.getAdaptiveInfo(composer).dividerColor, composer, null);
            LocalSpacingProvider.current(composer).getClass();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // The 8-high spacer sits between the divider and whichever section comes first.
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(emptyModifier, 8.0F));
            if (!StringsKt.H(credit)) {
                // Each branch calls J with its own key and is closed by T(false) in the same
                // branch, so both outcomes keep the calls balanced.
                composer.J(96469085);
                androidx.compose.ui.b titleModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                ListScaffold.text(SharingStartedEagerly.stringRes(R.string.recipe_credit, composer), titleModifier,
                        ComposeUtilsKt3.getAdaptiveInfo(composer).titleColor, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ComposeUtilsKt3.createTypography(composer).titleStyle, composer, 48, 0, 131064);
                LocalSpacingProvider.current(composer).getClass();
                // dirty >> 6 & 0xe moves credit's bits into the first parameter's position: 256
                // becomes 4 and 128 becomes 2.
                ListScaffold.text(credit, ComposeUtils.withCornerRadiusXYOrZero(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        ComposeUtilsKt3.getAdaptiveInfo(composer).bodyColor, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ComposeUtilsKt3.createTypography(composer).bodyStyle, composer, dirty >> 6 & 0xe, 0, 131064);
                composer.T(false);
            } else {
                composer.J(96973610);
                composer.T(false);
            }
            // The 20-high spacer appears only when the credit section and the tags section are
            // both drawn.
            if (!StringsKt.H(credit) && !tags.isEmpty()) {
                composer.J(97031549);
                LocalSpacingProvider.current(composer).getClass();
                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(emptyModifier, 20.0F));
                composer.T(false);
            } else {
                composer.J(97105546);
                composer.T(false);
            }
            if (!tags.isEmpty()) {
                composer.J(97181527);
                androidx.compose.ui.b titleModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                ListScaffold.text(SharingStartedEagerly.stringRes(R.string.recipe_tags, composer), titleModifier,
                        ComposeUtilsKt3.getAdaptiveInfo(composer).titleColor, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ComposeUtilsKt3.createTypography(composer).titleStyle, composer, 48, 0, 131064);
                composer.J(-966687149);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                composer.J(-966685799);
                int index = 0;
                // index counts tags to decide where the separator goes; indexOverflow throws if it
                // ever turns negative.
                for (Object item : tags) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListFactory.indexOverflow();
                        throw null;
                    }
                    String tag = (String) item;
                    composer.J(-966684346);
                    // The handler is rebuilt when onTagClick's bits equal 2048 or I(tag) is true,
                    // or when v() returns androidx.compose.runtime.a.a_2.a; otherwise the stored
                    // handler is reused.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.I(tag);
                    Object clickHandler = composer.v();
                    if (invalid || clickHandler == androidx.compose.runtime.a.a_2.a) {
                        clickHandler = new TagClickHandler(tag, onTagClick);
                        composer.p(clickHandler);
                    }
                    EventListener3 listener = (EventListener3) clickHandler;
                    // The annotation wraps the styled tag text only, and both try/finally blocks
                    // pop in reverse order of pushing, so the builder's nesting is restored even
                    // if appending throws.
                    int annotationIndex = builder.pushAnnotation(new TagAnnotations.Tag(tag, null, listener));
                    try {
                        TextDecorations decoration = TextDecorations.TAG_DECORATION;
                        long color = ((ColorHolder) composer.K(ContentColorLocals.LocalContentColor)).color;
                        int styleIndex = builder.pushStyle(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null,
                                61438));
                        try {
                            builder.append(tag);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(styleIndex);
                        }
                    } finally {
                        builder.pop(annotationIndex);
                    }
                    composer.T(false);
                    // The separator is appended outside the annotation and only between tags:
                    // ["Soup", "Vegan"] gives "Soup, Vegan" with two clickable ranges.
                    if (index < tags.size() - 1) {
                        builder.append(", ");
                    }
                    index = nextIndex;
                }
                composer.T(false);
                AnnotatedString tagText = builder.toAnnotatedString();
                composer.T(false);
                LocalSpacingProvider.current(composer).getClass();
                ListScaffold.textAnnotated(tagText, ComposeUtils.withCornerRadiusXYOrZero(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        ComposeUtilsKt3.getAdaptiveInfo(composer).bodyColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, ComposeUtilsKt3.createTypography(composer).bodyStyle, composer, 0, 0, 262136);
                composer.T(false);
            } else {
                composer.J(98522122);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        // The update stores the caller's original changed value rather than dirty, together with
        // the same four arguments.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new RecipeFooterUpdate(modifier, tags, credit, onTagClick, changed);
        }
    }
}
