/*
 * Renders a menu inside an Android popup and keeps the popup's window flags in step with the
 * system accessibility state. Menu settles on explicit or token-default styling. It keeps a
 * trigger value, a visibility state, an offset state, a position provider and an accessibility
 * monitor in composer slots. It builds the popup only while the visibility state's current or
 * target value is true. Subclasses supply the anchor type and focusability through abstract
 * members, and the MenuRestartLambda stored at the end receives the resolved scroll state, shape,
 * colour, elevation and width flag rather than the caller's raw arguments.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.window.AndroidPopup_androidKt

abstract class AccessibilityPopup {
    /**
     * The bitmasks changed and changed1 come from the caller. Their bits under 6 and 0x30 decide
     * whether content and this receiver are compared again through composer.w and composer.I.
     */
    fun Menu(
        expanded: Boolean,
        onDismissRequest: Function0<Unit>,
        modifier: androidx.compose.ui.b,
        scrollState: MenuScrollState,
        matchAnchorWidth: Boolean,
        shape: MenuShape,
        containerColor: Long,
        tonalElevation: Float,
        content: ComposableLambdaImpl,
        parentComposer: androidx.compose.runtime.a,
        changed: Int,
        changed1: Int
    ) {
        // These are local copies because the default branch below may overwrite them, and the
        // final values are passed to both MenuContentLambda and MenuRestartLambda.
        var matchWidth = matchAnchorWidth
        var color = containerColor
        var elevation = tonalElevation
        val composer: GapComposer = parentComposer.h(-126848451)
        val changedExpanded = composer.b(expanded)
        // Bit 4 or 2 records the result for expanded, and 256 or 128 the result for modifier; the
        // other constant bits are OR-ed in unconditionally.
        val dirty = changed or (if (changedExpanded) 4 else 2) or (if (composer.I(modifier)) 256 else 128) or 0x36c96400
        val dirtyContent: Int
        if ((changed1 and 6) == 0) {
            dirtyContent = changed1 or (if (composer.w(content)) 4 else 2)
        } else {
            dirtyContent = changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) dirtyContent or (if (composer.I(this)) 32 else 16) else dirtyContent
        val currentScroll: MenuScrollState
        val currentShape: MenuShape
        // When composer.o returns false, the else branch at the end keeps the caller's scroll
        // state and shape and builds nothing.
        if (composer.o(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            composer.u0()
            // When the low bit of changed is set and composer.b0 returns false, the caller's
            // scroll state and shape are kept. Otherwise every styled value is replaced by its
            // default, so a containerColor, tonalElevation or matchAnchorWidth passed in is
            // ignored on that path.
            if ((changed and 1) != 0 && !composer.b0()) {
                composer.C()
                currentScroll = scrollState
                currentShape = shape
            } else {
                currentScroll = ScrollStates.rememberState(composer)
                currentShape = ShapeResolver.resolve(MenuTokens.containerShape, composer)
                color = ColorResolver.resolve(MenuTokens.containerColor, composer)
                elevation = MenuElevations.tonal
                matchWidth = true
            }
            composer.U()
            // Each slot below follows the same pattern: the value from composer.v is compared by
            // identity with empty, and only then, or when a change flag is set, is a new object
            // built and passed to composer.p.
            var triggerSlot: Any? = composer.v()
            val empty = androidx.compose.runtime.a.a_2.a
            if (triggerSlot === empty) {
                // The same trigger instance is handed to UnitStateTrigger and to
                // MenuPositionProvider.
                triggerSlot = androidx.compose.runtime.n.f(Unit, StatePolicies.policy)
                composer.p(triggerSlot)
            }
            val trigger = triggerSlot as MutableValue
            val density = composer.K(CompositionLocalsKt.h) as ScreenDensity
            val topInset = ViewInsets.current(composer).source.getInsets().size
            if (expanded) {
                composer.J(629991660)
                var invalidatorSlot: Any? = composer.v()
                if (invalidatorSlot === empty) {
                    invalidatorSlot = UnitStateTrigger(trigger, 0)
                    composer.p(invalidatorSlot)
                }
                ExpandEffects.onExpanded(invalidatorSlot as Function0<Unit>, composer, 6)
                composer.T(false)
            } else {
                composer.J(630077189)
                composer.T(false)
            }
            var stateSlot: Any? = composer.v()
            if (stateSlot === empty) {
                stateSlot = VisibilityState(false)
                composer.p(stateSlot)
            }
            val visibility = stateSlot as VisibilityState<Boolean>
            visibility.setTarget(expanded)
            // The popup is left out only when current and target are both false; for example,
            // current true with target false still builds the popup after expanded turns false.
            if (!((visibility.current as ObservableState<*>).value as Boolean) &&
                !((visibility.target as ObservableState<*>).value as Boolean)
            ) {
                composer.J(631807237)
                composer.T(false)
            } else {
                composer.J(630396489)
                var offsetSlot: Any? = composer.v()
                if (offsetSlot === empty) {
                    val zero = PackedOffset.zero
                    offsetSlot = androidx.compose.runtime.n.g(PackedOffset(zero))
                    composer.p(offsetSlot)
                }
                val offsetState = offsetSlot as MutableValue
                // The provider is rebuilt when density or topInset changes. Its StateSetter writes
                // into offsetState, which MenuContentLambda also receives.
                val positionChanged = composer.I(density) or composer.d(topInset)
                var providerSlot: Any? = composer.v()
                if (positionChanged || providerSlot === empty) {
                    providerSlot = MenuPositionProvider(density, topInset, trigger, StateSetter(1, offsetState))
                    composer.p(providerSlot)
                }
                val positionProvider = providerSlot as MenuPositionProvider
                val type = anchorType()
                val focusable = popupFocusable()
                val monitorEnabled: Boolean
                if ((7 and 4) != 0) {
                    monitorEnabled = true
                } else {
                    monitorEnabled = false
                }
                // The string "accessibility" is the platform's accessibility service name, and the
                // result is cast to AccessibilityManager.
                val systemService = (composer.K(AndroidCompositionLocals_androidKt.b) as Context)
                    .getSystemService("accessibility")
                val manager = systemService as AccessibilityManager
                val enabledChanged =
                    (if (((0 and 0xe) xor 6) > 4 && composer.b(true) || (0 and 6) == 4) 1 else 0) or
                        (if (((0 and 0x70) xor 0x30) > 32 && composer.b(true) || (0 and 0x30) == 32) 1 else 0)
                val flagChanged: Int
                if ((((0 and 0x380) xor 0x180) <= 256 || !composer.b(monitorEnabled)) && (0 and 0x180) != 256) {
                    flagChanged = 0
                } else {
                    flagChanged = 1
                }
                val monitorChanged = enabledChanged or flagChanged
                var monitorSlot: Any? = composer.v()
                if (monitorChanged != 0 || monitorSlot === empty) {
                    monitorSlot = AccessibilityStateMonitor(true, true, monitorEnabled)
                    composer.p(monitorSlot)
                }
                val monitor = monitorSlot as AccessibilityStateMonitor
                val lifecycle = composer.K(HostLifecycleLocals.local) as HostLifecycle
                // The start and stop callbacks are rebuilt whenever the monitor or the manager
                // changes, then passed with the host lifecycle to LifecycleEffects.observe.
                val startChanged = composer.I(monitor) or composer.w(manager)
                var startSlot: Any? = composer.v()
                if (startChanged || startSlot === empty) {
                    startSlot = MonitorStarter(0, monitor, manager)
                    composer.p(startSlot)
                }
                val onStart = startSlot as Function1<*, *>
                val stopChanged = composer.I(monitor) or composer.w(manager)
                var stopSlot: Any? = composer.v()
                if (stopChanged || stopSlot === empty) {
                    stopSlot = MonitorStopper(0, monitor, manager)
                    composer.p(stopSlot)
                }
                LifecycleEffects.observe(lifecycle, onStart, stopSlot as Function0<Unit>, composer, 0)
                val flags: Int
                // A false monitor value adds 32 to the base flags: 393248 against 393216.
                if (!(monitor.value as Boolean)) {
                    flags = 393248
                } else {
                    flags = 393216
                }
                // Adds 8 when the popup is not focusable and the type is PrimaryEditable, or
                // SecondaryEditable with a false monitor value. For example, SecondaryEditable
                // with monitor true and focusable false leaves 393216.
                val popupFlags = if ((type == "PrimaryEditable" ||
                        type == "SecondaryEditable" && !(monitor.value as Boolean)) && !focusable
                ) flags or 8 else flags
                AndroidPopup_androidKt.a(
                    positionProvider,
                    onDismissRequest,
                    PopupFlags(popupFlags, true),
                    ComposableLambdaFactory.create(
                        2063119149,
                        MenuContentLambda(
                            this, modifier, matchWidth, visibility, offsetState, currentScroll, currentShape,
                            color, elevation, content
                        ),
                        composer
                    ),
                    composer,
                    3120,
                    0
                )
                composer.T(false)
            }
        } else {
            composer.C()
            currentScroll = scrollState
            currentShape = shape
        }
        // When composer.V returns null, no MenuRestartLambda is stored.
        val scope = composer.V()
        if (scope != null) {
            scope.d = MenuRestartLambda(
                this, expanded, onDismissRequest, modifier, currentScroll, matchWidth, currentShape, color,
                elevation, content, changed, changed1
            )
        }
    }

    abstract fun sizeToAnchor(modifier: androidx.compose.ui.b, matchAnchorWidth: Boolean): androidx.compose.ui.b

    /**
     * Menu reads this every time the popup is built; true keeps 8 out of the popup flags for any
     * anchor type.
     */
    abstract fun popupFocusable(): Boolean

    /**
     * Only PrimaryEditable and SecondaryEditable can add the flag 8; any other string leaves the
     * flags unchanged.
     */
    abstract fun anchorType(): String

    abstract fun anchorModifier(): androidx.compose.ui.b
}
