/*
 * Implements one single-argument function whose behaviour is chosen by kind: payload holds the
 * captured receiver and p1 the call argument. Each branch casts both to the types it expects, so a
 * mismatched pair fails with ClassCastException. Most branches run a side effect and return Unit,
 * while a few return a value built from the payload.
 */
package unnamed

import android.app.Dialog
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.media3.common.PlaybackException
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxSearchViewModel2
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import kotlinx.coroutines.flow.update

class DispatchingFunction1(@JvmField val kind: Int, @JvmField val payload: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 triggers state.e.e() and returns a ContextMenuEffectResult wrapping the same
            // state.
            0 -> { val state = payload as androidx.compose.foundation.text.contextmenu.internal.a; val span = p1 as DrawScopeFrame;
        state.e.e()
        ContextMenuEffectResult(state)
    }1 -> { val layer = payload as androidx.compose.ui.graphics.layer.a; val scope: androidx.compose.ui.graphics.drawscope.a = p1 as DrawScopeImpl;
            val li = CallbackDispatcher(1, scope)
            // Float size packed as an integer size
            val f = scope.b()
            // Each half of the packed Long is read as a Float, truncated toward zero to an Int and
            // repacked. The low half is masked so that a negative value does not overwrite the
            // high bits. For example, 10.7 by 5.2 becomes (10 shl 32) or 5.
            val a = (java.lang.Float.intBitsToFloat((f shr 32).toInt()).toInt().toLong() shl 32) or
                (java.lang.Float.intBitsToFloat((f and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
            scope.X(layer, a, li)
            Unit
    }2 -> { val manager = payload as DevSettingsSearchManager; val query = p1 as String;
    // The query is trimmed and lowercased with the first current locale. A blank query sets the
    // result to null rather than listing everything; otherwise each entry whose title key contains
    // the query is kept and sorted.
    val queryStr = query.trim().lowercase(LocaleHolder.shared.currentList().first().locale)
            manager.query.value = if (queryStr.isEmpty()) null else manager.itemsByTitle.filterKeys { it.contains(
                queryStr
            ) }.values.sortedWith(
                DevSettingTitleComparator()
            )
      Unit
  }3 -> ((payload as kotlin.collections.List<*>)[p1 as Int] as ItemHolder).item
4 -> { val viewModel = payload as SubauthLoginViewModel; val email = p1 as String;
    viewModel.loginWithEmail(email, false)
    Unit
  }5 -> { val dialog: Dialog = payload as ModalBottomSheetDialogWrapper; val span = p1 as DrawScopeFrame;
            // Shows the dialog, then returns a DialogDismissHandler of kind 2 wrapping the same
            // dialog.
            dialog.show()
            DialogDismissHandler(2, dialog)
  }6 -> { val scope = payload as ListOwner; val builder = p1 as SerialDescriptorBuilder;
            builder.contents = scope.items
            Unit
        }7 -> { val _this = payload as RecipeDetailFragment; val error = p1 as PlaybackException;
            _this.videoPlayer?.release()
            if (_this.videoPlayer != null) {
                _this.videoPlayer?.updatePlaying(
                    (_this.horizontalVideoViewModel.viewState.source.value as VideoPlayerState).playing
                )
    }
    Unit
  }8 -> {
            (payload as ActionConsumer).consume(p1 as ResultCallback)
            Unit
  }9 -> { val vm = payload as SavedRecipesViewModel; val expected = p1 as Map<*, *>;
    @Suppress("UNCHECKED_CAST")
    vm.stateFlow.update { (it as SavedRecipesState).copy(filterCounts = expected as Map<Filter, Int>) }
    Unit
  }
  10 -> { val contains = payload as IdSet; val pointer = p1 as InputChangeEvent;
        // The pointer change is consumed only when its id is in the set; other pointers are left
        // untouched.
        if (contains.contains(pointer.id)) pointer.consume()
        Unit
  }
  11 -> { val vm = payload as RecipeBoxSearchViewModel2; val newTotalCount = p1 as Int;
    vm.stateFlow.update { (it as RecipeBoxSearchState).copy(totalCount = newTotalCount) }
    Unit
  }
  12 -> { val _this = payload as TimeStampUtil; val timestamp = p1 as Long;
    TimeStampUtil.formatTimestamp(
        timestamp,
        _this.dayA11yFutureFormat,
        _this.dayA11yFutureFormatPlural
      )}
      else -> {
    // Any kind outside 0 to 12 lands here and forwards the record's numeric value to the setter as
    // a Float.
    val record = payload as FloatStateSource;
            val setter = p1 as FloatReceiver
            setter.setFloat((record.value as Number).toFloat())
            Unit
          }
      }
  }
}
