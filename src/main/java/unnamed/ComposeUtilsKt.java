/*
 * Groups unrelated static helpers: Compose wrappers that work out change bits before composing
 * content, writing layout-node values, line-bound and array-format text helpers, a 4x4 matrix
 * inverse, packing a float with a tag into a long and checking that tag, shadow-style blending,
 * and sentinel objects. The only static fields are final constants and sentinel instances created
 * in the static block.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

@RuntimeTypeMarker
public final class ComposeUtilsKt
{

	public static final int NO_FLAGS = 0;
	public static final MarkerToken DEFAULT_MARKER;
	public static final int ZERO = 0;
	public static final ClosedState NULL_SENTINEL;
	public static final ClosedState UNINITIALIZED;
	public static final ClosedState DONE;

	/**
	 * Computes its own change mask before delegating to TextSelectionContent. Bits 1-2 describe
	 * manager and bits 4-5 describe content; each pair is filled from the composer's check (4 or
	 * 2, 32 or 16) only when the caller left it zero.
	 */
	public static final void TextFieldSelectionContent(TextFieldSelectionManager manager, ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, final int changed) {
		final GapComposer composer = parentComposer.h(2080741862);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.w(manager) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((0x30 & changed) == 0x0) {
			dirty |= composer.w(content) ? 32 : 16;
		}
		// The second argument is false only when bit 0 is clear and bits 1 and 4 are set, e.g.
		// dirty 0x12; dirty 0x14 gives true. Only bits 1-6 (mask 0x7E) are passed on.
		if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
			TextSelectionContentKt.TextSelectionContent(manager, content, composer, dirty & 0x7E);
		}
		else {
			composer.C();
		}
		final androidx.compose.runtime.g scope = composer.V();
		if (scope != null) {
			scope.d = new SelectionContentRecompose(manager, content, changed);
		}
	}

	/**
	 * Same pattern for one argument, except the 4-or-2 result is always ORed into changed, even
	 * when the caller already set those bits.
	 */
	public static final void ComposableWrapper(Function2 contents, androidx.compose.runtime.a parentComposer, final int changed) {
		final GapComposer composer = parentComposer.h(-1677843913);
		final int dirty = (composer.w(contents) ? 4 : 2) | changed;
		if (composer.o(dirty & 1, (dirty & 0x3) != 2)) {
			contents.invoke(composer, dirty & 0xE);
		}
		else {
			composer.C();
		}
		final androidx.compose.runtime.g scope = composer.V();
		if (scope != null) {
			scope.d = new WrapperRecompose(changed, contents);
		}
	}

	/**
	 * Writes five node values through ComposeSemanticsHelpers in a fixed order:
	 * DefaultMeasurePolicy, the composer.m() result, an initialized slot, the modifier after
	 * ComposedModifierKt.d, then the hash of composer.k(). A null composer.j() stops before
	 * anything is written.
	 */
	public static final void applyNodeUpdates(androidx.compose.runtime.a composer, androidx.compose.ui.b modifier) {
		final int hash = Long.hashCode(composer.k());
		final androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
		final var localMap = composer.m();
		if (composer.j() == null) {
			ComposeUtils.throwInvalidApplier();
			throw null;
		}
		composer.z();
		if (composer.f()) {
			composer.B(ComposeUiNode.Companion.b);
		}
		else {
			composer.n();
		}
		ComposeSemanticsHelpers.setNodeValue(composer, DefaultMeasurePolicy.INSTANCE, ComposeUiNode.Companion.f);
		ComposeSemanticsHelpers.setNodeValue(composer, localMap, ComposeUiNode.Companion.e);
		ComposeSemanticsHelpers.initNodeValue(composer, ComposeUiNode.Companion.h);
		ComposeSemanticsHelpers.setNodeValue(composer, materialized, ComposeUiNode.Companion.d);
		ComposeSemanticsHelpers.setNodeValue(composer, hash, ComposeUiNode.Companion.g);
		composer.q();
	}

	/**
	 * Joins length elements from offset into a bracketed, comma-separated string; offset + length
	 * must stay within the array. An element identical to collection prints as (this Collection),
	 * and length 0 yields []. For example ["a", 1] with offset 0 and length 2 gives [a, 1].
	 */
	public static final String formatArray(Object[] array, int offset, int length, BackingCollection collection) {
		final StringBuilder stringBuilder = new StringBuilder(length * 3 + 2);
		stringBuilder.append("[");
		for (int i = 0; i < length; ++i) {
			if (i > 0) {
				stringBuilder.append(", ");
			}
			final Object element = array[offset + i];
			if (element == collection) {
				stringBuilder.append("(this Collection)");
			}
			else {
				stringBuilder.append(element);
			}
		}
		stringBuilder.append("]");
		final String result = stringBuilder.toString();
		return result;
	}

	// Inverts a 4x4 matrix into inv; returns false when it is not invertible
	public static final boolean invertMatrix(float[] matrix, float[] inv) {
		if (matrix.length < 0x10) {
			return false;
		}
		if (inv.length < 0x10) {
			return false;
		}
		final float m0 = matrix[0];
		final float m1 = matrix[1];
		final float m2 = matrix[2];
		final float m3 = matrix[3];
		final float m4 = matrix[4];
		final float m5 = matrix[5];
		final float m6 = matrix[6];
		final float m7 = matrix[7];
		final float m8 = matrix[8];
		final float m9 = matrix[9];
		final float m10 = matrix[10];
		final float m11 = matrix[11];
		final float m12 = matrix[12];
		final float m13 = matrix[13];
		final float m14 = matrix[14];
		final float m15 = matrix[15];
		// a0-a5 are the 2x2 minors of the first two four-element rows and b0-b5 those of the last
		// two, and det is their Laplace expansion. For the identity only a0 and b5 are 1, so det
		// is 1 and inv[0] is m5 * b5 = 1.
		final float a0 = m0 * m5 - m1 * m4;
		final float a1 = m0 * m6 - m2 * m4;
		final float a2 = m0 * m7 - m3 * m4;
		final float a3 = m1 * m6 - m2 * m5;
		final float a4 = m1 * m7 - m3 * m5;
		final float a5 = m2 * m7 - m3 * m6;
		final float b0 = m8 * m13 - m9 * m12;
		final float b1 = m8 * m14 - m10 * m12;
		final float b2 = m8 * m15 - m11 * m12;
		final float b3 = m9 * m14 - m10 * m13;
		final float b4 = m9 * m15 - m11 * m13;
		final float b5 = m10 * m15 - m11 * m14;
		final float det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1);
		if (det == 0.0f) {
			return false;
		}
		final float invDet = 1.0f / det;
		inv[0] = (m7 * b3 + (m5 * b5 - m6 * b4)) * invDet;
		inv[1] = (m2 * b4 + -m1 * b5 - m3 * b3) * invDet;
		inv[2] = (m15 * a3 + (m13 * a5 - m14 * a4)) * invDet;
		inv[3] = (m10 * a4 + -m9 * a5 - m11 * a3) * invDet;
		final float negM4 = -m4;
		inv[4] = (m6 * b2 + negM4 * b5 - m7 * b1) * invDet;
		inv[5] = (m3 * b1 + (b5 * m0 - m2 * b2)) * invDet;
		final float negM12 = -m12;
		inv[6] = (m14 * a2 + negM12 * a5 - m15 * a1) * invDet;
		inv[7] = (m11 * a1 + (a5 * m8 - m10 * a2)) * invDet;
		inv[8] = (m7 * b0 + (m4 * b4 - m5 * b2)) * invDet;
		inv[9] = (b2 * m1 + -m0 * b4 - m3 * b0) * invDet;
		inv[10] = (m15 * a0 + (m12 * a4 - m13 * a2)) * invDet;
		inv[11] = (a2 * m9 + -m8 * a4 - m11 * a0) * invDet;
		inv[12] = (m5 * b1 + negM4 * b3 - m6 * b0) * invDet;
		inv[13] = (m2 * b0 + (m0 * b3 - m1 * b1)) * invDet;
		inv[14] = (m13 * a1 + negM12 * a3 - m14 * a0) * invDet;
		inv[15] = (m10 * a0 + (m8 * a3 - m9 * a1)) * invDet;
		return !(det == 0.0f);
	}

	/**
	 * Works on each three-bit group of bits 0-29: the low bit passes through, the new middle bit
	 * is the OR of the old middle and high bits, and the new high bit is their AND; bits 30-31
	 * pass through. So 4 becomes 2, 6 stays 6 and 2 stays 2.
	 */
	public static final int interleaveBits(int value) {
		final int middleBits = 0x12492492 & value;
		final int highBits = 0x24924924 & value;
		return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
	}

	/**
	 * Converts v to float and tags it with 1 in the upper half; packInt(1) gives 0x1_3F800000,
	 * since 1.0f has raw bits 0x3F800000.
	 */
	public static final long packInt(int v) {
		return packFloatBits(v, 4294967296L);
	}

	public static final long packFloatBits(float value, long highBits) {
		// The mask stops the float bits from sign-extending; without it -1.0f (0xBF800000) would
		// fill the upper half with ones and erase the tag.
		return highBits | Float.floatToRawIntBits(value) & 0xffffffffL;
	}

	/**
	 * Tags with 2, while packHeight and packInt tag with 1; the double is narrowed to float first.
	 */
	public static final long packWidth(double value) {
		return packFloatBits((float) value, 8589934592L);
	}

	public static final long packHeight(double value) {
		return packFloatBits((float) value, 4294967296L);
	}

	/**
	 * Clears from fromIndex inclusive to toIndex exclusive; getClass throws on a null array even
	 * when the range is empty.
	 */
	public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
		array.getClass();
		for (int i = fromIndex; i < toIndex; ++i) {
			array[i] = null;
		}
	}

	public static final androidx.compose.ui.b orientedScrollable(androidx.compose.ui.b modifier, ScrollStateSource state, Orientation orientation, ScrollDelegate bondScrollSpec, boolean enabled, FlingSpec flingBehavior, EventBus interactionSource, OverscrollSource overscrollEffect) {
		final androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
		// Adds the orientation marker first, then the gesture element; the element's constructor
		// takes the arguments in a different order, with its last flag fixed to false.
		return modifier.t(orientation == Orientation.Vertical ? ModifierFactory2.combine(companion, VerticalScrollMarker.INSTANCE) : ModifierFactory2.combine(companion, HorizontalScrollMarker.INSTANCE))
				.t(new ScrollGestureElement(overscrollEffect, flingBehavior, interactionSource, bondScrollSpec, state, orientation, enabled, false));
	}

	/**
	 * Rejects a long whose bits 32-39 are all zero, so values made by packFloatBits with tag 1 or
	 * 2 pass.
	 */
	public static final void checkSpecified(long value) {
		if ((value & 0xff00000000L) == 0L) {
			CurrentJu.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
		}
	}

	/**
	 * Both values must be tagged, and their unitOf results must match by TextUnitKind.isSame; the
	 * second message names both kinds.
	 */
	public static final void checkCompatible(long a, long b) {
		if ((a & 0xff00000000L) == 0L || (0xff00000000L & b) == 0L) {
			CurrentJu.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
		}
		if (!TextUnitKind.isSame(TextUnitBits.unitOf(a), TextUnitBits.unitOf(b))) {
			CurrentJu.throwIllegalArgumentException("Cannot perform operation for " + TextUnitKind.describe(TextUnitBits.unitOf(a)) + " and " + TextUnitKind.describe(TextUnitBits.unitOf(b)));
		}
	}

	/**
	 * Returns value cast to RefCountedSegment unless it is the SegmentSentinels.NONE marker, which
	 * leads to throwIllegalState with the message shown.
	 */
	public static final RefCountedSegment requireSegment(Object value) {
		if (value != SegmentSentinels.NONE) {
			return (RefCountedSegment) value;
		}
		ErrorHelpers.throwIllegalState("Does not contain segment");
		return null;
	}

	public static final boolean isNullSentinel(Object value) {
		return value == SegmentSentinels.NONE;
	}

	/**
	 * Offsets pack x in the high 32 bits and y in the low 32; each half is unpacked, blended with
	 * the same fraction and repacked in that layout, while color and blur radius are blended
	 * separately.
	 */
	public static final ShadowStyle lerpValue(ShadowStyle start, ShadowStyle stop, float fraction) {
		final long color = ColorUtils.lerpColor(fraction, start.color, stop.color);
		final long startOffset = start.offset;
		final long stopOffset = stop.offset;
		final float x = ComposeSemanticsHelpers.lerp(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
		final float y = ComposeSemanticsHelpers.lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)), Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
		final long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
		final float blurRadius = ComposeSemanticsHelpers.lerp(start.blurRadius, stop.blurRadius, fraction);
		return new ShadowStyle(blurRadius, color, offset);
	}

	public static final void drawChildren(ParagraphGroup group, PathDrawer canvas, Brush2 brush, float alpha, ShadowStyle shadow, TextDecorationStyle textDecoration, PaintStyle drawStyle) {
		final ArrayList entries = group.entries;
		for (int i = 0, size = entries.size(); i < size; ++i) {
			final ParagraphEntry element = (ParagraphEntry) entries.get(i);
			element.paragraph.paint(canvas, brush, alpha, shadow, textDecoration, drawStyle);
			canvas.lineTo(0.0f, element.paragraph.getHeight());
		}
	}

	/**
	 * Returns the index of the first newline at or after startIndex, or the text length; for
	 * "ab\ncd", start 0 gives 2 and start 3 gives 5.
	 */
	public static final int indexOfLineEnd(int startIndex, CharSequence text) {
		final int length = text.length();
		for (int index = startIndex; index < length; ++index) {
			if (text.charAt(index) == '\n') {
				return index;
			}
		}
		return text.length();
	}

	/**
	 * Walks back and returns the index just after the nearest newline before startIndex, or 0; for
	 * "ab\ncd", start 4 gives 3 and start 2 gives 0.
	 */
	public static final int indexOfLineStart(int startIndex, CharSequence text) {
		for (int index = startIndex; index > 0; --index) {
			if (text.charAt(index - 1) == '\n') {
				return index;
			}
		}
		return 0;
	}

	public static final int mainAxisSize(ScrollLayoutInfo layoutInfo) {
		// The viewport size packs two ints in one long; vertical layouts use the low 32 bits and
		// others the high 32.
		return (int) (layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getViewportSize() & 0xFFFFFFFFL : layoutInfo.getViewportSize() >> 32);
	}

	static {
		DEFAULT_MARKER = new MarkerToken();
		NULL_SENTINEL = new ClosedState("NULL");
		UNINITIALIZED = new ClosedState("UNINITIALIZED");
		DONE = new ClosedState("DONE");
	}
}
