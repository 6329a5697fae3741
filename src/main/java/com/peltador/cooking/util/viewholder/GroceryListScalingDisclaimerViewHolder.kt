/*
 * Holds two composable lambdas that are built once, when the object loads, each wrapping a shared
 * or merged lambda under its own fixed key.
 */
package com.peltador.cooking.util.viewholder

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.MergedComposableLambda
import unnamed.SharedComposableLambda

object GroceryListScalingDisclaimerComposables {
    @JvmField
    val lambda283034556 = ComposableLambdaImpl(283034556, false, SharedComposableLambda(1))

    @JvmField
    val lambda329295897 = ComposableLambdaImpl(329295897, false, MergedComposableLambda(1, 0.toByte()))
}
