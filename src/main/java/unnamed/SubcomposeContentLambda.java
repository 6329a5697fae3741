/*
 * Composable body that sets up a subcompose layout with optional prefetching. It remembers a
 * SlotContent built from the scope and slot state, then a SubcomposeLayoutState built with a
 * SlotMeasurePolicy over that content. When a PrefetchConfig is present, it resolves a scheduler
 * in this order: the config's scheduler, a shared default, then one stored on the host View. It
 * then remembers a PrefetchEffect keyed on those four values. Finally it adds a prefetch modifier
 * if configured and passes remembered content to SubcomposeLayoutKt.b.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubcomposeContentLambda implements ComposableFunction3 {
    public final PrefetchConfig prefetchConfig;
    public final androidx.compose.ui.b modifier;
    public final SlotProvider slotProvider;
    public final MutableValue slotState;

    public SubcomposeContentLambda(PrefetchConfig prefetchConfig, androidx.compose.ui.b modifier,
                                   SlotProvider slotProvider, MutableValue slotState) {
        this.prefetchConfig = prefetchConfig;
        this.modifier = modifier;
        this.slotProvider = slotProvider;
        this.slotState = slotState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Each remembered object follows the same steps: read with v, and only when the result is
        // the empty marker, build it and pass it to p. SlotContent therefore keeps the layout
        // scope captured when it was first built.
        Object remembered = composer.v();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        if (remembered == empty) {
            remembered = new SlotContent(layoutScope, new LazyValueProvider(3, this.slotState));
            composer.p(remembered);
        }
        final SlotContent slotContent = (SlotContent) remembered;
        Object rememberedState = composer.v();
        if (rememberedState == empty) {
            rememberedState = new SubcomposeLayoutState(new SlotMeasurePolicy(slotContent));
            composer.p(rememberedState);
        }
        final SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) rememberedState;
        final PrefetchConfig prefetchConfig = this.prefetchConfig;
        if (prefetchConfig != null) {
            // Every branch of the prefetch logic calls J with its own constant and later calls D
            // once. So each path makes equal numbers of J and D calls, and any new branch needs
            // the same pairing.
            composer.J(1743490539);
            PrefetchScheduler prefetchScheduler = prefetchConfig.scheduler;
            if (prefetchScheduler == null) {
                composer.J(887527095);
                // When the config has no scheduler, the shared static default is used; only if
                // that is also null is the View consulted.
                prefetchScheduler = PrefetchSchedulers.defaultScheduler;
                if (prefetchScheduler != null) {
                    composer.J(1345554384);
                    composer.D();
                } else {
                    composer.J(1345603457);
                    View view = (View) composer.K(AndroidCompositionLocals_androidKt.f);
                    boolean viewChanged = composer.I(view);
                    Object rememberedScheduler = composer.v();
                    if (viewChanged || rememberedScheduler == empty) {
                        // Reuse a scheduler already attached to the view, or attach a new one.
                        Object tag = view.getTag(com.peltador.cooking.R.id.compose_prefetch_scheduler);
                        if (tag instanceof PrefetchScheduler) {
                            rememberedScheduler = (PrefetchScheduler) tag;
                        } else {
                            rememberedScheduler = null;
                        }
                        // Storing the new scheduler as a view tag lets later lookups on the same
                        // view reuse one instance instead of creating another.
                        if (rememberedScheduler == null) {
                            rememberedScheduler = new ViewPrefetchScheduler(view);
                            view.setTag(com.peltador.cooking.R.id.compose_prefetch_scheduler, rememberedScheduler);
                        }
                        composer.p(rememberedScheduler);
                    }
                    prefetchScheduler = (PrefetchScheduler) rememberedScheduler;
                    composer.D();
                }
            } else {
                composer.J(887526010);
            }
            composer.D();
            // These are the four values the effect depends on, passed to EffectRunner.run together
            // with the remembered effect.
            Object[] keys = {prefetchConfig, slotContent, subcomposeLayoutState, prefetchScheduler};
            // Non-short-circuit | makes all four checks run on every composition, even after an
            // earlier one reports a change.
            boolean changed = composer.I(prefetchConfig) | composer.w(slotContent)
                    | composer.w(subcomposeLayoutState) | composer.w(prefetchScheduler);
            Object rememberedEffect = composer.v();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new PrefetchEffect(prefetchConfig, slotContent, subcomposeLayoutState, prefetchScheduler);
                composer.p(rememberedEffect);
            }
            EffectRunner.run(keys, (Function1) rememberedEffect, composer);
            composer.D();
        } else {
            composer.J(1744076749);
            composer.D();
        }
        int flags = SubcomposeDefaults.FLAGS;
        androidx.compose.ui.b modifier = this.modifier;
        if (prefetchConfig != null) {
            // If t returns null, the original modifier is kept.
            androidx.compose.ui.b prefetchModifier = modifier.t(new PrefetchModifier(prefetchConfig));
            if (prefetchModifier != null) {
                modifier = prefetchModifier;
            }
        }
        boolean contentChanged = composer.I(slotContent) | composer.I(this.slotProvider);
        final SlotProvider slotProvider = this.slotProvider;
        Object rememberedContent = composer.v();
        if (contentChanged || rememberedContent == empty) {
            rememberedContent = new SubcomposeContent(slotContent, slotProvider);
            composer.p(rememberedContent);
        }
        SubcomposeLayoutKt.b(subcomposeLayoutState, modifier, (Function2) rememberedContent, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
