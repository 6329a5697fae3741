/*
 * Abstract base for a lifecycle observer that launches AssistedLoginLifecycleObserver$onStart$1,
 * with this observer, each time onStart fires. The block runs on a background dispatcher within a
 * scope obtained from the activity. The observer holds the activity, two auth collaborators, a
 * user store, a fixed key string and a subclass-supplied Function1 callback. It also holds a state
 * flow that starts at null and is exposed as loginState.
 */
package com.peltador.android.subauth.core.auth.util;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.fragment.app.e;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.b0;

import unnamed.BackgroundDispatcher;
import unnamed.TaskDispatchers;
import unnamed.al5;
import unnamed.CoroutineUtils;
import unnamed.UserStore;
import unnamed.GoogleSsoLoginHelper;
import unnamed.TaskDispatcher;
import unnamed.LifecycleStartObserver;
import unnamed.ActivityScope;
import unnamed.ComposableLambdaFactory;
import unnamed.ConfigState;
import unnamed.SharedUtils2;

public abstract class AssistedLoginLifecycleObserver implements LifecycleStartObserver {
  public final e activity;
  public final ConfigState authClient;
  public final GoogleSsoLoginHelper authStore;
  public final UserStore userStore;
  public final String lastCheckKey;
  public final Function1 onCheckResult;
  public final CoroutineDispatcher dispatcher;
  public final b0 _loginState;
  public final b0 loginState;

  public AssistedLoginLifecycleObserver(
      final e activity,
      final ConfigState authClient,
      final GoogleSsoLoginHelper authStore,
      final UserStore userStore,
      final Function1 checkCallback) {
    super();
    TaskDispatcher taskDispatcher = TaskDispatchers.defaultDispatcher;
    // onStart passes this dispatcher to the launch, so the block runs on it.
    CoroutineDispatcher dispatcher = BackgroundDispatcher.instance;
    this.activity = activity;
    this.authClient = authClient;
    this.authStore = authStore;
    this.userStore = userStore;
    this.lastCheckKey = "CredentialManager.KEY_LAST_CHECK";
    this.onCheckResult = checkCallback;
    this.dispatcher = dispatcher;
    this._loginState = ComposableLambdaFactory.stateFlowOf(null);
    // Both fields refer to the same flow object, so a value set through _loginState is seen
    // through loginState.
    this.loginState = this._loginState;
  }

  @Override
  public final void onStart(final al5 owner) {
    // A scope is obtained from the activity on every start, and each onStart launches its own
    // block into it.
    ActivityScope scope = SharedUtils2.lifecycleFlow(this.activity);
    AssistedLoginLifecycleObserver$onStart$1 block = new AssistedLoginLifecycleObserver$onStart$1(this, null);
    CoroutineUtils.launch(scope, this.dispatcher, null, block, 2);
  }
}
