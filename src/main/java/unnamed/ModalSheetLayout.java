/*
 * Composable body for a sheet layout that is vertically scrollable. It creates a scroll state,
 * keeps one coroutine scope and a PairState of scroll state and scope across passes, and builds a
 * modifier chain. It then supplies a layout function built from the peek height, the three content
 * lambdas, the PairState and cacheKey to SubcomposeLayoutKt.a. Values are reused from composer.v()
 * unless it returns the empty marker or a tracked input changed, and new values are handed to
 * composer.p.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ModalSheetLayout implements Function2 {
   /**
    * Passed to the layout function and tracked through composer.c, so a new height rebuilds that
    * function.
    */
   public final float peekHeight;
   public final ComposableLambdaImpl topContent;
   public final ComposableLambdaImpl middleContent;
   public final ComposableLambdaImpl bottomContent;
   /**
    * Tracked through composer.d; changing it also rebuilds the layout function.
    */
   public final int cacheKey;
   public ModalSheetLayout(float f, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, int i) {
      this.peekHeight = f;
      this.topContent = composableLambdaImpl;
      this.middleContent = composableLambdaImpl2;
      this.bottomContent = composableLambdaImpl3;
      this.cacheKey = i;
   }
   @Override
   public final Object invoke(Object obj, Object obj2) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
      int i = (Integer) obj2;
      if (composer.o(i & 1, (i & 3) != 2)) {
         SheetScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
         Object obj3 = composer.v();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         // The scope is created only when the slot holds the empty marker and is reused on later
         // passes.
         if (obj3 == empty) {
            obj3 = EffectRunner.createCoroutineScope(EmptyCoroutineContext.a, composer);
            composer.p(obj3);
         }
         CoroutineScopeOwner scope = (CoroutineScopeOwner) obj3;
         // The non-short-circuit | makes every composer.I call run on each pass, so the call
         // sequence stays the same whether or not an earlier input changed.
         boolean changed = composer.I(scrollState) | composer.I(scope);
         Object observeMutationEvent = composer.v();
         if (changed || observeMutationEvent == empty) {
            observeMutationEvent = new PairState(scrollState, scope);
            composer.p(observeMutationEvent);
         }
         PairState sheetState = (PairState) observeMutationEvent;
         // Applied from the inside out: full width at fraction 1.0, wrapContentHeight aligned
         // CenterStart, verticalScroll bound to scrollState, withEnabledListener with
         // ModifierLambda(6), then applyClip.
         androidx.compose.ui.b clip = ModifierFactory2.applyClip(ModifierUtils.withEnabledListener(ScrollModifiers.verticalScroll(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f), Alignments.Companion.CenterStart, 2), scrollState, false), false, new ModifierLambda(6)));
         float f = peekHeight;
         boolean changed2 = composer.c(f);
         ComposableLambdaImpl topContent = this.topContent;
         boolean changed3 = changed2 | composer.I(topContent);
         ComposableLambdaImpl middleContent = this.middleContent;
         boolean changed4 = changed3 | composer.I(middleContent);
         ComposableLambdaImpl bottomContent = this.bottomContent;
         boolean changed5 = changed4 | composer.I(bottomContent) | composer.w(sheetState);
         int cacheKey = this.cacheKey;
         boolean changed6 = changed5 | composer.d(cacheKey);
         Object observeMutationEvent2 = composer.v();
         // Rebuilt when any of the peek height, the three lambdas, the PairState or cacheKey
         // changes, or when the slot is empty.
         if (changed6 || observeMutationEvent2 == empty) {
            observeMutationEvent2 = new androidx.compose.material.q(f, topContent, middleContent, sheetState, cacheKey, bottomContent);
            composer.p(observeMutationEvent2);
         }
         SubcomposeLayoutKt.a(clip, (Function2) observeMutationEvent2, composer, 0, 0);
      } else {
         composer.C();
      }
      return Unit.INSTANCE;
   }
}
