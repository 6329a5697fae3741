/*
 * Renders a JSON-like value as a collapsible, syntax-colored tree in Compose. renderJsonRoot
 * converts the raw value to a JsonNode, keeps it until the value changes, and starts the recursion
 * with no name at depth 0. renderJsonNode picks light or dark colors and dispatches by node class:
 * primitives go to renderJsonPrimitive, objects and arrays to renderJsonContainer, with array
 * items first paired with their index as a label. Each container keeps its own expanded flag and
 * hands its entries, depth, colors and closing bracket to ContainerChildrenContent. Every function
 * ends by storing a scope object holding its arguments and the caller's flags.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JsonTreeComposables {
    /**
     * Text size shared by container headers and primitive rows; both StyledTextField calls pass
     * it.
     */
    public static final long FONT_SIZE = ComposeUtilsKt.packInt(13);

    /**
     * Draws one object or array: a clickable header row with an arrow, optional name and bracket
     * text, then the entries, handed to the children content along with the remembered expanded
     * flag. count is printed only in the collapsed header, so it should match the entries' size.
     */
    public static final void renderJsonContainer(final String name, final ArrayList entries, final int count, final String openingBracket, final int depth, final JsonSyntaxColors colors, androidx.compose.runtime.a parentComposer, final int changedFlags) {
        GapComposer composer = parentComposer.h(1326052418);
        NodeApplier applier = composer.a_4;
        // Bits 2 and 4 report on name: when the caller already set either, its verdict is kept;
        // otherwise composer.I(name) chooses 4 or 2. entries, count and colors always get fresh
        // checks, filling the pairs 16/32, 128/256 and 65536/131072.
        int flags = (changedFlags & 6) == 0 ? (composer.I(name) ? 4 : 2) | changedFlags : changedFlags;
        flags |= composer.w(entries) ? 32 : 16;
        flags |= composer.d(count) ? 256 : 128;
        // Depth is re-checked only when the caller left bits 8192 and 16384 clear; renderJsonNode
        // always fills them from its own depth check.
        if ((changedFlags & 24576) == 0) {
            flags |= composer.d(depth) ? 16384 : 8192;
        }
        flags |= composer.I(colors) ? 131072 : 65536;
        // The second argument is false only when bits 2, 16, 128, 1024, 8192 and 65536 are all set
        // and bit 1 is clear. Example: a caller passing 1024 with every check returning false
        // yields 2|16|128|1024|8192|65536 = 74898, which makes the test false.
        if (composer.o(flags & 1, (74899 & flags) != 74898)) {
            Object remembered = composer.v();
            androidx.compose.runtime.a.a_2.a emptyMarker = androidx.compose.runtime.a.a_2.a;
            // Only a read that returns emptyMarker creates a new flag and hands it to composer.p;
            // any other value is used as the existing flag.
            if (remembered == emptyMarker) {
                // containers start expanded near the root
                remembered = androidx.compose.runtime.n.g(depth < 2);
                composer.p(remembered);
            }
            // Example: depth 0 or 1 starts true; depth 2 and deeper start false.
            final MutableValue mutableValue = (MutableValue) remembered;
            // Only "{" maps to "}"; "[" and any other opener get "]".
            String closingBracket = openingBracket.equals("{") ? "}" : "]";
            androidx.compose.foundation.layout.c policy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo density = composer.O();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, modifierCompanion);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Both node emissions use the applier read at entry; a null applier stops the function
            // before any node is started.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) composer.B(factory);
            else composer.n();
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, policy, setPolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, density, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifier, setModifier);
            androidx.compose.ui.b modifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The click handler is built around mutableValue under the same emptyMarker rule, so
            // later passes reuse the stored ExpandToggle instead of building a new one.
            Object rememberedToggle = composer.v();
            if (rememberedToggle == emptyMarker) {
                rememberedToggle = new ExpandToggle(mutableValue, 1);
                composer.p(rememberedToggle);
            }
            // Indents the header by 14 per depth level: depth 3 gives 42, while a primitive at the
            // same depth gets 14*3+22 = 64.
            androidx.compose.ui.b modifier3 = ComposeUtils.withFourCornersOrZero(ClickableModifiers.clickableWithSemantics(modifier2, false, null, null, (Function0) rememberedToggle, 15), 14 * depth, 2, 0, 2, 4);
            androidx.compose.foundation.layout.k policy2 = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeLayoutInfo density2 = composer.O();
            androidx.compose.ui.b modifier4 = ComposedModifierKt.d(composer, modifier3);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) composer.B(factory);
            else composer.n();
            ComposeSemanticsHelpers.changedKeyEffect(composer, policy2, setPolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, density2, setLocals);
            ComposeNodeUtils.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, onAttach);
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifier4, setModifier);
            // Each arrow is built at most once and kept in its holder's static cached field for
            // later calls; down is used while expanded, right while collapsed.
            ImageVector imageVector = ((Boolean) mutableValue.getValue()).booleanValue() ? ArrowDownIconHolder.cached : ArrowRightIconHolder.cached;
            // Only the cache for the direction needed now is checked, so the other arrow stays
            // unbuilt until the flag flips.
            if (imageVector == null) {
                if (((Boolean) mutableValue.getValue()).booleanValue()) {
                    // Path points lie in the 24 by 24 viewport given to the builder; the final
                    // Close ends the shape.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPath = VectorDefaults.emptyPath;
                    Brush brush = new Brush(Color2.Black);
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new PathNode.MoveTo(7.41f, 8.59f));
                    nodes.add(new PathNode.LineTo(12.0f, 13.17f));
                    nodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
                    nodes.add(new PathNode.LineTo(18.0f, 10.0f));
                    nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                    nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                    nodes.add(PathNode.Close.c);
                    ImageVector.Builder.addPath(builder, nodes, brush);
                    imageVector = builder.build();
                    ArrowDownIconHolder.cached = imageVector;
                }
                else {
                    ImageVector.Builder builder2 = new ImageVector.Builder("Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPath2 = VectorDefaults.emptyPath;
                    Brush brush2 = new Brush(Color2.Black);
                    ArrayList nodes2 = new ArrayList(32);
                    nodes2.add(new PathNode.MoveTo(8.59f, 16.59f));
                    nodes2.add(new PathNode.LineTo(13.17f, 12.0f));
                    nodes2.add(new PathNode.LineTo(8.59f, 7.41f));
                    nodes2.add(new PathNode.LineTo(10.0f, 6.0f));
                    nodes2.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
                    nodes2.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    nodes2.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
                    nodes2.add(PathNode.Close.c);
                    ImageVector.Builder.addPath(builder2, nodes2, brush2);
                    imageVector = builder2.build();
                    ArrowRightIconHolder.cached = imageVector;
                }
            }
            // An 18-wide icon tinted with the punctuation color, with a null content description.
            IconComposables.Icon(imageVector, null, SizeModifiers.size(modifierCompanion, 18.0f), colors.punctuation, composer, 432, 0);
            AnnotatedString.Builder builder3 = new AnnotatedString.Builder();
            // Without a name there is no key prefix; renderJsonRoot passes null, so the top
            // container shows only its bracket text.
            if (name != null) {
                // Each span is pushed and popped in try/finally so a failing append cannot leave
                // the style open for the text that follows.
                int keyStyle = builder3.pushStyle(new SpanStyle(colors.key, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder3.append(name);
                    final Unit unit = Unit.INSTANCE;
                }
                finally {
                    builder3.pop(keyStyle);
                }
                int separatorStyle = builder3.pushStyle(new SpanStyle(colors.punctuation, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder3.append(": ");
                }
                finally {
                    builder3.pop(separatorStyle);
                }
            }
            int pushStyle3 = builder3.pushStyle(new SpanStyle(colors.punctuation, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // Expanded headers show only the opener, since closingBracket goes to the children
                // content instead; collapsed ones show the full summary. Example: opener "[" with
                // count 5 collapsed prints "[ … ]  5".
                if (((Boolean) mutableValue.getValue()).booleanValue()) {
                    builder3.append(openingBracket);
                }
                else {
                    builder3.append(openingBracket + " … " + closingBracket + "  " + count);
                }
                final Unit unit = Unit.INSTANCE;
            }
            finally {
                builder3.pop(pushStyle3);
            }
            final AnnotatedString annotatedString3 = builder3.toAnnotatedString();
            final TextFontFamily monospace = androidx.compose.ui.text.font.d.e;
            TextFieldStyling.StyledTextField(annotatedString3, null, 0L, JsonTreeComposables.FONT_SIZE, monospace, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 3072, 0, 262070);
            composer.T(true);
            // The flag is read again after the header so the children block gets its current
            // value.
            boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
            // The children lambda captures entries, depth, colors and closingBracket and is passed
            // to AnimatedVisibilityKt.b together with booleanValue.
            ComposableLambdaImpl children = ComposableLambdas.composableLambda(1148366480, new ContainerChildrenContent(entries, depth, colors, closingBracket), composer);
            AnimatedVisibilityKt.b(ModifierFactory.INSTANCE, booleanValue, null, null, null, null, children, composer, 1572870, 30);
            composer.T(true);
        }
        else {
            composer.C();
        }
        // After either branch, a non-null scope gets a ContainerRecomposeScope holding every
        // argument and the caller's original changedFlags, not the computed flags.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) scope.d = new ContainerRecomposeScope(name, entries, count, openingBracket, depth, colors, changedFlags);
    }

    /**
     * Dispatches one node by its runtime class; array items are first turned into (index label,
     * node) pairs so arrays and objects share renderJsonContainer.
     */
    public static final void renderJsonNode(final String name, final JsonNode node, final int depth, androidx.compose.runtime.a parentComposer, final int changedFlags) {
        GapComposer composer = parentComposer.h(-204914809);
        int flags = (changedFlags & 6) == 0 ? (composer.I(name) ? 4 : 2) | changedFlags : changedFlags;
        flags |= composer.I(node) ? 32 : 16;
        // Same layout as the container: 2/4 for name, 16/32 for node, 128/256 for depth; name and
        // depth checks are skipped when the caller already set their bits, as renderJsonRoot does
        // with 390.
        if ((changedFlags & 384) == 0) {
            flags |= composer.d(depth) ? 256 : 128;
        }
        // The test is false only when bits 2, 16 and 128 are set and bit 1 is clear. Example from
        // the root: 390 plus 16 from an unchanged node is 406, and 406 & 147 = 146.
        if (composer.o(flags & 1, (flags & 147) != 146)) {
            JsonSyntaxColors lightColors = JsonTheme.LightColors;
            // Colors follow the theme on each pass: DarkColors when ThemeUtils.isDarkTheme is
            // true, otherwise LightColors.
            JsonSyntaxColors colors = ThemeUtils.isDarkTheme(composer) ? JsonTheme.DarkColors : JsonTheme.LightColors;
            if (node instanceof JsonNode.PrimitiveNode) {
                composer.J(645369002);
                // flags & 1022 drops bit 1 and passes the name, node and depth bits through
                // unchanged, since renderJsonPrimitive uses the same positions.
                renderJsonPrimitive(name, (JsonNode.PrimitiveNode) node, depth, colors, composer, flags & 1022);
                composer.T(false);
            }
            else if (node instanceof JsonNode.ObjectNode) {
                composer.J(645371199);
                // The caller's name bits are kept (flags & 14), 3072 sets both openingBracket
                // bits, and shifting left by 6 moves the depth bits into the container's
                // 8192/16384 slot. Example: depth bit 256 becomes 16384.
                renderJsonContainer(name, ((JsonNode.ObjectNode) node).entries, node.size(), "{", depth, colors, composer, (flags & 14) | 3072 | (57344 & (flags << 6)));
                composer.T(false);
            }
            else if (node instanceof JsonNode.ArrayNode) {
                composer.J(645379062);
                ArrayList items = ((JsonNode.ArrayNode) node).items;
                // Pairs each item with its position as a string label. Example: items [a, b]
                // become [("0", a), ("1", b)]; the count shown still comes from node.size().
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE, which
                    // ends rendering with an exception.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    JsonNode jsonNode = (JsonNode) item;
                    String indexLabel = String.valueOf(index);
                    list.add(new Pair(indexLabel, jsonNode));
                    index = nextIndex;
                }
                renderJsonContainer(name, list, node.size(), "[", depth, colors, composer, (flags & 14) | 3072 | (57344 & (flags << 6)));
                composer.T(false);
            }
            else {
                composer.J(645368094);
                composer.T(false);
                ComposeUtils3.throwNoWhenBranch();
                return;
            }
        }
        else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) scope.d = new NodeRecomposeScope(name, node, depth, changedFlags);
    }

    /**
     * Entry point: converts value to a JsonNode, lays it out in a column with the caller's
     * modifier, and renders it unnamed at depth 0.
     */
    public static final void renderJsonRoot(final Object value, final androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, final int changedFlags) {
        GapComposer composer = parentComposer.h(146881374);
        // Only value gets a check (4 or 2); bit 16 can come only from the caller, so the test
        // below is false only when the caller supplied 16, value's check set 2, and bit 1 is
        // clear.
        int flags = (composer.w(value) ? 4 : 2) | changedFlags;
        if (composer.o(flags & 1, (flags & 19) != 18)) {
            boolean valueChanged = composer.I(value);
            Object remembered = composer.v();
            // The conversion reruns when composer.I(value) is true or nothing is stored yet;
            // otherwise the stored JsonNode is reused, so JsonNodeFactory.fromValue is not called
            // on every pass.
            if (valueChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = JsonNodeFactory.fromValue(value);
                composer.p(remembered);
            }
            final JsonNode jsonNode = (JsonNode) remembered;
            androidx.compose.foundation.layout.c policy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo density = composer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) composer.B(factory);
            else composer.n();
            ComposeSemanticsHelpers.changedKeyEffect(composer, policy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, density, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, modifier2, ComposeUiNode.Companion.d);
            // 390 sets both bit pairs for name and depth, so renderJsonNode skips rechecking them
            // and checks only the node.
            renderJsonNode(null, jsonNode, 0, composer, 390);
            composer.T(true);
        }
        else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) scope.d = new RootRecomposeScope(value, modifier, changedFlags);
    }

    /**
     * Draws one leaf row: an optional name and ": " prefix, then the value, quoted for strings and
     * colored by kind, indented 14 per depth plus 22.
     */
    public static final void renderJsonPrimitive(final String s, final JsonNode.PrimitiveNode primitiveNode, final int depth, final JsonSyntaxColors colors, androidx.compose.runtime.a parentComposer, final int changedFlags) {
        GapComposer composer = parentComposer.h(137348390);
        int flags = (changedFlags & 6) == 0 ? (composer.I(s) ? 4 : 2) | changedFlags : changedFlags;
        flags |= composer.I(primitiveNode) ? 32 : 16;
        if ((changedFlags & 384) == 0) {
            flags |= composer.d(depth) ? 256 : 128;
        }
        flags |= composer.I(colors) ? 2048 : 1024;
        // False only when bits 2, 16, 128 and 1024 are set and bit 1 is clear, i.e. flags & 1171
        // equals 1170.
        if (composer.o(flags & 1, (flags & 1171) != 1170)) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            if (s != null) {
                long keyColor = colors.key;
                int keyStyle = builder.pushStyle(new SpanStyle(keyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(s);
                    final Unit unit = Unit.INSTANCE;
                }
                finally {
                    builder.pop(keyStyle);
                }
                long punctuationColor = colors.punctuation;
                int separatorStyle = builder.pushStyle(new SpanStyle(punctuationColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(": ");
                }
                finally {
                    builder.pop(separatorStyle);
                }
            }
            final JsonKind jsonKind = primitiveNode.kind;
            String s2 = primitiveNode.value;
            // Only STRING values get quotes: a value hello is shown as "hello", while numbers,
            // booleans and null appear raw.
            if (jsonKind == JsonKind.STRING) {
                s2 = StringConcat.concat("\"", s2, "\"");
            }
            JsonSyntaxColors lightColors = JsonTheme.LightColors;
            // value color is chosen by the kind's ordinal
            int ordinal = primitiveNode.kind.ordinal();
            long length;
            // Ordinal 0 takes stringColor, 1 numberColor, 2 booleanColor and 3 nullColor; any
            // other ordinal throws. Reordering JsonKind's constants would change these colors.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ComposeUtils3.throwNoWhenBranch();
                            return;
                        }
                        length = colors.nullColor;
                    } else {
                        length = colors.booleanColor;
                    }
                } else {
                    length = colors.numberColor;
                }
            } else {
                length = colors.stringColor;
            }
            final int pushStyle2 = builder.pushStyle(new SpanStyle(length, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(s2);
                final Unit unit = Unit.INSTANCE;
            }
            finally {
                builder.pop(pushStyle2);
            }
            final AnnotatedString annotatedString3 = builder.toAnnotatedString();
            final TextFontFamily monospace = androidx.compose.ui.text.font.d.e;
            // Example: depth 0 gives an indent of 22, depth 2 gives 50.
            final androidx.compose.ui.b modifier = ComposeUtils.withFourCornersOrZero(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f), 14 * depth + 22, 2, 0, 2, 4);
            TextFieldStyling.StyledTextField(annotatedString3, modifier, 0L, FONT_SIZE, monospace, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 3072, 0, 262068);
        }
        else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) scope.d = new PrimitiveRecomposeScope(s, primitiveNode, depth, colors, changedFlags);
    }
}
