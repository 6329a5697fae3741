/*
 * Bundles several unrelated roles into one class whose integer kind picks the behavior: matching
 * SSL sockets by class-name prefix and building a reflective adapter, acting as a referential or
 * structural equality policy, placing children for center, space-between and space-evenly
 * arrangements, and naming those kinds. Its composable helpers draw a border, an icon, a drawable
 * and filled or outlined text fields, each packing per-argument change bits into an int, choosing
 * between rendering and the else path, and attaching a restart block with the same arguments. The
 * companion holds shared instances and builds a TextFieldColorSet from theme colors. It also keeps
 * a lazily created push analytics context, which initAnalytics must set before
 * scheduleAnalyticsFlush stores an event and requests a delayed, network-bound flush.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.material.TextFieldType
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.ExistingWorkPolicy
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsRepository
import com.peltador.android.internal.pushmessaging.analytics.internal.work.PushAnalyticsFlushWorker
import com.peltador.cooking.R
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

/**
 * The kind field is set at construction and read by toString, place, arrange,
 * calculateCenterPosition and areEqual. Each of those falls back to a default branch for kinds it
 * does not list, so one instance answers every interface even where its kind has no special
 * meaning.
 */
class CompositionKey(
    @JvmField val kind: Int
) : SocketAdapterFactory, HorizontalOrVerticalArrangement, EqualityPolicy, ValueExtractor, HorizontalArrangement,
    VerticalArrangement {

    /**
     * Matching is case-sensitive (false for ignoreCase), so only sockets whose runtime class name
     * literally begins with the prefix qualify. A subclass declared in another package fails even
     * if it extends a class in that package.
     */
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    @Throws(NoSuchMethodException::class)
    override fun getPlatformAdapter(sslSocket: SSLSocket): PlatformSocketAdapter? {
        // startType keeps the socket's own class so the failure path passes that class, not the
        // last superclass examined, to ErrorMessages.withSubject.
        var type: Class<*> = sslSocket.javaClass
        val startType = type
        // Walk up the hierarchy until the platform OpenSSL socket implementation is found.
        while (type.simpleName != "OpenSSLSocketImpl") {
            val superclass = type.superclass
            // A null superclass means the walk passed java.lang.Object without a match, for
            // example for an SSLSocket subclass unrelated to OpenSSLSocketImpl; the method then
            // returns null instead of throwing.
            if (superclass == null) {
                ErrorMessages.withSubject(startType, "No OpenSSLSocketImpl superclass of socket of type ")
                return null
            }
            type = superclass
        }
        // The adapter is built from the ancestor whose simple name matched, not from the subclass
        // the walk began at.
        return ReflectiveSocketAdapter(type)
    }

    /**
     * Only kinds 2, 8, 9, 10 and 27 to 29 have names; for example kind 28 prints
     * Arrangement#SpaceBetween, while kind 0 or 14 falls through to the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "ReferentialEqualityPolicy"
            8 -> "Center"
            9 -> "Start"
            10 -> "StructuralEqualityPolicy"
            27 -> "Arrangement#Center"
            28 -> "Arrangement#SpaceBetween"
            29 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    /**
     * Draws an empty box with a border whose stroke comes from BorderAnimations for the current
     * enabled, error and interaction state, using the given shape.
     */
    fun renderCardBorder(
        isEnabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionTracker,
        colors: TextFieldColorSet,
        shape: OutlineShape,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: ComposerApi,
        changed: Int
    ) {
        // These are reassignable copies so the default branch below can replace the thickness
        // values before they reach the animation and the restart block.
        var focusedBorderThickness = focusedBorderThickness
        var unfocusedBorderThickness = unfocusedBorderThickness
        val gapComposer = composer as GapComposer
        gapComposer.c0(943754022)
        // Each argument gets a three-bit slot starting at bit 1: 4, 32, 256, 2048 and 16384 mark
        // isEnabled, isError, interactionSource, colors and shape as changed, and half those
        // values mark them unchanged. 0x90000 sets the unchanged bit of both thickness slots
        // (65536 and 524288) without comparing them.
        val dirty = changed or (if (gapComposer.g(isEnabled)) 4 else 2) or (if (gapComposer.g(isError)) 32 else 16) or
            (if (gapComposer.f(interactionSource)) 256 else 128) or (if (gapComposer.f(colors)) 2048 else 1024) or
            (if (gapComposer.f(shape)) 16384 else 8192) or 0x90000
        // The second argument is true unless bit 0 is clear and every slot covered by 0x492493
        // shows only its unchanged bit; 4793490 equals 0x492492. When R returns false, the else
        // branch calls U instead of rendering.
        if (gapComposer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
            gapComposer.W()
            val dirty1: Int
            // The caller's thicknesses are kept only when bit 0 of changed is set and A() returns
            // false. Otherwise they are replaced by 2 (focused) and 1 (unfocused).
            if ((changed and 1) != 0 && !gapComposer.A()) {
                gapComposer.U()
                // Clearing bits 16 to 21 drops the two thickness slots, which are not forwarded as
                // change bits.
                dirty1 = dirty and 0x3f0000.inv()
            } else {
                dirty1 = dirty and 0x3f0000.inv()
                focusedBorderThickness = 2.0f
                unfocusedBorderThickness = 1.0f
            }
            gapComposer.q()
            // Only bits 1 to 12 are forwarded (mask 0x1ffe), the slots of isEnabled, isError,
            // interactionSource and colors, matching the first four arguments of
            // animateBorderStroke. Its result is read through getValue and cast to
            // BorderStrokeSpec.
            val stroke = BorderAnimations.animateBorderStroke(
                isEnabled, isError, interactionSource, colors, focusedBorderThickness, unfocusedBorderThickness,
                gapComposer, dirty1 and 0x1ffe
            ).getValue() as BorderStrokeSpec
            val width = stroke.width
            val brush = stroke.brush
            // Width and brush come from the animated stroke, while shape is passed straight
            // through from the argument.
            EmptyBox.render(ColorModifiers.border(BaseModifier.instance, width, brush, shape), gapComposer, 0)
        } else {
            gapComposer.U()
        }
        // This runs after both branches, so the BorderRestartBlock is attached whether or not the
        // body rendered. It captures the thicknesses after any defaulting, so in the default case
        // it holds 2 and 1.
        val scope = gapComposer.t()
        if (scope != null) {
            scope.updateBlock = BorderRestartBlock(
                this, isEnabled, isError, interactionSource, colors, shape, focusedBorderThickness,
                unfocusedBorderThickness, changed
            )
        }
    }

    /**
     * Loads the icon's Drawable for the Context returned by j and draws it through renderDrawable;
     * if the load yields null, the call ends early.
     */
    fun renderIcon(icon: Icon, composer: ComposerApi, changed: Int) {
        val gapComposer = composer as GapComposer
        gapComposer.c0(2116504409)
        val dirty = (if (gapComposer.h(icon)) 4 else 2) or changed
        if (gapComposer.R(dirty and 1, (dirty and 0x13) != 18)) {
            val context = gapComposer.j(androidx.compose.ui.platform.g.b) as Context
            // The bitwise or, unlike ||, calls f for both icon and context every time, so neither
            // comparison is skipped.
            val inputsChanged = gapComposer.f(icon) or gapComposer.f(context)
            var loaded: Any? = gapComposer.O()
            // The value from O() is reused unless icon or context reports a change or nothing was
            // stored yet (the empty sentinel). Only then is Icon.loadDrawable called and its
            // result passed to k0, so repeated compositions with the same icon skip the load.
            if (inputsChanged || loaded === ComposerSentinels.empty) {
                loaded = icon.loadDrawable(context)
                gapComposer.k0(loaded)
            }
            // loadDrawable can return null when the icon cannot be loaded. In that case the
            // restart block is attached with 0 as its last value, and the method returns before
            // reaching the attachment at the end, so at most one block is set on each path.
            val drawable = loaded as Drawable?
            if (drawable == null) {
                val scope = gapComposer.t()
                if (scope != null) {
                    scope.updateBlock = IconRestartBlock(this, icon, changed, 0)
                }
                return
            }
            renderDrawable(drawable, gapComposer, 48)
        } else {
            gapComposer.U()
        }
        // The normal path attaches the block with 1 as its last value, unlike the 0 used on the
        // null-drawable path.
        val scope = gapComposer.t() ?: return
        scope.updateBlock = IconRestartBlock(this, icon, changed, 1)
    }

    /**
     * Draws the drawable behind an empty box sized to IconDimensions.defaultSize, reusing one
     * DrawableDrawer per drawable.
     */
    fun renderDrawable(drawable: Drawable, composer: ComposerApi, changed: Int) {
        val gapComposer = composer as GapComposer
        gapComposer.c0(257732500)
        val dirty = (if (gapComposer.h(drawable)) 4 else 2) or changed
        if (gapComposer.R(dirty and 1, (dirty and 3) != 2)) {
            val sizedModifier = SizeModifiers.size(BaseModifier.instance, IconDimensions.defaultSize)
            val drawableChanged = gapComposer.h(drawable)
            var drawBlock: Any? = gapComposer.O()
            // A new DrawableDrawer is built and passed to k0 only when h reports the drawable
            // changed or the slot holds the empty sentinel. Otherwise the earlier draw block from
            // O() is cast and reused, so a new drawable is drawn only if h reports it as changed.
            if (drawableChanged || drawBlock === ComposerSentinels.empty) {
                drawBlock = DrawableDrawer(8, drawable)
                gapComposer.k0(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            EmptyBox.render(DrawModifiers.drawBehind(sizedModifier, drawBlock as Function1<Any?, Unit>), gapComposer, 0)
        } else {
            gapComposer.U()
        }
        val scope = gapComposer.t()
        if (scope != null) {
            scope.updateBlock = DrawableRestartBlock(this, drawable, changed, 3)
        }
    }

    /**
     * Ignores density and always passes false as the reverse flag. Kind 27 centers, 28 spaces
     * between, and every other kind, not only 29, spaces evenly.
     */
    override fun place(density: LayoutDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (kind) {
            27 -> ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false)
            28 -> ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            else -> ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
        }
    }

    /**
     * Casting null or any object that is not a ValueHolder throws, so callers must pass
     * ValueHolder instances.
     */
    override fun extractValue(obj: Any?): Any? {
        return (obj as ValueHolder).currentValue()
    }

    /**
     * Uses the same kind mapping as place, but a right-to-left layoutDirection passes true as the
     * reverse flag; for example kind 28 in Rtl calls placeSpaceBetween with true.
     */
    override fun arrange(
        density: LayoutDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        when (kind) {
            27 -> if (layoutDirection == LayoutDirection.Ltr) {
                ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, true)
            }
            28 -> if (layoutDirection == LayoutDirection.Ltr) {
                ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeSpaceBetween(totalSize, sizes, outPositions, true)
            }
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
            } else {
                ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, true)
            }
        }
    }

    /**
     * Returns zero for every kind; spacing cannot be set through this class.
     */
    override fun getSpacing(): Float {
        return 0f
    }

    /**
     * Only kind 8 computes a position. With total 100, maxSize 20, end 10 and scaledSize 30 it
     * gives (100 - 20 - 10) / 2 - 30 / 2 = 35 - 15 = 20, using integer division that drops
     * remainders. The result goes negative when scaledSize outgrows the free space; for example
     * total 20, maxSize 20, end 0 gives -15. Other kinds return 0.
     */
    fun calculateCenterPosition(total: Int, scaledSize: Int, maxSize: Int, end: Int): Int {
        return when (kind) {
            8 -> (total - maxSize - end) / 2 - scaledSize / 2
            else -> 0
        }
    }

    /**
     * Kind 2 compares identity, so two distinct but equal String instances are unequal. Every
     * other kind, including 10, uses equals, where null equals only null.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean {
        return when (kind) {
            2 -> a === b
            else -> a == b
        }
    }

    /**
     * Composes a filled text field through androidx.compose.material.b.b. It passes false where
     * the outlined variant passes singleLine and isError, null where that variant passes border,
     * and picks its default padding by whether a label is given.
     */
    fun renderFilledTextField(
        value: String,
        onValueChange: Function2<Any?, Any?, Unit>,
        enabled: Boolean,
        visualTransformation: TextTransform,
        interactionSource: InteractionTracker,
        label: Function2<Any?, Any?, Unit>?,
        leadingIcon: Function2<Any?, Any?, Unit>?,
        trailingIcon: Function2<Any?, Any?, Unit>?,
        shape: OutlineShape,
        colors: TextFieldColorSet,
        contentPadding: PaddingSpec,
        composer: ComposerApi,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        gapComposer.c0(2088762355)
        // Two bits per argument telling whether it changed since the last composition.
        var dirty: Int
        // A slot is compared only when the caller left its bits empty in changed; a filled slot is
        // kept as given. With 4 << 3i meaning changed and 2 << 3i unchanged, the slot order is
        // value, onValueChange, enabled, a constant false, visualTransformation,
        // interactionSource, another false, label, null and leadingIcon.
        if ((changed and 6) == 0) {
            dirty = (if (gapComposer.f(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (gapComposer.h(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (gapComposer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (gapComposer.g(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (gapComposer.f(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (gapComposer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (gapComposer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (gapComposer.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (gapComposer.h(null)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (gapComposer.h(leadingIcon)) 536870912 else 268435456)
        }
        // The remaining arguments go into a second word: trailingIcon 2/4, shape 16/32 and colors
        // 128/256. 0x400 and 0x6000 preset constant bits for later slots that are not compared
        // here.
        val dirty1 = 0x6000 or (if (gapComposer.h(trailingIcon)) 4 else 2) or (if (gapComposer.f(shape)) 32 else 16) or
            (if (gapComposer.f(colors)) 256 else 128) or 0x400
        val padding: PaddingSpec
        // The body runs when any first-word slot, or any slot in the low part of the second word,
        // is not marked unchanged; 306783378 equals 0x12492492 and 9362 equals 0x2492.
        if (gapComposer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362)) {
            gapComposer.W()
            val dirty2: Int
            // The caller's contentPadding is kept only when bit 0 of changed is set and A()
            // returns false. Otherwise a default is used: 16 on all four sides without a label, or
            // 16, 20, 16, 10 with one. Both branches clear bits 0x1c00 of the second word.
            if ((changed and 1) != 0 && !gapComposer.A()) {
                gapComposer.U()
                dirty2 = dirty1 and 0x1c00.inv()
                padding = contentPadding
            } else {
                if (label == null) {
                    padding = FixedPadding(16.0f, 16.0f, 16.0f, 16.0f)
                } else {
                    padding = FixedPadding(16.0f, 20.0f, 16.0f, 10.0f)
                }
                dirty2 = dirty1 and 0x1c00.inv()
            }
            gapComposer.q()
            val type = TextFieldType.Filled
            // The change bits are repacked to line up with the callee's parameter order. Type
            // takes the first slot with the constant 6, and shl 3 moves value's slot from bits 1
            // to 3 up to bits 4 to 6 and onValueChange's slot up to bits 7 to 9.
            val dirtyShl3 = dirty shl 3
            val dirtyShr9 = dirty shr 9
            val dirty2Shl6 = dirty2 shl 6
            androidx.compose.material.b.b(
                type, value, onValueChange, visualTransformation, label, leadingIcon, trailingIcon, false, enabled,
                false, interactionSource, padding, shape, colors, null, gapComposer,
                (dirtyShl3 and 0x380) or ((dirtyShl3 and 0x70) or 6) or ((dirty shr 3) and 0x1c00) or
                    (dirtyShr9 and 0xe000) or (dirtyShr9 and 0x70000) or (dirtyShr9 and 0x380000) or
                    ((dirty2 shl 21) and 0x1c00000) or ((dirty shl 15) and 0xe000000) or
                    ((dirty shl 21) and 0x70000000),
                ((dirty shr 12) and 0x70) or (((dirty shr 18) and 0xe) or 0x30000) or (dirty2Shl6 and 0x1c00) or
                    (dirty2Shl6 and 0xe000)
            )
        } else {
            // When the body is skipped, the caller's contentPadding is kept so the restart block
            // still receives a value.
            gapComposer.U()
            padding = contentPadding
        }
        // The restart block captures padding as resolved above, so after a default was chosen it
        // holds the FixedPadding rather than the caller's contentPadding.
        val scope = gapComposer.t()
        if (scope != null) {
            scope.updateBlock = FilledFieldRestartBlock(
                this, value, onValueChange, enabled, visualTransformation, interactionSource, label, leadingIcon,
                trailingIcon, shape, colors, padding, changed
            )
        }
    }

    /**
     * Outlined counterpart of renderFilledTextField: it forwards singleLine, isError and border
     * instead of constants.
     */
    fun renderOutlinedTextField(
        value: String,
        onValueChange: Function2<Any?, Any?, Unit>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: TextTransform,
        interactionSource: InteractionTracker,
        isError: Boolean,
        label: Function2<Any?, Any?, Unit>?,
        leadingIcon: Function2<Any?, Any?, Unit>?,
        trailingIcon: Function2<Any?, Any?, Unit>?,
        shape: OutlineShape,
        colors: TextFieldColorSet,
        contentPadding: PaddingSpec,
        border: androidx.compose.runtime.internal.a,
        composer: ComposerApi,
        changed: Int
    ) {
        val gapComposer = composer as GapComposer
        gapComposer.c0(1154925202)
        // Two bits per argument telling whether it changed since the last composition.
        var dirty: Int
        // Uses the same slot scheme as the filled variant, with singleLine and isError in the two
        // slots that variant fills with false.
        if ((changed and 6) == 0) {
            dirty = (if (gapComposer.f(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (gapComposer.h(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (gapComposer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (gapComposer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (gapComposer.f(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (gapComposer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (gapComposer.g(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (gapComposer.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (gapComposer.h(null)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (gapComposer.h(leadingIcon)) 536870912 else 268435456)
        }
        // 0x36000 sets bits 13, 14, 16 and 17, and 0x400 sets bit 10; these are constant bits for
        // slots after colors that are not compared here.
        val dirty1 = 0x400 or
            (0x36000 or (if (gapComposer.h(trailingIcon)) 4 else 2) or (if (gapComposer.f(shape)) 32 else 16) or
                (if (gapComposer.f(colors)) 256 else 128))
        val padding: PaddingSpec
        // The second-word mask 0x12493 reaches one slot further than the filled variant's 0x2493;
        // 74898 equals 0x12492.
        if (gapComposer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x12493 and dirty1) != 74898)) {
            gapComposer.W()
            val dirty2: Int
            if ((changed and 1) != 0 && !gapComposer.A()) {
                gapComposer.U()
                dirty2 = dirty1 and 0x1c00.inv()
                padding = contentPadding
            } else {
                // There is no label check here: the default padding is 16 on all sides whether or
                // not a label is given.
                padding = FixedPadding(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x1c00.inv()
            }
            gapComposer.q()
            val type = TextFieldType.Outlined
            val dirtyShl3 = dirty shl 3
            val dirtyShr9 = dirty shr 9
            val dirty2Shl6 = dirty2 shl 6
            androidx.compose.material.b.b(
                type, value, onValueChange, visualTransformation, label, leadingIcon, trailingIcon, singleLine,
                enabled, isError, interactionSource, padding, shape, colors, border, gapComposer,
                ((dirty shr 3) and 0x1c00) or ((dirtyShl3 and 0x70) or 6 or (dirtyShl3 and 0x380)) or
                    (dirtyShr9 and 0xe000) or (dirtyShr9 and 0x70000) or (dirtyShr9 and 0x380000) or
                    ((dirty2 shl 21) and 0x1c00000) or ((dirty shl 15) and 0xe000000) or
                    ((dirty shl 21) and 0x70000000),
                ((dirty shr 12) and 0x70) or ((dirty shr 18) and 0xe) or (dirty2Shl6 and 0x1c00) or
                    (dirty2Shl6 and 0xe000) or 0x30000
            )
        } else {
            gapComposer.U()
            padding = contentPadding
        }
        val scope = gapComposer.t()
        if (scope != null) {
            // Captures border as well as the padding resolved above.
            scope.updateBlock = OutlinedFieldRestartBlock(
                this, value, onValueChange, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, leadingIcon, trailingIcon, shape, colors, padding, border, changed
            )
        }
    }

    /**
     * Creates the process-wide analytics context once; a later call returns at the first check, so
     * its config is ignored even if it differs.
     */
    fun initAnalytics(context: Context, config: PushAnalyticsConfig) {
        // This unsynchronized fast path relies on the volatile field. The check is repeated inside
        // the lock because another thread may set the field between this read and entering the
        // block.
        if (analyticsHolder != null) {
            return
        }
        synchronized(this) {
            if (analyticsHolder == null) {
                // Everything below is built from the application context rather than the context
                // the caller passed.
                val applicationContext = context.applicationContext
                val store = PushAnalyticsDatabase.Companion
                val dao = store.getInstance(applicationContext).pushAnalyticsDao()
                val repository = PushAnalyticsRepository(dao)
                val workManager = WorkManagerProvider.getInstance(applicationContext)
                val flushScheduler = FlushScheduler(workManager, false)
                // The device label comes from the R.bool.is_tablet resource: tablet when true,
                // mobile otherwise. It stays the same for the life of the holder.
                val tabletSuffix = if (applicationContext.resources.getBoolean(R.bool.is_tablet)) {
                    "tablet"
                } else {
                    "mobile"
                }
                val dispatchDelegate = config.dispatchDelegate
                // The holder is assigned last, after every dependency is built, so a reader that
                // sees a non-null volatile value sees a fully constructed context.
                analyticsHolder = PushAnalyticsContext(repository, dispatchDelegate, flushScheduler, config, tabletSuffix)
                return
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var analyticsHolder: PushAnalyticsContext? = null

        /**
         * These shared instances get their behavior from kind. For example,
         * referentialEqualityPolicy (kind 2) compares identity and structuralEqualityPolicy (kind
         * 10) uses equals, while kinds 0, 1, 3 to 6, 11, 12 and 14 fall to every method's default
         * branch.
         */
        @JvmField
        val defaultKey = CompositionKey(0)

        @JvmField
        val endSpacing = CompositionKey(1)

        @JvmField
        val referentialEqualityPolicy = CompositionKey(2)

        @JvmField
        val topSpacing = CompositionKey(3)

        @JvmField
        val leadingSpacing = CompositionKey(4)

        @JvmField
        val middleSpacing = CompositionKey(5)

        @JvmField
        val trailingSpacing = CompositionKey(6)

        @JvmField
        val bottomSpacing = DispatchingFunction(4)

        @JvmField
        val centerSpacing = DispatchingFunction(5)

        @JvmField
        val spaceBetweenSpacing = DispatchingFunction(6)

        @JvmField
        val topAlignment = DispatchingFunction(7)

        @JvmField
        val iconSlot = CompositionKey(8)

        @JvmField
        val noOpSlot = CompositionKey(9)

        @JvmField
        val structuralEqualityPolicy = CompositionKey(10)

        @JvmField
        val endSlot = CompositionKey(11)

        @JvmField
        val topSlot = CompositionKey(12)

        @JvmField
        val centerArrangement = DispatchingFunction(27)

        @JvmField
        val spaceBetweenArrangement = DispatchingFunction(28)

        @JvmField
        val bottomSlot = CompositionKey(14)

        @JvmField
        val taggedHandler = TaggedHandler(5)

        @JvmField
        val sharedHandler = SharedHandler()

        /**
         * Builds a TextFieldColorSet from the values j returns for the content-color,
         * content-alpha and colors locals. It keeps the caller's contentColor,
         * disabledContentColor, containerColor and cursorColor unless the matching bit of index
         * (0x20, 0x40, 0x80 or 0x80000) is set, in which case a default is computed.
         */
        @JvmStatic
        fun contentColors(
            contentColor: Long,
            disabledContentColor: Long,
            containerColor: Long,
            cursorColor: Long,
            composer: ComposerApi,
            index: Int
        ): TextFieldColorSet {
            var contentColor = contentColor
            var disabledContentColor = disabledContentColor
            var containerColor = containerColor
            var cursorColor = cursorColor
            val gapComposer = composer as GapComposer
            val localContentColor = ContentColorLocals.localContentColor
            val baseContent = (gapComposer.j(localContentColor) as PackedColor).value
            // textColor passes the local content alpha with the local content color to withAlpha;
            // most derived colors below then pass a constant alpha with one of these values.
            val textColor = PackedColor.withAlpha(
                (gapComposer.j(ContentAlphaLocals.localContentAlpha) as Number).toFloat(),
                baseContent
            )
            val textContent = (gapComposer.j(localContentColor) as PackedColor).value
            val localColors = ColorsLocals.localColors
            if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                ColorMath.luminance(textContent)
            } else {
                ColorMath.luminance(textContent)
            }
            val disabledTextColor = PackedColor.withAlpha(0.38f, textColor)
            val backgroundColor = PackedColor.transparent
            val caretColor = (gapComposer.j(localColors) as MaterialColors).primary()
            val errorCaretColor = (gapComposer.j(localColors) as MaterialColors).error()
            // The default contentColor passes primary with alpha 1.0 or 0.87. In a light theme a
            // content luminance of 0.7 (> 0.5) gives 1.0 and 0.3 gives 0.87; in a dark theme the
            // test flips to < 0.5.
            if ((index and 0x20) != 0) {
                val primary = (gapComposer.j(localColors) as MaterialColors).primary()
                val content = (gapComposer.j(localContentColor) as PackedColor).value
                contentColor = PackedColor.withAlpha(
                    if (if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                            ColorMath.luminance(content) > 0.5
                        } else {
                            ColorMath.luminance(content) < 0.5
                        }
                    ) 1.0f else 0.87f,
                    primary
                )
            }
            if ((index and 0x40) != 0) {
                val onSurface = (gapComposer.j(localColors) as MaterialColors).onSurface()
                val content = (gapComposer.j(localContentColor) as PackedColor).value
                if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                    ColorMath.luminance(content)
                } else {
                    ColorMath.luminance(content)
                }
                disabledContentColor = PackedColor.withAlpha(0.38f, onSurface)
            }
            // containerColor derives from disabledContentColor, which by now is either the
            // caller's value or the default from the 0x40 branch, so this step must follow that
            // one. With 0x80 set and 0x40 clear, it builds on the caller's disabledContentColor.
            if ((index and 0x80) != 0) {
                val content = (gapComposer.j(localContentColor) as PackedColor).value
                if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                    ColorMath.luminance(content)
                } else {
                    ColorMath.luminance(content)
                }
                containerColor = PackedColor.withAlpha(0.38f, disabledContentColor)
            }
            val errorIndicatorColor = (gapComposer.j(localColors) as MaterialColors).error()
            // Both icon colors pass 0.54 with onSurface, and each disabled variant then passes
            // 0.38 with its own icon color.
            val leadingIconColor = PackedColor.withAlpha(0.54f, (gapComposer.j(localColors) as MaterialColors).onSurface())
            val leadingContent = (gapComposer.j(localContentColor) as PackedColor).value
            if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                ColorMath.luminance(leadingContent)
            } else {
                ColorMath.luminance(leadingContent)
            }
            val disabledLeadingIconColor = PackedColor.withAlpha(0.38f, leadingIconColor)
            val trailingIconColor = PackedColor.withAlpha(0.54f, (gapComposer.j(localColors) as MaterialColors).onSurface())
            val trailingContent = (gapComposer.j(localContentColor) as PackedColor).value
            if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                ColorMath.luminance(trailingContent)
            } else {
                ColorMath.luminance(trailingContent)
            }
            val disabledTrailingIconColor = PackedColor.withAlpha(0.38f, trailingIconColor)
            val errorTrailingIconColor = (gapComposer.j(localColors) as MaterialColors).error()
            val labelPrimary = (gapComposer.j(localColors) as MaterialColors).primary()
            val labelContent = (gapComposer.j(localContentColor) as PackedColor).value
            val focusedLabelColor = PackedColor.withAlpha(
                if (if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                        ColorMath.luminance(labelContent) > 0.5
                    } else {
                        ColorMath.luminance(labelContent) < 0.5
                    }
                ) 1.0f else 0.87f,
                labelPrimary
            )
            val labelOnSurface = (gapComposer.j(localColors) as MaterialColors).onSurface()
            val unfocusedLabelContent = (gapComposer.j(localContentColor) as PackedColor).value
            // The unfocused label uses 0.74 or 0.6 by the same luminance test; for example a light
            // theme with content luminance 0.2 fails > 0.5 and gets 0.6.
            val unfocusedLabelColor = PackedColor.withAlpha(
                if (if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                        ColorMath.luminance(unfocusedLabelContent) > 0.5
                    } else {
                        ColorMath.luminance(unfocusedLabelContent) < 0.5
                    }
                ) 0.74f else 0.6f,
                labelOnSurface
            )
            val disabledLabelContent = (gapComposer.j(localContentColor) as PackedColor).value
            if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                ColorMath.luminance(disabledLabelContent)
            } else {
                ColorMath.luminance(disabledLabelContent)
            }
            val disabledLabelColor = PackedColor.withAlpha(0.38f, unfocusedLabelColor)
            val errorLabelColor = (gapComposer.j(localColors) as MaterialColors).error()
            // The cursor default follows the unfocused label rule on onSurface.
            // disabledPlaceholderColor is derived from cursorColor after this step, whether
            // cursorColor was replaced or passed in.
            if ((index and 0x80000) != 0) {
                val onSurface = (gapComposer.j(localColors) as MaterialColors).onSurface()
                val content = (gapComposer.j(localContentColor) as PackedColor).value
                cursorColor = PackedColor.withAlpha(
                    if (if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                            ColorMath.luminance(content) > 0.5
                        } else {
                            ColorMath.luminance(content) < 0.5
                        }
                    ) 0.74f else 0.6f,
                    onSurface
                )
            }
            val placeholderContent = (gapComposer.j(localContentColor) as PackedColor).value
            if ((gapComposer.j(localColors) as MaterialColors).isLight()) {
                ColorMath.luminance(placeholderContent)
            } else {
                ColorMath.luminance(placeholderContent)
            }
            val disabledPlaceholderColor = PackedColor.withAlpha(0.38f, cursorColor)
            return TextFieldColorSet(
                textColor, disabledTextColor, caretColor, errorCaretColor, contentColor, disabledContentColor,
                errorIndicatorColor, containerColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor,
                trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor,
                focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, cursorColor,
                disabledPlaceholderColor
            )
        }

        /**
         * Does nothing until initAnalytics has set the holder, and nothing when the config's
         * isEnabled returns false or no event can be built. Otherwise it hands the event to the
         * DAO and requests a flush.
         */
        @JvmStatic
        fun scheduleAnalyticsFlush(issuerUrl: Map<String, Any?>, tagProvider: ValueSource) {
            val holder = analyticsHolder ?: return
            // tagProvider is invoked before the enabled check, and its result must be a String,
            // just as isEnabled must return a Boolean, or the casts throw.
            val tag = tagProvider.invoke() as String
            val config = holder.config
            val shouldSend = config.isEnabled.invoke() as Boolean
            if (!shouldSend) return
            // A null event from buildPushDeliveryEvent ends the call before anything reaches the
            // DAO or the scheduler.
            val buffer = PushDeliveryEvents.buildPushDeliveryEvent(issuerUrl, tag, holder.deviceType, config) ?: return
            val dao = holder.repository.dao
            // The timestamp is the current wall-clock time in milliseconds, taken here before the
            // work request is built.
            val pendingEvent = PendingEventMapper.toPendingEvent(buffer, System.currentTimeMillis())
            (androidx.room.util.a.c(dao.database, DaoOperation(11, dao, pendingEvent)) as Number).toLong()
            // The work request is built only after the DAO call above has returned, so the pending
            // event always comes before the flush request.
            val flushScheduler = holder.flushScheduler
            val flushWorkRequest = FlushRequestBuilder(PushAnalyticsFlushWorker::class.java)
            val constraints = ConstraintsBuilder()
            // The flush requires a network connection and is delayed at least 30 seconds, per the
            // constraints and initial delay set below.
            constraints.requireNetwork()
            flushWorkRequest.setConstraints(constraints.build())
            flushWorkRequest.setInitialDelay(30L, TimeUnit.SECONDS)
            val workRequest = flushWorkRequest.build()
            // The request goes to c with the constant name push-analytics-flush and
            // ExistingWorkPolicy.KEEP, the WorkManager policy that keeps unfinished work of the
            // same unique name instead of replacing it.
            flushScheduler.workManager.c("push-analytics-flush", ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
