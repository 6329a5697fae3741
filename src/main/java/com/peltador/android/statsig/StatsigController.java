/*
 * Lifecycle-aware controller contract that exposes a read-only stream of updates and a manual
 * refresh.
 */
package com.peltador.android.statsig;

import androidx.lifecycle.LifecycleObserver;
import unnamed.ReadOnlyStateFlow;

public interface StatsigController extends LifecycleObserver {
  ReadOnlyStateFlow getUpdates();

  void refresh();
}
