/*
 * Composable functions that draw a Painter, or an IconVector turned into one by
 * rememberVectorPainter, with an optional tint and content description. VectorImage resolves its
 * arguments and hands the painter to PainterImage. PainterImage caches a TintColorFilter, picks
 * defaultImageModifier when the painter's packed size can't be used, adds a semantics modifier for
 * a non-null description and lays the result out in a ModifierBox. Both decode the caller's
 * changed mask into a dirty mask, may skip the body when every slot reads unchanged, and register
 * a restarter holding their arguments on the restart scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageKt {
    /**
     * Built once at class load from IconDimensions.defaultSize.
     */
    public static final androidx.compose.ui.b defaultImageModifier = SizeModifiers.size(androidx.compose.ui.b.a.b, IconDimensions.defaultSize);

    /**
     * Masks 6, 48, 384 and 3072 are the painter, description, modifier and tint slots of changed.
     * In each slot the higher bit (4, 32, 256, 2048) reads as changed and the lower one (2, 16,
     * 128, 1024) as unchanged. In defaults, bit 4 marks an omitted modifier and bit 8 an omitted
     * tint.
     */
    public static final void PainterImage(final Painter painter, final String contentDescription, androidx.compose.ui.b modifier, long tint, androidx.compose.runtime.a parentComposer, final int changed, final int defaults) {
        GapComposer composer = parentComposer.h(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(contentDescription) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        androidx.compose.ui.b actualModifier;
        if (defaultModifier != 0) {
            // An omitted modifier gets both of its slot bits (384) without consulting the
            // composer.
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= composer.I(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 3072) == 0) {
            // For an omitted tint the && stops before composer.e, so the slot reads 1024.
            dirty |= (defaults & 8) == 0 && composer.e(tint) ? 2048 : 1024;
        }
        // 1171 masks bit 1 plus each slot's lower bit. The body may be skipped only when the
        // result is 1170, that is, bit 1 is clear and 2, 16, 128 and 1024 are all set, and
        // composer.o has the final say.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            composer.u0();
            androidx.compose.ui.b baseModifier = androidx.compose.ui.b.a.b;
            // With bit 1 of changed set and composer.b0() false, the defaults are not resolved
            // again. The tint slot is still cleared when tint was omitted, since -7169 is the
            // complement of 7168.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = baseModifier;
                }
                if ((defaults & 8) != 0) {
                    // An omitted tint takes the Color2 value read from
                    // ContentColorLocals.localContentColor. Its slot bits are cleared, so the test
                    // below consults composer.e.
                    tint = ((Color2) composer.K(ContentColorLocals.localContentColor)).value;
                    dirty &= -7169;
                }
            }
            composer.U();
            // Tint counts as changed when its slot is exactly 2048, or when composer.e says so for
            // any slot other than 1024, 2048 or 3072. For example, a cleared slot gives 0 ^ 3072 =
            // 3072, which is greater than 2048, so composer.e is asked.
            boolean tintChanged = ((dirty & 7168) ^ 3072) > 2048 && composer.e(tint) || (dirty & 3072) == 2048;
            Object cached = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The filter is rebuilt and stored with composer.p when the tint changed or
            // composer.v() returned the empty marker. Otherwise the stored filter is reused.
            if (tintChanged || cached == empty) {
                // an unspecified tint draws the painter without a color filter
                cached = Color2.sameColor(tint, Color2.unspecified) ? null : new TintColorFilter(tint, 5);
                composer.p(cached);
            }
            ColorFilterHolder colorFilterHolder = (ColorFilterHolder) cached;
            androidx.compose.ui.b semanticsModifier;
            if (contentDescription != null) {
                composer.J(-536990979);
                // Only an exact 32 in the description slot rebuilds the TextSemanticsLambda.
                // Otherwise the stored one is reused unless it is the empty marker.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object properties = composer.v();
                if (descriptionChanged || properties == empty) {
                    properties = new TextSemanticsLambda(2, contentDescription);
                    composer.p(properties);
                }
                semanticsModifier = SemanticsModifiers.semantics(baseModifier, false, (Function1) properties);
                composer.T(false);
            } else {
                composer.J(-536832197);
                composer.T(false);
                semanticsModifier = baseModifier;
            }
            Function1<InspectorData, Unit> inspectorInfo = InspectableValueKt.a;
            // a painter without an intrinsic size, or with an infinite one, gets the default size
            if (!SizeUtils.sameSize(painter.h(), 9205357640488583168L)) {
                long size = painter.h();
                // The packed size holds one float in the high 32 bits and one in the low 32 bits.
                // The default size is used only when both are infinite, so a single finite side
                // keeps the painter's own size.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    baseModifier = defaultImageModifier;
                }
            } else {
                baseModifier = defaultImageModifier;
            }
            ModifierLayoutUtils.ModifierBox(PainterModifiers.painterModifier(actualModifier.t(baseModifier), painter, null, PairFloatOperation.Operators.defaultScale, 0.0f, colorFilterHolder, 22).t(semanticsModifier), composer, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restarter receives the resolved modifier and tint together with the caller's
            // original changed and defaults masks.
            scope.d = new PainterImageRestarter(painter, contentDescription, actualModifier, tint, changed, defaults);
        }
    }

    public static final void VectorImage(final IconVector imageVector, final String contentDescription, androidx.compose.ui.b modifier, long tint, androidx.compose.runtime.a parentComposer, final int changed, final int defaults) {
        GapComposer composer = parentComposer.h(-126890956);
        int dirty;
        if ((changed & 6) == 0) {
            // Uses the same slot layout as PainterImage, but the vector slot is decided by
            // composer.I where the painter used composer.w.
            dirty = (composer.I(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(contentDescription) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        androidx.compose.ui.b actualModifier;
        if (defaultModifier != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= composer.I(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 3072) == 0) {
            int tintFlag;
            if ((defaults & 8) == 0 && composer.e(tint)) {
                tintFlag = 2048;
            } else {
                tintFlag = 1024;
            }
            dirty |= tintFlag;
        }
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            composer.u0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (defaultModifier != 0) {
                    actualModifier = androidx.compose.ui.b.a.b;
                }
                if ((defaults & 8) != 0) {
                    tint = ((Color2) composer.K(ContentColorLocals.localContentColor)).value;
                    dirty &= -7169;
                }
            }
            composer.U();
            // Forwards the description, modifier and tint slots of dirty and puts 8 in the
            // painter's place. defaults is 0 because modifier and tint were already resolved
            // above.
            PainterImage(VectorPainters.rememberVectorPainter(imageVector, composer), contentDescription, actualModifier, tint, composer, dirty & 112 | 8 | dirty & 896 | dirty & 7168, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new VectorImageRestarter(imageVector, contentDescription, actualModifier, tint, changed, defaults);
        }
    }
}
