/*
 * Single-method callback for PerformanceTracker events, so it can be given as a lambda.
 */
package com.peltador.android.performancetracker.lib;

public interface PerformanceEventListener {
    void onEvent(PerformanceTracker.Event event);
}
