/*
 * Emits one clickable layout node around content and gives content a content alpha: the current
 * LocalContentAlpha value when enabled, or 0.38 when disabled. The call first folds changed and
 * defaults into a dirty bitmask, and o uses it to decide whether the body runs or C is called
 * instead. The body fills in omitted arguments, builds the clickable modifier and a centered
 * measure policy, hands them to the node, then provides the alpha. It ends by attaching a
 * ContentAlphaUpdateBlock to whatever V returns.
 */
package unnamed

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.MeasurePolicy

object ContentAlphaRenderer {

    @JvmStatic
    fun renderContentWithAlpha(
        onClick: () -> Unit,
        modifier: androidx.compose.ui.b,
        enabledArg: Boolean,
        content: ComposableLambdaImpl,
        composer: androidx.compose.runtime.a,
        changed: Int,
        defaults: Int,
    ) {
        val composerObj: GapComposer = composer.h(1316660641)
        // Each argument owns a slot in dirty: onClick adds 4 when w returns true for it, otherwise
        // 2.
        var dirty = changed or (if (composerObj.w(onClick)) 4 else 2)
        // Bit 2 of defaults marks modifier as omitted; it forces 0x30 into dirty here, and the
        // default modifier is put in place inside the body.
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerObj.I(modifier)) 32 else 16)
        }
        // Bit 4 of defaults marks enabled as omitted; unlike modifier, a given enabled value is
        // always passed to b, whatever changed holds.
        val enabledDefault = defaults and 4
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else {
            dirty = dirty or (if (composerObj.b(enabledArg)) 256 else 128)
        }
        dirty = dirty or 0xc00

        // These start as the arguments, so the update block at the end gets them unchanged when
        // the body is skipped and gets the filled-in defaults when it runs.
        var resolvedEnabled = enabledArg
        var resolvedModifier = modifier

        // With changed = 0, w false and both defaults set, dirty is 0xdb2 and dirty and 0x2493 is
        // 0x492, so the second argument is true; it is false only when bit 0 is clear and bits 1,
        // 4, 7, 10 and 13 are all set.
        if (composerObj.o(dirty and 1, dirty and 0x2493 != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.b.a.b
            }
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }

            val shape: StateFactory = DefaultShapeHolder.DEFAULT_SHAPE

            val alignment = AlignmentStrategy.Alignments.Center

            val clickableModifier: androidx.compose.ui.b =
                resolvedModifier.t(SingletonNodeElement).clickableWithDefaults(
                    null,
                    SpacingDefaults.createSpacing(4, 0L, false),
                    resolvedEnabled,
                    ClickRole(0),
                    onClick,
                    8,
                )

            val measurePolicy: MeasurePolicy = MeasurePolicies.forAlignment(alignment, false)

            val compositeKeyHash = composerObj.E()
            val localMap = composerObj.O()
            val resolvedModifierWithDraw = ComposedModifierKt.d(composerObj, clickableModifier)

            val factory: () -> ComposeUiNode = ComposeUiNode.b

            // Fails through throwInvalidApplier when a_4 is null, before z or any node call runs.
            if (composerObj.a_4 == null) ComposeUtils.throwInvalidApplier()
            composerObj.z()
            // With S set, the node factory goes to B; otherwise n is called and the factory is not
            // used.
            if (composerObj.S) {
                composerObj.B(factory)
            } else {
                composerObj.n()
            }

            // The measure policy and the local map are handed over before the key hash, and the
            // modifier only after it.
            ComposeSemanticsHelpers.changedKeyEffect(composerObj, measurePolicy, ComposeUiNode.f)
            ComposeSemanticsHelpers.changedKeyEffect(composerObj, localMap, ComposeUiNode.e)

            val setCompositeKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.g
            // The hash is written when S is set or when v() no longer equals the value read from E
            // earlier.
            if (composerObj.S || composerObj.v() != compositeKeyHash) {
                Remember.updateCompositeKeyHash(
                    compositionKeyHash = compositeKeyHash,
                    composer = composerObj,
                    compositeKeyHash = compositeKeyHash,
                    block = setCompositeKeyHash,
                )
            }

            ComposeSemanticsHelpers.changedKeyEffect(composerObj, resolvedModifierWithDraw, ComposeUiNode.d)

            val contentAlpha: Float

            // Each branch is bracketed by J with its own key and by T(false), so the two paths
            // stay apart.
            if (resolvedEnabled) {
                composerObj.J(-1874697310)
                val localAlpha = (composerObj.K(ContentAlphaLocals.LocalContentAlpha) as Number).toFloat()
                composerObj.T(false)
                contentAlpha = localAlpha
            } else {
                composerObj.J(-1874696477)
                val disabledContentColor = (composerObj.K(DefaultColorHolder.defaultColor) as Color2).value
                val colorScheme: ColorScheme = composerObj.K(ColorSchemeFactory.LocalColorScheme) as ColorScheme
                if (colorScheme.isError()) {
                    ColorUtils.luminance(disabledContentColor)
                } else {
                    ColorUtils.luminance(disabledContentColor)
                }
                composerObj.T(false)
                // Disabled content is drawn with a fixed alpha.
                contentAlpha = 0.38f
            }

            // content sees LocalContentAlpha set to contentAlpha; 56 is passed through as given.
            ProvideLocals.provide(
                ContentAlphaLocals.LocalContentAlpha.a(contentAlpha),
                content,
                composerObj,
                56,
            )

            composerObj.T(true)
        } else {
            composerObj.C()
        }

        // V may return null, and then no update block is stored; otherwise the block keeps the
        // resolved modifier and enabled together with the original changed and defaults.
        val endMarker = composerObj.V()
        if (endMarker != null) {
            endMarker.d = ContentAlphaUpdateBlock(onClick, resolvedModifier, resolvedEnabled, content, changed, defaults)
        }
    }
}
