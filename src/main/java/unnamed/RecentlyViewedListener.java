package unnamed;

import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment;

/**
 * Single-method callback that receives a RecentlyViewedFragment.
 */
public interface RecentlyViewedListener {
    void accept(RecentlyViewedFragment recentlyViewedFragment);
}
