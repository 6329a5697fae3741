/*
 * Renders an active timer inside one layout node that fills the maximum size with top-start
 * alignment, and picks one of two children. With showControls set it shows TimerCardContent with
 * all six callbacks; otherwise it shows TimerTitleAndTime, which gets only onToggle. All fields
 * are fixed in the constructor and read on every invoke, which takes the composer and an Integer
 * of flags and returns Unit unless it throws.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.timer.ActiveTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds the timer, its texts and the callbacks so one invoke can pass them straight through to
 * whichever child is chosen.
 */
public final class ActiveTimerContent implements Function2 {
    public final boolean showControls;
    public final ActiveTimer timer;
    public final String title;
    public final String subtitle;
    public final Function0 onToggle;
    public final Function0 onReset;
    public final Function0 onRemove;
    public final Function0 onRename;
    public final Function0 onAddTime;
    public final Function0 onDismiss;

    public ActiveTimerContent(boolean z, ActiveTimer activeTimer, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        this.showControls = z;
        this.timer = activeTimer;
        this.title = str;
        this.subtitle = str2;
        this.onToggle = function0;
        this.onReset = function02;
        this.onRemove = function03;
        this.onRename = function04;
        this.onAddTime = function05;
        this.onDismiss = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
        int i = (Integer) obj2;
        // Only bit 0 and the low two bits of the incoming flags decide this branch; when o(...)
        // returns false, C() is called instead and no node or child is emitted.
        if (composer2.o(i & 1, (i & 3) != 2)) {
            FillModifier fillModifier = SizeModifierCompat.fillMaxSize;
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            // The hash of k() is computed before the node is opened so it can be written onto the
            // node below.
            int i2 = Long.hashCode(composer2.k());
            ComposeLayoutInfo m = composer2.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer2, fillModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructorLambda = ComposeUiNode.Companion.b;
            // When j() returns null there is no node to write to, so invalidApplier is called and
            // the method ends by throwing.
            if (composer2.j() != null) {
                composer2.z();
                // f() chooses between creating the node through the ComposeUiNode constructor
                // lambda and n(); the property writes that follow run in both cases.
                if (composer2.f()) {
                    composer2.B(constructorLambda);
                } else {
                    composer2.n();
                }
                // The measure policy, the layout info from m(), the hash and the materialized
                // modifier are each written under a different ComposeUiNode.Companion key, after
                // update runs for the h key.
                ComposeSemanticsHelpers.set(composer2, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer2, m, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer2, i2, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.update(composer2, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer2, materialized, ComposeUiNode.Companion.d);
                int i3 = 0;
                // Both children get a null modifier and 0 as their flags, so they lay out inside
                // the box defined above.
                if (this.showControls) {
                    composer2.J(2025556428);
                    ActiveTimerComposables.TimerCardContent(null, this.timer, this.title, this.subtitle, this.onToggle, this.onReset, this.onRemove, this.onRename, this.onAddTime, this.onDismiss, composer2, i3);
                    composer2.D();
                } else {
                    composer2.J(2026490799);
                    ActiveTimerComposables.TimerTitleAndTime(null, this.timer, this.title, this.subtitle, this.onToggle, composer2, i3);
                    composer2.D();
                }
                composer2.q();
            } else {
                ComposeUtils.invalidApplier();
                throw null;
            }
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
