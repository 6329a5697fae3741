/*
 * Declares one hook that receives a SearchFragment to bind.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.SearchFragment;

public interface SearchFragmentBinder {
    public void bindSearchFragment(SearchFragment container);
}
