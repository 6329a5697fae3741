/*
 * Binds an ET2Scope to an activity's lifecycle scope. The scope gets the event tracker that
 * ET2Components returns for the context, and the caller's block runs in it once the lifecycle
 * reaches CREATED.
 */
package com.peltador.android.eventtracker.pagetracker.scope

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

fun ComponentActivity.et2CoroutineScope(block: suspend ET2Scope.() -> Unit): ET2Scope =
    launchEt2Block(this, lifecycleScope, block)

private fun launchEt2Block(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    block: suspend ET2Scope.() -> Unit
): ET2Scope {
    val tq = lifecycleScope.createEt2Scope(context)
    // launchWhenCreated waits until the lifecycle is at least CREATED, so the block may still be
    // pending when tq is returned.
    lifecycleScope.launchWhenCreated {
        tq.block()
    }
    return tq
}

/**
 * Works on any CoroutineScope, and launchEt2Block calls it on the lifecycle scope. The receiver is
 * passed to ET2Scope along with the tracker.
 */
fun CoroutineScope.createEt2Scope(context: Context): ET2Scope =
    ET2Scope(
        ET2Components.get(context).eventTracker(),
        this
    )
