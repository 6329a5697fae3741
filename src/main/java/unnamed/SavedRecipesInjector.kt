package unnamed

import com.peltador.cooking.navigation.fragments.SavedRecipesFragment

/** Supplies a folder page's fields (its presenter and ET2 scope) through one inject call. */
interface SavedRecipesInjector {
    fun inject(fragment: SavedRecipesFragment)
}
