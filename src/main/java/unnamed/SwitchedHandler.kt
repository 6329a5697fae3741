/*
 * Packs several one-argument callbacks into one function object, chosen by kind. Each branch casts
 * target and the argument to what it needs, so a mismatch throws ClassCastException. Most branches
 * return Unit, but kinds 0 and 4 return an object built from their target, and kind 8 returns
 * formatted text.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.cooking.navigation.fragments.AllFoldersFragment
import com.peltador.cooking.organize.data.mvi.FolderAction
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxSearchViewModel2

import kotlinx.coroutines.flow.update

/**
 * Runs one of several callbacks, picked by [kind], on [target] and the argument.
 */
class SwitchedHandler (val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = if(kind == 0) {
        val player = target as RingtonePlayer
        // The EffectScope is only cast and is not otherwise used.
        p1 as EffectScope
        RingtonePlayerDisposer(player)
    } else if (kind == 1) {
        (target as AllFoldersFragment).organizeViewModel.sendAction(FolderAction.ShareFolderClicked((p1 as FolderItem).id))
        Unit
    } else if (kind == 2) {
        (target as Function1<Boolean?, Unit?>).invoke(p1 as Boolean)
        Unit
    } else if(kind == 3) {
        (p1 as androidx.compose.ui.layout.p.a).g( target as androidx.compose.ui.layout.p,0, 0 , 0.0f)
        Unit
    } else if(kind == 4) {
        val context = target as Context
        p1 as EffectScope
        val activity: Activity? = ContextUtils.findActivity(context)
        // Without an Activity, NoActivityResult is returned and the orientation is left alone.
        if(activity == null) {
            NoActivityResult()
        }
        else{
            // The prior orientation is read before it is overwritten, so that OrientationRestorer
            // receives the old value.
            val requestedOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            OrientationRestorer(activity, requestedOrientation)
        }
    } else if(kind == 5) {
        (target as CookingViewModel).sendAction(VideoPlayerAction.SetFullscreenVideoPlaying((p1 as Boolean)))
        Unit
    } else if(kind == 6) {
        // Only the low 32 bits are kept. For example, 0x0000000500000003 gives the key 3.
        val key = ((p1 as PackedValue).packedValue and 0xffffffffL).toInt()
        (target as DecayProvider).update(key)
        Unit
    }else if(kind == 7) {
        val viewModel = target as RecipeBoxSearchViewModel2
        val counts = p1 as Map<ReviewFilter2, Int>
        // update retries the copy until it applies to the current state, so counts are never set
        // on a stale copy.
        viewModel.uiState.update{ it.copy(filterCounts = counts)}
        Unit
    } else if(kind == 8) {
        val timeStampUtil = target as TimeStampUtil
        val time = p1 as Long
        TimeStampUtil.formatMinutes(time, timeStampUtil.minuteA11yFormat, timeStampUtil.minuteA11yFormatPlural)
    }
     else{
        (p1 as FloatReceiver).accept(((target as StateHolder3).value as Number).toFloat())
        Unit
    }
}
