/*
 * Composition helpers that keep values in the composer's slots. Each reads v(), computes a new
 * value only when that returns the empty sentinel or a tracked input changed, and stores it with
 * p(). rememberCoroutineScope keeps one base scope for good and derives a second scope from it.
 * The second scope uses the context's immediate main dispatcher, or the fallback in inspection
 * mode. rememberImageRequest passes through a ready request or builds one from the model.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeScopes {
    public static final CoroutineContextHolder rememberCoroutineScope(androidx.compose.runtime.a composer) {
        Object objV = composer.v();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // On the first composition the slot holds the empty sentinel, so the base scope is created
        // once and stored wrapped in c.
        if (objV == empty) {
            CoroutineContextHolder coroutineScope = EffectRunner.createScope(EmptyCoroutineContext.a, composer);
            androidx.compose.runtime.c scopeHolder = new androidx.compose.runtime.c(coroutineScope);
            composer.p(scopeHolder);
            objV = scopeHolder;
        }
        CoroutineContextHolder coroutineScope2 = ((androidx.compose.runtime.c) objV).a;
        boolean zBooleanValue = (Boolean) composer.K(InspectionModeKt.a);
        // The non-short-circuit | makes both comparisons run on every call; the derived scope is
        // rebuilt when either the base scope or the inspection flag changes.
        boolean changed = composer.I(coroutineScope2) | composer.b(zBooleanValue);
        Object objV2 = composer.v();
        if (changed || objV2 == empty) {
            CoroutineContext plus;
            if (zBooleanValue) {
                // In inspection mode the fallback dispatcher replaces the main one.
                plus = coroutineScope2.getCoroutineContext().plus(DispatcherProvider.fallbackDispatcher);
            } else {
                CoroutineContext coroutineContext2 = coroutineScope2.getCoroutineContext();
                ViewModelOptions mainDispatcherOrNull = coroutineContext2.get(ViewModelOptions.Key);
                ViewModelOptions dispatcher = defaultDispatcher;
                // Uses the immediate form of the context's main dispatcher when there is one. If
                // getImmediate throws UnsupportedOperationException, the precomputed
                // defaultDispatcher is used instead.
                if (mainDispatcherOrNull instanceof MainDispatcher) {
                    try {
                        dispatcher = ((MainDispatcher) mainDispatcherOrNull).getImmediate();
                    } catch (UnsupportedOperationException unused) {
                    }
                }
                plus = coroutineContext2.plus(dispatcher);
            }
            objV2 = kotlinx.coroutines.d.a(plus);
            composer.p(objV2);
        }
        return (CoroutineContextHolder) objV2;
    }

    /**
     * The main immediate dispatcher when obtaining it and calling isDispatchNeeded both succeed;
     * any Throwable from that probe selects the fallback dispatcher instead.
     */
    public static final ViewModelOptions defaultDispatcher;

    static {
        ViewModelOptions mainImmediateDispatcher;
        try {
            ArgumentKey argumentKey = DispatcherProvider.defaultScheduler;
            mainImmediateDispatcher = MainDispatcherSource.mainDispatcher.getImmediate();
            mainImmediateDispatcher.isDispatchNeeded(EmptyCoroutineContext.a);
        } catch (Throwable unused) {
            mainImmediateDispatcher = DispatcherProvider.fallbackDispatcher;
        }
        defaultDispatcher = mainImmediateDispatcher;
    }

    public static final ImageLoadRequest rememberImageRequest(Object model, androidx.compose.runtime.a aVar) {
        // Each return path opens two groups with J and closes both with two D calls, keeping the
        // composer's group nesting balanced.
        aVar.J(1319639034);
        if (model instanceof ImageLoadRequest) {
            aVar.J(-72322677);
            ImageLoadRequest imageRequest = (ImageLoadRequest) model;
            aVar.D();
            aVar.D();
            return imageRequest;
        }
        aVar.J(-72283431);
        Context context = (Context) aVar.K(AndroidCompositionLocals_androidKt.b);
        // The request is rebuilt only when the context or the model changes; otherwise the stored
        // one is returned.
        boolean changed = aVar.I(context) | aVar.I(model);
        Object objV = aVar.v();
        if (changed || objV == androidx.compose.runtime.a.a_2.a) {
            ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(context);
            // Only the data is set, so every other request option keeps the builder's default.
            builder.data = model;
            objV = builder.build();
            aVar.p(objV);
        }
        ImageLoadRequest imageRequest2 = (ImageLoadRequest) objV;
        aVar.D();
        aVar.D();
        return imageRequest2;
    }
}
