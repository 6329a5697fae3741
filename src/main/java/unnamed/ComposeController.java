/*
 * Abstract contract for a composition context. Subclasses must implement composing and
 * recomposing, partial composition driven by a pause token, registering and unregistering
 * compositions, invalidation, scheduling work, tracking disposables and resolving content
 * references. They must also answer state queries such as whether the context is active, tracking,
 * collecting or recording. The start and finish hooks and the composer register and unregister
 * hooks default to doing nothing, and getLocals defaults to DefaultLocals.empty.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ComposeController {
    public abstract void compose(ComposeUnit composition, Function2 content);

    public abstract androidx.collection.g composePartially(ComposeUnit composition, PauseToken token, Function2 content);

    /**
     * Paired with finishComposing; subclasses override either only when they need to.
     */
    public void startComposing() {
    }

    public abstract boolean isTracking();

    public abstract boolean isCollecting();

    public abstract boolean isRecording();

    public abstract long getCompoundKey();

    public abstract CompositionOwner getOwner();

    public CompositionLocalMap getLocals() {
        return DefaultLocals.empty;
    }

    public abstract CoroutineContext getEffectContext();

    public abstract boolean isActive();

    public abstract void register(ComposeUnit composition);

    public abstract ContentState resolve(ContentReference reference);

    public abstract androidx.collection.g recomposePartially(ComposeUnit composition, PauseToken token, androidx.collection.g pending);

    public abstract void recordTables(Set tables);

    public void registerComposer(GapComposer gapComposer) {
    }

    public abstract void track(Disposable disposable);

    public abstract void invalidate(ComposeUnit composition);

    public abstract ScheduledWork schedule(Function0 work);

    public void finishComposing() {
    }

    public void unregisterComposer(GapComposer gapComposer) {
    }

    public abstract void unregister(ComposeUnit composition);
}
