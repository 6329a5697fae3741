/*
 * Composes the parts of a dialog with a GapComposer. DialogContent folds its seven inputs into a
 * change mask. When its body runs, it passes modifier, shape and both colors to
 * SurfaceComposables.surface, together with a remembered lambda that captures title, text and
 * buttons. DialogTitleAndText emits one node measured by TitleTextLayoutPolicy, with a padded and
 * aligned box for each slot that is not null. Both functions end by storing a lambda that holds
 * their original arguments in the block of composer.t()'s result, when that result is not null.
 */
@file:JvmName("DialogDefaults")

package unnamed

import androidx.compose.runtime.GapComposer
import kotlin.jvm.functions.Function2

/**
 * titlePadding and textPadding both pass 24 in the first and third positions; they differ only in
 * the fourth, which is 0 for the title and 28 for the text.
 */
val titlePadding = LayoutFactory.padding(ModifierCompanion.INSTANCE, 24.0f, 0.0f, 24.0f, 0.0f, 10)

val textPadding = LayoutFactory.padding(ModifierCompanion.INSTANCE, 24.0f, 0.0f, 24.0f, 28.0f, 2)

val heightLarge = SizeUnits.sp(40)

val heightMedium = SizeUnits.sp(36)

val heightSmall = SizeUnits.sp(38)

/**
 * Lays out the optional [title] and [text] slots, each in its own padded box.
 */
