package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

/** The observer that AboutFragment keeps on its own lifecycle while it exists; it acts on no event. */
class FragmentLifecycleObserver(val fragment: Fragment) : DefaultLifecycleObserver
