/*
 * Holds one FragmentManager; volatile makes writes visible to other threads.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerHolder {
   public volatile FragmentManager fragmentManager;
}