fun DialogTitleAndText(
    title: Function2<Any?, Any?, Any?>?,
    text: Function2<Any?, Any?, Any?>?,
    composerHandle: ComposerHandle,
    i: Int,
) {
    val boxAlignment = AlignmentDefaults.contentAlignment
    val horizontalAlignment = AlignmentDefaults.horizontalAlignment

    val composer = composerHandle as GapComposer
    composer.c0(1213983107)
    // title adds 32 or 16 and text adds 256 or 128, depending on h(). Example: with i = 0 and both
    // h() calls false, marker2 is 144, and 144 and 0x93 is 144, not 146, so the second argument to
    // R is true. That argument is false only when the value-1 bit is clear and 2, 16 and 128 are
    // all set, for example i = 2 with both h() calls false.
    val marker2 = i or (if (composer.h(title)) 32 else 16) or (if (composer.h(text)) 256 else 128)
    // Runs the body unless the composer reports that nothing changed and skipping is allowed.
    if (composer.R(marker2 and 1, (marker2 and 0x93) != 146)) {
        val layoutWeight = LayoutWeight(1.0f, false)
        var remembered = composer.O()
        // A read that returns EMPTY is replaced by the shared TitleTextLayoutPolicy.INSTANCE,
        // which is also passed to k0; any other value is cast to LayoutPolicy unchanged.
        if (remembered === ComposeDefaults2.EMPTY) {
            remembered = TitleTextLayoutPolicy.INSTANCE
            composer.k0(remembered)
        }
        val measurePolicy = remembered as LayoutPolicy
        val keyHash = ComposerUtils.compositeKeyHash(composer)
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.d(composer, layoutWeight)
        val nodeFactory = androidx.compose.ui.node.d.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        ComposeCompat.setNodeValue(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        ComposeCompat.setNodeValue(composer, localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.d.g
        if (composer.S || composer.O() != keyHash) {
            StringBuilderHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.d.d
        ComposeCompat.setNodeValue(composer, materialized, setModifier)
        // A null slot emits no box and closes with p(false) alone; the non-null branch uses the
        // next key up and closes with p(true) and then p(false).
        if (title == null) {
            composer.a0(1809237538)
            composer.p(false)
        } else {
            composer.a0(1809237539)
            // The box modifier chains titlePadding, then layoutId with "title", then
            // AlignModifier; the text box below repeats this with textPadding and "text".
            val vertical = ComposableLambdaFactory.layoutId(titlePadding, "title").then(AlignModifier(horizontalAlignment))
            val contentAlignment = BoxMeasurePolicyFactory.create(boxAlignment, false)
            val hashCode = ComposerUtils.compositeKeyHash(composer)
            val localMap2 = composer.l()
            val vertical2 = androidx.compose.ui.b.d(composer, vertical)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            ComposeCompat.setNodeValue(composer, contentAlignment, setMeasurePolicy)
            ComposeCompat.setNodeValue(composer, localMap2, setLocalMap)
            if (composer.S || composer.O() != hashCode) {
                StringBuilderHelper.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
            }
            ComposeCompat.setNodeValue(composer, vertical2, setModifier)
            title.invoke(composer, 0)
            composer.p(true)
            composer.p(false)
        }
        if (text == null) {
            composer.a0(1809370342)
            composer.p(false)
        } else {
            composer.a0(1809370343)
            val alignVertically = ComposableLambdaFactory.layoutId(textPadding, "text").then(AlignModifier(horizontalAlignment))
            val contentAlignment2 = BoxMeasurePolicyFactory.create(boxAlignment, false)
            val textKeyHash = ComposerUtils.compositeKeyHash(composer)
            val localMap3 = composer.l()
            val vertical3 = androidx.compose.ui.b.d(composer, alignVertically)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            ComposeCompat.setNodeValue(composer, contentAlignment2, setMeasurePolicy)
            ComposeCompat.setNodeValue(composer, localMap3, setLocalMap)
            if (composer.S || composer.O() != textKeyHash) {
                StringBuilderHelper.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            ComposeCompat.setNodeValue(composer, vertical3, setModifier)
            text.invoke(composer, 0)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    // ContentLambda9 receives the original i, not marker2.
    composer.t()?.let {
        it.block = ContentLambda9(title, text, i)
    }
}

/**
 * Draws the dialog surface whose content places [title], [text] and [buttons].
 */
fun DialogContent(
    buttons: androidx.compose.runtime.internal.a,
    modifier: Modifier2,
    title: Function2<Any?, Any?, Any?>?,
    text: Function2<Any?, Any?, Any?>?,
    shape: OutlineShape,
    containerColor: Long,
    contentColor: Long,
    composerHandle: ComposerHandle,
    changed: Int,
) {
    val composer = composerHandle as GapComposer
    composer.c0(1945098332)
    val marker2 = changed or (if (composer.h(buttons)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
        (if (composer.h(title)) 256 else 128) or (if (composer.h(text)) 2048 else 1024) or
        (if (composer.f(shape)) 16384 else 8192) or (if (composer.e(containerColor)) 131072 else 65536) or
        (if (composer.e(contentColor)) 1048576 else 524288)
    // The mask 0x92493 keeps the value-1 bit and each input's lower alternative. Since 599186 is
    // 2+16+128+1024+8192+65536+524288, the comparison is false only when the value-1 bit is clear
    // and every lower-alternative bit is set; with changed = 0, that means every h, f and e call
    // returned false.
    if (composer.R(marker2 and 1, (0x92493 and marker2) != 599186)) {
        composer.W()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
        }
        composer.q()
        // title, text and buttons reach the surface only through this lambda, and their mask bits
        // are dropped from the flags passed below.
        val content = ComposableLambdaFactory.rememberLambda(802957984, composer, ComposeLambda3(title, text, buttons, 2))
        // Shifting lines the mask up for surface. shr 3 moves modifier's 16 or 32 to 2 or 4 under
        // 0xe. shr 9 moves shape's 8192 or 16384 to 16 or 32 under 0x70, containerColor's bits to
        // 128 or 256 under 0x380, and contentColor's bits to 1024 or 2048 under 0x1c00.
        val shifted = marker2 shr 9
        SurfaceComposables.surface(
            modifier,
            shape,
            containerColor,
            contentColor,
            0.0f,
            content,
            composer,
            ((marker2 shr 3) and 0xe) or 0x180000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
            48
        )
    } else {
        composer.U()
    }
    composer.t()?.let {
        // DialogContentRestarter receives every argument and the original changed, not marker2.
        it.block = DialogContentRestarter(buttons, modifier, title, text, shape, containerColor, contentColor, changed)
    }
}
