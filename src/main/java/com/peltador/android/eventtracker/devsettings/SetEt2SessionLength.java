/*
 * Function2 that takes a Context and a Titled. It builds a new scope from the shared dispatcher
 * plus a fresh supervisor job, launches the setET2SessionLength block in it, and returns Unit.
 */
package com.peltador.android.eventtracker.devsettings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AsyncScope;
import unnamed.ComposeCompat;
import unnamed.ContentHelper;
import unnamed.CoroutineUtils;
import unnamed.DispatcherProvider;
import unnamed.Titled;

public final class SetEt2SessionLength implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Context context = (Context) obj;
    Titled titled = (Titled) obj2;
    // Each call makes its own scope with its own job, so separate calls share no job.
    AsyncScope coroutineScope = ContentHelper.createScope(DispatcherProvider.dispatcher.plus(ComposeCompat.createSupervisorJob()));
    ET2DevSettings$setET2SessionLength$1$1 block = new ET2DevSettings$setET2SessionLength$1$1(context, titled, null);
    CoroutineUtils.launch(coroutineScope, null, null, block, 3);
    return Unit.INSTANCE;
  }
}
