/*
 * Runs one of several two-argument behaviours chosen by caseIndex, casting target to the receiver
 * that branch expects. Composable branches take p1 as a GapComposer and p2 as Int flags, emitting
 * content only when composer.R accepts the flag bits and calling composer.U otherwise. Branches 7
 * and 8 return a label string. The others emit a signal for observed state changes, map a picked
 * label to a login override, or inject WebView listeners.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.view.textclassifier.TextClassification
import android.webkit.WebView

import androidx.compose.runtime.GapComposer

import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI.OverrideCustomLoginWithNYTS
import com.peltador.cooking.R
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.ui.screens.AppUtilsScreens

/**
 * caseIndex is not range-checked: any value outside 0 through 8 falls to the last branch, and a
 * target of the wrong type fails with ClassCastException only when invoke runs.
 */
class LambdaDispatcher(val caseIndex: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
  constructor(navController: ClickHandler) : this(6, navController)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return with(target) {
      when(caseIndex) {
        0 -> {
          val content = this as ContentModel
          val composer = p1 as GapComposer
          val flags = p2 as Int
          // The first argument is the low flag bit, and the second is false only when the low two
          // bits equal 0b10; flags 2 gives 0 and false, while flags 3 gives 1 and true.
          if (composer.R(flags and 0b1, flags and 0b11 != 0b10)) {
            CookingUiUtils.content(null, content, composer, 0)
          } else {
            composer.U()
          }
          return@with Unit
        }
        1 -> {
          val flow = this as StateChangeObserver
          val cookIds = p1 as Set<*>
          // observedStateSet, observedStates and changeSignal are read under flow.lock, but emit
          // runs after the lock is released, because ?.emit is applied to the block's result.
          synchronized(flow.lock) {
            val value = flow.observedStateSet
            when (value) {
              // With no set recorded, any id of cookIds found in observedStates selects
              // changeSignal; otherwise the result is null and nothing is emitted.
              null -> if (cookIds.any { it in flow.observedStates })
                        flow.changeSignal
                      else
                        null
              else -> {
                var result: StreamCollector? = null   // null means "no observed state changed"
                val data = value.b
                val metadata = value.a
                // With fewer than two metadata words, lastIndex is negative, the scan is skipped
                // and result stays null; the final metadata word is never scanned as a group.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                  var index = 0
                  scan@ while (true) {
                    var group = metadata[index]
                    // Does this group hold at least one occupied slot?
                    if (group.inv().shl(7).and(group).and(-9187201950435737472L) != -9187201950435737472L) {
                      // (index - lastIndex).inv() ushr 31 is 0 while index is below lastIndex and
                      // 1 at lastIndex, so limit is 8 and then 7; with lastIndex 2, index 0 scans
                      // 8 slots and index 2 scans 7.
                      val limit = 8.minus((index - lastIndex).inv().ushr(31))
                      for (slot in 0 until limit) {
                        // Only slots whose current low byte is below 128 are looked up; data is
                        // addressed as group index times 8 plus slot, and shifting group right by
                        // 8 brings the next slot's byte down.
                        if (group and 0xFFL < 128L && cookIds.contains(data[(index shl 3) + slot])) {
                          result = flow.changeSignal
                          // The first match ends the whole scan, so one emit covers any number of
                          // changed states.
                          break@scan
                        }
                        group = group shr 8
                      }
                      if (limit != 8) break
                    }
                    if (index == lastIndex) break
                    index++
                  }
                }
                result
              }
            }
          }?.emit(Unit)
          return@with Unit
        }
        2 -> {
          val positioning = this as TextSource
          val composer = p1 as GapComposer
          val flags = p2 as Int
          if (composer.R(flags and 0b1, flags and 0b11 != 0b10)) {
            // Only the text of target, cast to TextLabel, is supplied, and the other parameters
            // get null, zero or false; a TextSource that is not a TextLabel throws here.
            TextComposables.text(
              (positioning as TextLabel).text,
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              0,
              0,
              131070
            )
          } else {
            composer.U()
          }
          return@with Unit
        }
        3 -> {
          val activity = this as SubauthLoginActivity
          val composer = p1 as GapComposer
          val flags = p2 as Int
          if (composer.R(flags and 0b1, flags and 0b11 != 0b10)) {
            val config = activity.subauthConfig
            val viewModel = activity.viewModel
            AppUtilsScreens.loginScreen(viewModel, activity, config, composer, 0)
          } else {
            composer.U()
          }
          return@with Unit
        }
        4 -> {
          val activity = this as OverrideSelectionHandler
          val androidActivity = p1 as Context
          val alert = p2 as SelectedOption
          // Labels are compared in order against strings resolved from androidActivity at call
          // time; the first equal string wins, and a label matching none selects NO_OVERRIDE.
          val setting = when (alert.label) {
            androidActivity.getString(R.string.subauth_custom_nyts_login_success) -> OverrideCustomLoginWithNYTS.SUCCESS
            androidActivity.getString(R.string.subauth_custom_nyts_login_success_with_delay) -> OverrideCustomLoginWithNYTS.SUCCESS_WITH_DELAY
            androidActivity.getString(R.string.subauth_custom_nyts_login_failure) -> OverrideCustomLoginWithNYTS.FAILURE
            androidActivity.getString(R.string.subauth_custom_nyts_login_failure_with_delay) -> OverrideCustomLoginWithNYTS.FAILURE_WITH_DELAY
            else -> OverrideCustomLoginWithNYTS.NO_OVERRIDE
          }
          activity.select(setting)
          return@with Unit
        }
        5 -> {
          val tcfViewModel = this as TCFViewModel
          // A null WebView skips the script, yet onScriptInjected is still called. The script is
          // evaluated with no result callback and adds three window listeners that pass event
          // details to methods on Purr.
          val webView = p1 as WebView?
          webView?.evaluateJavascript(
          """
          (
              function() {
                  window.addEventListener(
                      'FidesUpdated', (e) => { 
                          Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); 
                      }
                  ); 
                  window.addEventListener(
                      'FidesUIChanged', (e) => {
                          Purr.onFidesUIChanged(); 
                      }
                  );
                  window.addEventListener(
                      'NYTFidesUpdated', (e) => {
                          Purr.onFidesElementInteracted(e.detail.data.element.name);
                      }
                  );
              }
          )()
          """.trimIndent(), null)
          tcfViewModel.onScriptInjected()
          return@with Unit
        }
        6 -> {
          val navController = this as ClickHandler
          val composer = p1 as GapComposer
          val flags = p2 as Int
          if (composer.R(flags and 0b1, flags and 0b11 != 0b10)) {
            val changed = composer.h(navController)
            var builder = composer.O()
            // Reuse the remembered graph builder unless the controller changed
            if (changed || builder === ComposerSentinels.empty) {
              builder = NavGraphLambdas(navController, 0)
              composer.k0(builder)
            }
            // The start destination is fixed as tpl_playground_home, and the builder cast throws
            // if the object from composer.O is not a one-argument function.
            @Suppress("UNCHECKED_CAST")
            androidx.navigation.compose.a.d(
              navController,
              "tpl_playground_home",
              EmptyModifier.instance,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              builder as (Any?) -> Unit,
              composer,
              48,
              0,
              4088
            )
          } else {
            composer.U()
          }
          return@with Unit
        }
        7 -> {
          val classification = this as TextClassification
          val composer = p1 as GapComposer
          // Each label branch brackets its read between composer.a0, with its own fixed key, and
          // composer.p(false), and returns the text instead of Unit.
          composer.a0(950061013)
          // A null label becomes the text null through the string template instead of failing.
          val res = "${classification.getLabel()}"
          composer.p(false)
          return@with res
        }
        8 -> {
          val remoteAction = this as RemoteAction
          val composer = p1 as GapComposer
          composer.a0(-1376593684)
          val res = remoteAction.getTitle().toString()
          composer.p(false)
          return@with res
        }
        else -> {
          // Reached for 9 and for any other unmatched caseIndex, negative ones included.
          val state = this as StateScreenModel
          val composer = p1 as GapComposer
          val flags = p2 as Int
          if (composer.R(flags and 0b1, flags and 0b11 != 0b10)) {
            UiHelpers2.stateContent(
              state.state,
              null,
              false,
              null,
              null,
              AppUtils.stateActions,
              composer,
              1572864,
              62
            )
          } else {
            composer.U()
          }
          return@with Unit
        }
      }
    }
  }
}
