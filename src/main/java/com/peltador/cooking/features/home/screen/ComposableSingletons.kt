/*
 * Keeps one composable lambda, built once and reused, that shows Rec4UEmptyView; the composer
 * decides on each call whether the body runs, and trace events wrap the call only while a trace is
 * recording.
 */
package com.peltador.cooking.features.home.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.peltador.cooking.features.home.component.Rec4UEmptyView

object ComposableSingletons {
  object HomeScreenKt {
    var `lambda-1`: Function3<Modifier, Composer, Int, Unit> =
      composableLambdaInstance(-1229302833, false) { modifier: Modifier, composer: Composer, changed: Int ->
      if (changed and 81 != 16 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
              -1229302833, changed, -1, "com.peltador.cooking.features.home.screen.ComposableSingletons\$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:412)")
        }
        Rec4UEmptyView(null, composer, 0, 1)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
    } as Function3<Modifier, Composer, Int, Unit>
  }
}
