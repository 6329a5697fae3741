/*
 * Packs several one-argument callbacks into one Function1: target holds the captured object, and
 * classId picks a branch that casts target and p1 to that branch's types. The branches format a
 * map entry, react to layout or visibility changes, forward UI events to a fragment or view model,
 * and read rows from a SQL cursor. Most branches return Unit; branch 0 returns a String, branch 6
 * returns the database call's result, and the else branch returns a list.
 */
package unnamed

import androidx.room.RoomDatabase
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.schema.domain.model.SearchResultsSort

class DispatchFunction7(val classId: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (classId) {
            0 -> {
                val map = target as BaseMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Self references print as "(this Map)". For example, key "a" with value 1 gives
                // "a=1", and a value that is the map itself gives "a=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            1 -> {
                val host = target as ViewHost
                host.view.rootView.requestLayout()
                Unit
            }
            2 -> {
                val holder = target as OffsetHolder
                // Only the low 32 bits of packed are used. For example, low bits of 100 with an
                // anchor of 40 give an offset of -60.
                holder.offset = -(((p1 as PackedValue).packed and 0xffffffffL).toInt() - holder.anchor())
                Unit
            }
            3 -> {
                val callback = target as Function1<Boolean, *>
                val coordinates = p1 as TransformNode
                val height = (coordinates.size() and 0xffffffffL).toInt()
                val margin = 0 / 100
                // The low 32 bits are read as a Float's raw bits, not as an integer.
                val top = Float.fromBits((0xffffffffL and coordinates.localToRoot(0L)).toInt())
                val limit = height + top
                val parent = coordinates.parentCoordinates()
                // With no parent coordinates, the callback is never called.
                if (parent != null) {
                    val bounds = LockObject.rootOf(parent).boundsOf(parent, true)
                    val boundsTop = bounds.top
                    val visibleBottom = bounds.bottom - top
                    val marginPx = margin.toFloat()
                    // margin is 0, so both tests compare against 0f. For example, height 200 and
                    // top 50 give limit 250; bounds from 0 to 300 give visibleBottom 250 > 0, and
                    // 0 < 250, so the callback gets true.
                    if (visibleBottom > marginPx && boundsTop < limit - marginPx) {
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                }
                Unit
            }
            4 -> {
                val onError = target as Function0<*>
                // The Throwable is cast but not passed on, and a null p1 is allowed.
                val error = p1 as Throwable?
                onError.invoke()
                Unit
            }
            5 -> {
                val fragment = target as RecipeDetailFragment
                val uri = p1 as RecipeUri
                // The event is tracked before the status is checked, so it is recorded for every
                // status.
                fragment.eventTracker().onAddToGroceryList(fragment.args().recipeId)
                val ordinal =
                    ((fragment.groceryListsStatus as StatusState).value as RecipeDetailFragment.GroceryListsStatus).ordinal
                // Ordinal 0 opens the grocery list, 1 adds the recipe and observes the result, and
                // 2 only reports; any other ordinal makes invoke return null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        Diagnostics.report("onAddToGroceryListButtonPressed: Grocery List status not known!")
                    } else {
                        fragment.groceryViewModel.addRecipe(uri)
                        val addResult = fragment.groceryViewModel.addResult
                        val owner = fragment.C()
                        val observer = fragment.groceryObserver
                        // The observer is attached only after addRecipe has been called.
                        addResult.d(owner, OneShotObserver(observer, addResult))
                    }
                } else {
                    fragment.handleGroceryListsAction(RecipeDetailFragment.GroceryListsAction.OPEN_GROCERY_LIST)
                }
                Unit
            }
            6 -> (target as RoomDatabase).h(p1 as androidx.room.b)
            7 -> {
                val model = target as SearchResultsViewModel
                val sort = p1 as SearchResultsSort
                model.sendEvent(Events.SortSelected(sort.name))
                Unit
            }
            else -> {
                val sqlQuery = target as SqlQuery
                val connection = p1 as SqlConnection
                // The binder fills the statement's arguments before any column lookup or step.
                val cursor = connection.prepare(sqlQuery.name)
                sqlQuery.binder.invoke(cursor)
                try {
                    val paramsKey = CursorUtil.columnIndex(cursor, "params_key")
                    val recipeUri = CursorUtil.columnIndex(cursor, "recipe_uri")
                    val recipeId = CursorUtil.columnIndex(cursor, "recipe_id")
                    val sortIndex = CursorUtil.columnIndex(cursor, "sort_index")
                    val name = CursorUtil.columnIndex(cursor, "name")
                    val byline = CursorUtil.columnIndex(cursor, "byline")
                    val cookTime = CursorUtil.columnIndex(cursor, "cook_time")
                    val avgRating = CursorUtil.columnIndex(cursor, "avg_rating")
                    val ratingCount = CursorUtil.columnIndex(cursor, "rating_count")
                    val imageUrl = CursorUtil.columnIndex(cursor, "image_url")
                    val imageCredit = CursorUtil.columnIndex(cursor, "image_credit")
                    val imageCaption = CursorUtil.columnIndex(cursor, "image_caption")
                    val hasVideo = CursorUtil.columnIndex(cursor, "has_video")
                    val result = ArrayList<TopicRecipeEntity>()
                    // Column indices are resolved once before the loop. Nullable columns are
                    // checked with isNull, and has_video is true for any nonzero value; a query
                    // with no rows yields an empty list.
                    while (cursor.step()) {
                        result.add(
                            TopicRecipeEntity(
                                cursor.getText(paramsKey),
                                cursor.getText(recipeUri),
                                cursor.getLong(recipeId),
                                cursor.getLong(sortIndex).toInt(),
                                if (cursor.isNull(name)) null else cursor.getText(name),
                                if (cursor.isNull(byline)) null else cursor.getText(byline),
                                cursor.getText(cookTime),
                                if (cursor.isNull(avgRating)) null else cursor.getLong(avgRating).toInt(),
                                if (cursor.isNull(ratingCount)) null else cursor.getLong(ratingCount).toInt(),
                                if (cursor.isNull(imageUrl)) null else cursor.getText(imageUrl),
                                if (cursor.isNull(imageCredit)) null else cursor.getText(imageCredit),
                                if (cursor.isNull(imageCaption)) null else cursor.getText(imageCaption),
                                cursor.getLong(hasVideo).toInt() != 0
                            )
                        )
                    }
                    result
                } finally {
                    // Closes the cursor even when reading a column or row throws.
                    cursor.close()
                }
            }
        }
    }
}
