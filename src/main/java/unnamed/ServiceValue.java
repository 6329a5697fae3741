/*
 * One class serves several small roles, picked by the constructor used and the kind number; its
 * one object sits in value and is cast on each use. Kind 0 holds a String name that toString
 * returns, and kind 1 holds a non-null annotation list. Kind 3 holds an empty HashMap, and kind 5
 * holds a signal generator, reports web view setup success or failure, and may retry after a
 * failure. The pipeline, responder, context and tag methods check no kind and just cast, so
 * calling one on an instance built for another role throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzt;

import java.util.HashMap;
import org.commonmark.node.Visitor;

public class ServiceValue implements Annotated2, ValueHolder, Lifecycle2, ResultListener, Visitor, ThrowingConsumer, ViewAttacher {
   /**
    * The three constants use kind 0 with their own name as value, so toString prints TINK, CRUNCHY
    * or NO_PREFIX.
    */
   public static final ServiceValue TINK = new ServiceValue(0, "TINK");
   public static final ServiceValue CRUNCHY = new ServiceValue(0, "CRUNCHY");
   public static final ServiceValue NO_PREFIX = new ServiceValue(0, "NO_PREFIX");
   public final int kind;
   public final Object value;

   public ServiceValue(int kind, Object ignored, Object value) {
      this.kind = kind;
      this.value = value;
   }

   public ServiceValue() {
      this.kind = 3;
      this.value = new HashMap<>(3);
   }

   public ServiceValue(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   public ServiceValue(AnnotationList annotations) {
      this.kind = 1;
      // Null is rejected with IllegalArgumentException through throwNotNullError(0), which always
      // throws, so the throw null is never reached.
      if (annotations == null) {
         throwNotNullError(0);
         throw null;
      }
      this.value = annotations;
   }

   /**
    * Always throws. Any i other than 1 gives IllegalArgumentException saying the 'annotations'
    * parameter of AnnotatedImpl.<init> must not be null; i = 1 gives IllegalStateException saying
    * AnnotatedImpl.getAnnotations must not return null.
    */
   public static void throwNotNullError(int i) {
      String format = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
              : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[i != 1 ? 3 : 2];
      if (i != 1) {
         args[0] = "annotations";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }
      if (i != 1) {
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         args[1] = "getAnnotations";
      }
      if (i != 1) {
         args[2] = "<init>";
      }
      String message = String.format(format, args);
      throw i != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   private final void ignoreFailure(Throwable e) {
   }

   @Override
   public void attachView(View view) {
   }

   @Override
   public void release() {
      ((AdPipeline) this.value).pipeline().destroy();
   }

   @Override
   public void detachView() {
      // The event pipeline is stopped before the state changes. STOPPED is written while holding
      // the state holder's monitor, so the write does not interleave with other code synchronized
      // on that holder.
      BasePipelineOwner owner = (AdPipeline) this.value;
      owner.eventPipeline().stop();
      AdStateHolder stateHolder = owner.stateHolder();
      synchronized (stateHolder) {
         stateHolder.update(PipelineState.STOPPED);
      }
   }

   @Override
   public void call(Object obj) {
      ((AdResponder) obj).respond((zzt) this.value);
   }

   @Override
   public AnnotationList getAnnotations() {
      // A null value, possible when the two-argument constructor received null, fails with
      // IllegalStateException through throwNotNullError(1).
      AnnotationList annotations = (AnnotationList) this.value;
      if (annotations == null) {
         throwNotNullError(1);
         throw null;
      }
      return annotations;
   }

   @Override
   public void onResult(Object obj) {
      int kind = this.kind;
      Object value = this.value;
      // Only kind 5 does signal handling; every other kind treats obj as a LoadResult, marks it
      // handled and notifies the LoadCoordinator callback.
      switch (kind) {
         case 5:
            {
               AdLog.info("Initialized webview successfully for SDKCore.");
               BooleanFlag sgsFlag = ExperimentFlags.flagSgsEnabled;
               // With the sgs flag off, success is only logged: no signal is reported and
               // webViewReady is left unchanged.
               if ((Boolean) Settings2.instance.flags.get(sgsFlag)) {
                  Pair[] pairs = new Pair[5];
                  SignalGeneratorImpl generator = (SignalGeneratorImpl) value;
                  pairs[0] = new Pair<>("se", "query_g");
                  pairs[1] = new Pair<>("ad_format", "BANNER");
                  pairs[2] = new Pair<>("rtype", Integer.toString(6));
                  pairs[3] = new Pair<>("scar", "true");
                  // sgi_rn reads the counter without incrementing it; only failures advance it.
                  pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.requestCounter.get()));
                  SignalReporter.report(generator.context, "sgs", pairs);
                  // Once this is true, onError no longer retries on later failures.
                  generator.webViewReady.set(true);
               }
               return;
            }
         default:
            ((LoadResult) obj).handled = true;
            ((LoadCoordinator) value).callback.notifyLoaded();
            return;
      }
   }

   @Override
   public void onError(Throwable e) {
      switch (this.kind) {
         case 5:
            {
               // Every failure is reported to the exception reporter and as an sgf signal, with
               // the exception message as sgf_reason, before any retry is considered.
               AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
               SignalGeneratorImpl generator = (SignalGeneratorImpl) this.value;
               Pair[] pairs = {new Pair<>("sgf_reason", e.getMessage()), new Pair<>("se", "query_g"),
                       new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)),
                       new Pair<>("scar", "true"),
                       new Pair<>("sgi_rn", Integer.toString(generator.requestCounter.get()))};
               SignalReporter.report(generator.context, "sgf", pairs);
               AdLog.error("Failed to initialize webview for loading SDKCore. ", e);
               BooleanFlag sgsFlag = ExperimentFlags.flagSgsEnabled;
               Settings2 settings = Settings2.instance;
               if ((Boolean) settings.flags.get(sgsFlag) && !generator.webViewReady.get()) {
                  // getAndIncrement returns the count before the increment. With a limit of 3,
                  // failures at counts 0, 1 and 2 retry, and the fourth, at count 3, does not,
                  // though the counter still advances.
                  int attempt = generator.requestCounter.getAndIncrement();
                  IntFlag retryLimitFlag = ExperimentFlags.flagRetryLimit;
                  if (attempt < ((Integer) settings.flags.get(retryLimitFlag)).intValue()) {
                     generator.retryInitialize();
                  }
               }
               return;
            }
         default:
            return;
      }
   }

   @Override
   public Object getContext() {
      return (Context) this.value;
   }

   @Override
   public String toString() {
      // Only kind 0 returns value as its name; every other kind falls back to Object.toString.
      switch (this.kind) {
         case 0:
            return (String) this.value;
         default:
            return super.toString();
      }
   }

   @Override
   public TagValue getTag() {
      return (TagHolder) this.value;
   }
}
