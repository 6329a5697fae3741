/*
 * Acts as a one-argument callback whose behaviour is picked by kind. Each branch casts target and
 * the argument to the types that branch needs, so a mismatched pair fails at the cast. Kind 0
 * reacts to an IOException for a DiskLruCache, and kind 1 handles a menu item selection in
 * HomeActivity. Kinds 2 and 3 take a Float, and every other kind appends a rebuilt layout result
 * to a list.
 */
package unnamed

import android.view.MenuItem
import android.view.View
import coil3.disk.DiskLruCache
import com.peltador.cooking.R
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.fragments.InspirationFragment
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import com.peltador.cooking.navigation.home.HomeActivity
import java.io.IOException

class ActionHandler2(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    return when (this.kind) {
      0 -> {
        val cache = this.target as DiskLruCache
        arg as IOException
        cache.U = true
        Unit
      }
      1 -> {
        val activity = this.target as HomeActivity
        val item = arg as MenuItem
        // The selection is reported by its title before any UI change, and reselections are
        // reported too.
        activity.tabSelectionTracker?.onTabSelected(item.title.toString())
        // The hint is dismissed only while it is visible and is then hidden, so later inspiration
        // selections skip the controller.
        if (item.itemId == R.id.inspirationNavigation) {
          if (activity.binding.tabHint.visibility == View.VISIBLE) {
            activity.tabHintController?.dismiss()
            activity.binding.tabHint.visibility = View.GONE
          }
        } else {
          activity.binding.tabHint.visibility
        }
        val fragment = activity.findCurrentFragment()
        if (item.itemId == R.id.inspirationNavigation) {
          activity.inspirationTabEventSender.send()
          // An item that is already checked counts as a reselection, and only then is the current
          // fragment told.
          if (item.isChecked) {
            (fragment as? InspirationFragment)?.onTabReselected()
          }
        } else if (item.isChecked) {
          when (fragment) {
            is BrowseFragment -> fragment.onTabReselected()
            is RecipeBoxFragment -> fragment.onTabReselected()
            is RecentlyViewedFragment -> fragment.onTabReselected()
            is SearchFragment -> fragment.onTabReselected()
          }
        }
        Unit
      }
      2 -> {
        (this.target as ak6).o(arg as Float)
        Unit
      }
      3 -> {
        // Applies the function stored in the state's value to the argument; a result that is not a
        // Number throws.
        val state = this.target as al6
        val value = arg as Float
        @Suppress("UNCHECKED_CAST")
        val transform = state.value as Function1<Float, Any?>
        (transform.invoke(value) as Number).toFloat()
      }
      else -> {
        val node = this.target as cha
        @Suppress("UNCHECKED_CAST")
        val results = arg as MutableList<Any?>
        val layoutResult = node.f2().o
        // Returns false and adds nothing when there is no layout result; otherwise it appends a
        // copy whose input has only its second field replaced.
        if (layoutResult != null) {
          val input = layoutResult.a
          val newInput = rla(
            input.a, sma.e(
              node.Y,
              node.i0?.a() ?: o61.h, 0L,
              null,
              null,
              0L,
              null,
              0,
              0L,
              16777214
            ),
            input.c,
            input.d,
            input.e,
            input.f,
            input.g,
            input.h,
            input.i,
            input.j
          )
          val size = layoutResult.c
          val result = sla(newInput, layoutResult.b_3, size)
          results.add(result)
        }
        layoutResult != null
      }
    }
  }

}
