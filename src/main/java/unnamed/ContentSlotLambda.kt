/*
 * Holds every argument for one button call and replays it when invoked as a composable body,
 * taking the GapComposer and an Int flags value. Each of the two public constructors fixes mode,
 * and mode picks which branch of invoke runs and how the untyped payload and slotContent are cast.
 * Both branches pass the stored fields to androidx.compose.material3.b.a together with a
 * remembered inner lambda built from elevation, state, extras and slotContent. They differ in how
 * the modifier is decorated and where the payload is placed.
 */
package unnamed

import androidx.compose.runtime.GapComposer

/**
 * The primary constructor is private so that mode always agrees with the payload type: mode 0
 * carries a ButtonPayload, and mode 1 carries a ButtonDecoration. invoke's casts rely on this
 * pairing.
 */
class ContentSlotLambda private constructor(
    val mode: Int,
    val onClick: () -> Unit,
    val modifier: UiModifier,
    val colors: ButtonColorScheme,
    val enabled: Boolean,
    val padding: Float,
    val state: ButtonState,
    val shape: ShapeSpec,
    val payload: Any?,
    val textStyle: TextStyleSpec,
    val contentColor: ContentColorSpec,
    val elevation: Float,
    val extras: ButtonExtras,
    val slotContent: ComposableFunction32
) : Function2<ComposerHandle, Int, Unit> {
    /**
     * Sets mode 1, so invoke later casts payload to ButtonDecoration and passes slotContent
     * through uncast.
     */
    constructor(
        onClick: () -> Unit,
        modifier: UiModifier,
        colors: ButtonColorScheme,
        enabled: Boolean,
        padding: Float,
        state: ButtonState,
        shape: ShapeSpec,
        payload: ButtonDecoration,
        textStyle: TextStyleSpec,
        contentColor: ContentColorSpec,
        elevation: Float,
        extras: ButtonExtras,
        slotContent: ComposableFunction32
    ) : this(
        1,
        onClick,
        modifier,
        colors,
        enabled,
        padding,
        state,
        shape,
        payload,
        textStyle,
        contentColor,
        elevation,
        extras,
        slotContent
    )

    /**
     * Sets mode 0 and takes its arguments in a different order from the primary constructor; they
     * are rearranged in the delegation call. slotContent has the type that mode 0 casts back to in
     * invoke.
     */
    constructor(
        state: ButtonState,
        payload: ButtonPayload,
        contentColor: ContentColorSpec,
        modifier: UiModifier,
        colors: ButtonColorScheme,
        padding: Float,
        onClick: () -> Unit,
        enabled: Boolean,
        shape: ShapeSpec,
        textStyle: TextStyleSpec,
        elevation: Float,
        extras: ButtonExtras,
        slotContent: androidx.compose.runtime.internal.a
    ) : this(
        0,
        onClick,
        modifier,
        colors,
        enabled,
        padding,
        state,
        shape,
        payload,
        textStyle,
        contentColor,
        elevation,
        extras,
        slotContent
    )

    /**
     * p0 must be a GapComposer, or the cast throws. p1 is reduced to two values for composer.R:
     * its lowest bit, and whether its two low bits differ from 2. For example, p1 = 2 passes 0 and
     * false.
     */
    override fun invoke(
        p0: ComposerHandle,
        p1: Int
    ) {
        val composer = p0 as GapComposer
        // Any mode other than 0 takes the else branch, and only 0 and 1 are ever set.
        when (this.mode) {
            0 -> {
                // Mode 0 clears semantics on the modifier only when colors is
                // ButtonColorSchemes.Special, then applies padding. The stored payload goes in the
                // payload position and null in the next one. The inner lambda is remembered under
                // its own key and gets 5 as its last argument.
                if (composer.R(p1 and 1, p1 and 3 != 2)) {
                    androidx.compose.material3.b.a(
                        this.onClick,
                        this.modifier
                            .modifyIf(this.colors == ButtonColorSchemes.Special) { it.clearSemantics() }
                            .applyPadding(
                                this.padding,
                            ),
                        this.enabled,
                        this.state.shape,
                        this.shape,
                        this.payload as ButtonPayload,
                        null,
                        this.textStyle,
                        this.contentColor,
                        ComposableLambdaFactory.rememberLambda(
                            -2070272079,
                            composer,
                            CaseFunction(
                                this.elevation,
                                this.state,
                                this.extras,
                                this.slotContent as androidx.compose.runtime.internal.a,
                                5
                            )
                        ),
                        composer,
                        805306368,
                        64
                    )
                } else {
                    // When composer.R returns false, nothing is emitted in this call and only
                    // composer.U runs.
                    composer.U()
                }
            }

            else -> {
                if (composer.R(p1 and 1, p1 and 3 != 2)) {
                    // Mode 1 also marks the modifier disabled when enabled is false. It passes
                    // ButtonPayloads.of(0) in the payload position and its own ButtonDecoration in
                    // the following one. Its inner lambda uses a different key, 13 as its last
                    // argument, and a final argument of 0 where mode 0 passes 64.
                    androidx.compose.material3.b.a(
                        this.onClick,
                        this.modifier
                            .modifyIf(this.colors == ButtonColorSchemes.Special) { it.clearSemantics() }
                            .modifyIf(!this.enabled) { it.markDisabled() }
                            .applyPadding(
                                this.padding,
                            )
                            .modifyIf(false) {
                                it.withClickAction(this.onClick)
                            },
                        this.enabled,
                        this.state.shape,
                        this.shape,
                        ButtonPayloads.of(0),
                        this.payload as ButtonDecoration,
                        this.textStyle,
                        this.contentColor,
                        ComposableLambdaFactory.rememberLambda(
                            -1776451951,
                            composer,
                            CaseFunction(
                                this.elevation,
                                this.state,
                                this.extras,
                                this.slotContent,
                                13
                            )
                        ),
                        composer,
                        805306368,
                        0
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
