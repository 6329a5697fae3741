/*
 * Implements many zero-argument lambdas in one class. Kinds 0 to 7 build an ad quartile event,
 * drain a list of factories, read a lazy value, evaluate a thunk, create a DAO, return a captured
 * list, convert 125 via toPx, or choose a pager page. Any other kind marks the survey reporter
 * ready. Each instance only ever runs the single body its kind selects.
 */
package unnamed;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase_Impl;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.iterate.impl.RealIterateSurveyReporter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * A single Function0 that serves several lambdas; {@code kind} picks the body and
 * {@code capture} is the value that lambda closed over.
 */
public final class DispatchLambda9 implements Function0 {
   public final int kind;
   public final Object capture;

   public DispatchLambda9(int kind, Object capture) {
      this.kind = kind;
      this.capture = capture;
   }

   @Override
   public final Object invoke() {
      // A kind outside 0 to 7, including a negative one, falls to the default survey-reporter
      // body.
      switch (this.kind) {
         case 0:
            AdEvent.VideoQuartile quartileEvent = (AdEvent.VideoQuartile)this.capture;
            return new AdTrackingEvent.DfpVideoEvent.QuartileEvent(quartileEvent.quartile, quartileEvent.details);
         case 1:
            coil3.a registry = (coil3.a)this.capture;
            // Each factory in e is invoked, and all the lists they return are concatenated in
            // order.
            List factories = registry.e;
            ArrayList result = new ArrayList();
            int size = factories.size();

            for(int index = 0; index < size; ++index) {
               CollectionHelpers.addAll(result, (List)((Function0)factories.get(index)).invoke());
            }

            // e is emptied after draining, so a later invocation runs no factories and returns an
            // empty list.
            registry.e = EmptyList.INSTANCE;
            return result;
         case 2:
            return CookingUrl.initLazyValue((CookingUrl)this.capture);
         case 3:
            return (ThunkResult.Value)((MultiCaseThunk)this.capture).invoke();
         case 4:
            EventGateBufferedEventDatabase_Impl database = (EventGateBufferedEventDatabase_Impl)this.capture;
            return new EventGateEventDao(database);
         case 5:
            return (List)this.capture;
         case 6:
            return ((Density3)this.capture).toPx(125.0F);
         case 7:
            androidx.compose.foundation.pager.f pager = (androidx.compose.foundation.pager.f)this.capture;
            int page;
            if (pager.k.a()) {
               // A value in q other than -1 takes priority. Otherwise the threshold test compares
               // |l()| with min(56 converted by n_2, half of p()) divided by p(). When the test
               // passes, the result is e, plus one if m() holds.
               if (((ValueHolder)pager.q).getIntValue() != -1) {
                  page = ((ValueHolder)pager.q).getIntValue();
               } else if (Math.abs(pager.l()) >= Math.abs(Math.min(pager.n_2.toPx(56.0F), pager.p() / 2.0F) / pager.p())) {
                  page = pager.e;
                  if (pager.m()) {
                     ++page;
                  }
               } else {
                  page = pager.k();
               }
            } else {
               page = pager.k();
            }

            // Every branch ends by passing the chosen page through j.
            return pager.j(page);
         default:
            RealIterateSurveyReporter reporter = (RealIterateSurveyReporter)this.capture;
            Object[] args = new Object[1];
            StateFlowImpl readyState = reporter.readyState;
            Boolean ready = true;
            // The ready flag is set to true before the user traits are logged and handed on.
            readyState.k((Object)null, ready);
            UserStateHolder traits = reporter.traitsProvider;
            args[0] = traits.getState().userTraits();
            ErrorLogger.log("iterate user traits: %s", args);
            com.seldalio.iterate.b.d(traits.getState().userTraits());
            reporter.lifecycleHelper.attach(reporter.context);
            // Pending surveys are cleared last, after the lifecycle helper is attached.
            reporter.pendingSurveys.clear();
            return Unit.INSTANCE;
      }
   }
}
