package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/** View binding of fragment_grocery_list.xml (bound by hand in GroceryListFragment.onCreate). */
class FragmentGroceryListBinding(
    val root: CoordinatorLayout,
    val contentGroceryList: ContentGroceryListBinding,
    val errorState: ErrorStateBinding,
    val groceryListBusyView: FrameLayout,
    val toolbar: Toolbar,
)

/** The list part of fragment_grocery_list.xml: the recycler view is its root and only view. */
class ContentGroceryListBinding(val root: RecyclerView, val contentGroceryList: RecyclerView)

/** The offline message of fragment_grocery_list.xml. */
class ErrorStateBinding(val root: TextView)
