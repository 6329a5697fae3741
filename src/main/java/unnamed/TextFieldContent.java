/*
 * Composable body that decorates a text field. It takes label progress, the label text-style
 * colour, the label content colour, placeholder alpha, a composer and change flags, marks which of
 * the four values changed, and then either skips or builds the field. When it runs, the optional
 * label and icons become composable lambdas, icon colours follow the enabled and error flags, and
 * the background is painted with the shape. The type ordinal then picks one of two layouts; only
 * ordinal 1 remembers a label size cell and passes the border and a label-measure callback.
 */
package unnamed;

import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements ComposableFunction {
    public final Function2 label;
    public final FieldColors colors;
    public final boolean enabled;
    public final boolean isError;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final TextStyle2 shape;
    public final TextFieldType type;
    public final Function2 textField;
    public final boolean singleLine;
    public final ContentHolder2 contentPadding;
    public final boolean overrideLabelColor;
    public final Function2 border;

    public TextFieldContent(Function2 label, String text, FieldColors colors, boolean enabled, boolean isError,
            FieldInteractions interactions, Function2 leadingIcon, Function2 trailingIcon, TextStyle2 shape,
            TextFieldType type, Function2 textField, boolean singleLine, ContentHolder2 contentPadding,
            boolean overrideLabelColor, Function2 border) {
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.isError = isError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.type = type;
        this.textField = textField;
        this.singleLine = singleLine;
        this.contentPadding = contentPadding;
        this.overrideLabelColor = overrideLabelColor;
        this.border = border;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        float labelProgress = ((Number) obj).floatValue();
        long labelTextStyleColor = ((ColorValue) obj2).value;
        long labelContentColor = ((ColorValue) obj3).value;
        float placeholderAlpha = ((Number) obj4).floatValue();
        ComposerApi composerApi = (ComposerApi) obj5;
        int changed = ((Number) obj6).intValue();
        int dirty;
        // Each parameter has a three-bit slot in the flags. A slot the caller left at zero is
        // filled here with the changed value (4, 32, 256, 2048) if c or e reports a change, and
        // otherwise with the unchanged value (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (((GapComposer) composerApi).c(labelProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((GapComposer) composerApi).e(labelTextStyleColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((GapComposer) composerApi).e(labelContentColor) ? 256 : 128;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (((GapComposer) composerApi).c(placeholderAlpha) ? 2048 : 1024) : dirty;
        // Skipping needs dirtyAll & 9363 to equal 9362 exactly: bit 0 clear and bits 1, 4, 7, 10
        // and 13 set, that is every slot marked unchanged plus bit 13 from the caller.
        boolean shouldCompose = (dirtyAll & 9363) != 9362;
        int forceFlag = dirtyAll & 1;
        GapComposer composer = (GapComposer) composerApi;
        if (composer.R(forceFlag, shouldCompose)) {
            Function2 function2 = this.label;
            androidx.compose.runtime.internal.a labelLambda;
            if (function2 == null) {
                composer.a0(986681709);
                composer.p(false);
                labelLambda = null;
            } else {
                composer.a0(986681710);
                // The label lambda captures progress, both label colours, overrideLabelColor and
                // the label; a null label leaves labelLambda null.
                labelLambda = ComposableLambdaFactory.composableLambda(723429411, composer, new LabelLambda(labelProgress, labelContentColor, function2, this.overrideLabelColor, labelTextStyleColor));
                composer.p(false);
            }
            composer.a0(988093542);
            composer.p(false);
            composer.a0(-1519634405);
            // Disabled wins over error: enabled false with isError true still gives the disabled
            // leading colour.
            long j3 = !this.enabled ? this.colors.disabledLeadingIconColor : this.isError ? this.colors.errorLeadingIconColor : this.colors.leadingIconColor;
            CloseableSource n = androidx.compose.runtime.e.n(new ColorValue(j3), composer);
            composer.p(false);
            // The colour used is the one read back from n's result, not j3 directly.
            long leadingColor = ((ColorValue) n.getValue()).value;
            Function2 function22 = this.leadingIcon;
            androidx.compose.runtime.internal.a leadingLambda;
            if (function22 == null) {
                composer.a0(988282301);
                composer.p(false);
                leadingLambda = null;
            } else {
                composer.a0(988282302);
                leadingLambda = ComposableLambdaFactory.composableLambda(-317090443, composer, new IconLambda(leadingColor, function22, 0));
                composer.p(false);
            }
            composer.a0(1383318157);
            // Uses the same precedence as the leading icon: disabled, then error, then normal.
            long j5 = !this.enabled ? this.colors.disabledTrailingIconColor : this.isError ? this.colors.errorTrailingIconColor : this.colors.trailingIconColor;
            CloseableSource n2 = androidx.compose.runtime.e.n(new ColorValue(j5), composer);
            composer.p(false);
            long trailingColor = ((ColorValue) n2.getValue()).value;
            Function2 function23 = this.trailingIcon;
            androidx.compose.runtime.internal.a trailingLambda;
            if (function23 == null) {
                composer.a0(988575964);
                composer.p(false);
                trailingLambda = null;
            } else {
                composer.a0(988575965);
                trailingLambda = ComposableLambdaFactory.composableLambda(262889693, composer, new IconLambda(trailingColor, function23, 1));
                composer.p(false);
            }
            composer.a0(-1423938813);
            long backgroundColor = this.colors.backgroundColor;
            CloseableSource n3 = androidx.compose.runtime.e.n(new ColorValue(backgroundColor), composer);
            composer.p(false);
            long background = ((ColorValue) n3.getValue()).value;
            TextStyle2 textStyle = this.shape;
            Modifier2 i2 = ComposableLambdaFactory.background(ModifierCompanion.INSTANCE, background, textStyle);
            int ordinal = this.type.ordinal();
            // Ordinal 0 uses SizeUnits.FieldLayout, ordinal 1 uses
            // TextFieldComposables.TextFieldLayout, and any other ordinal throws from
            // HashUtils.unexpectedOrdinal.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw HashUtils.unexpectedOrdinal(composer, 1971561250, false);
                }
                composer.a0(989436742);
                Object O = composer.O();
                ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
                // The label size cell starts at SizeValue(0) and is created only when O returns
                // the EMPTY marker, so later passes keep the same cell.
                if (O == empty) {
                    O = androidx.compose.runtime.e.k(new SizeValue(0L));
                    composer.k0(O);
                }
                StateCell labelSize = (StateCell) O;
                androidx.compose.runtime.internal.a v2 = ComposableLambdaFactory.composableLambda(-1107746014, composer, new MultiCaseLambda(labelSize, this.contentPadding, this.border));
                // True when the labelProgress slot is exactly 4, the changed value; a new
                // LabelSizeLambda is then built so it captures the current progress.
                boolean progressChanged = (dirtyAll & 14) == 4;
                Object O2 = composer.O();
                if (progressChanged || O2 == empty) {
                    O2 = new LabelSizeLambda(labelProgress, 0, labelSize);
                    composer.k0(O2);
                }
                Function1 onLabelMeasured = (Function1) O2;
                // dirtyAll << 21 & 0x1c00000 moves only the labelProgress slot (bits 1 to 3, mask
                // 14) into bits 22 to 24 of the callee's flags, since 14 << 21 is 0x1c00000.
                TextFieldComposables.TextFieldLayout(i2, this.textField, null, labelLambda, leadingLambda, trailingLambda, this.singleLine, labelProgress, onLabelMeasured, v2, this.contentPadding, composer,
                        dirtyAll << 21 & 0x1c00000 | 0x30000000);
                composer.p(false);
            } else {
                composer.a0(988856360);
                // Passes the label in the third argument rather than the fourth, with no
                // label-measure callback and no border lambda.
                SizeUnits.FieldLayout(i2, this.textField, labelLambda, null, leadingLambda, trailingLambda, this.singleLine, labelProgress, this.contentPadding, composer, dirtyAll << 21 & 0x1c00000);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
