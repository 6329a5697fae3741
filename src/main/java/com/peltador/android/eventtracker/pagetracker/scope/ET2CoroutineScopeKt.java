/*
 * Hands a suspending block and a page tracker to the coroutine scope of a component's lifecycle.
 * The tracker is bound to that same scope.
 */
package com.peltador.android.eventtracker.pagetracker.scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.functions.Function2;

import unnamed.EntryPointAccessor;
import unnamed.LifecycleComponent;
import unnamed.LifecyclePageTracker;
import unnamed.PageTrackerProvider;

public final class ET2CoroutineScopeKt {
  public static final void et2CoroutineScope(LifecycleComponent owner, Function2 content) {
    LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
    // The page tracker comes from the component's PageTrackerProvider entry point and is wrapped
    // together with the lifecycle scope before the block is passed on.
    lifecycleScope.c(new ET2CoroutineScopeKt$et2CoroutineScope$1$1(content, new LifecyclePageTracker(((PageTrackerProvider) EntryPointAccessor.get(owner, PageTrackerProvider.class)).getPageTracker(), lifecycleScope), null));
  }
}
