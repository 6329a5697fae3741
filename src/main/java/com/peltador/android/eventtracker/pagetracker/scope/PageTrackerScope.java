/*
 * Builds an ET2PageScope from the activity's PageTracker and a LifecycleScope made from its
 * lifecycle. It then launches a block in that LifecycleScope that is given the caller's function
 * and the page scope.
 */
package com.peltador.android.eventtracker.pagetracker.scope;

import androidx.lifecycle.c;

import com.peltador.android.eventtracker.pagetracker.PageTracker;

import kotlin.jvm.functions.Function2;

import unnamed.ComponentHolder;
import unnamed.ContentHelper;
import unnamed.DependencyContainer;
import unnamed.ET2PageScope;
import unnamed.LifecycleActivity;
import unnamed.LifecycleScope;

public abstract class PageTrackerScope {
  public static final void attachScope(final LifecycleActivity lifecycleOwner, final Function2 function) {
    final LifecycleScope coroutineScope = c.a(lifecycleOwner.getLifecycle());
    // The lookup result is cast to DependencyContainer, and the tracker is fetched from its
    // provider on each call.
    final ET2PageScope eT2PageScope = new ET2PageScope((PageTracker) ((DependencyContainer) ContentHelper.find(lifecycleOwner, ComponentHolder.class)).pageTrackerProvider.get(), coroutineScope);
    coroutineScope.launch(new ET2CoroutineScopeKt$et2CoroutineScope$1$1(function, eT2PageScope, null));
  }
}
