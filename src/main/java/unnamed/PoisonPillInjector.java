/*
 * Injection contract whose one method fills a PoisonPillActivity's dependencies;
 * PoisonPillCallback calls it.
 */
package unnamed;

import com.peltador.android.poisonpill.ui.PoisonPillActivity;

public interface PoisonPillInjector {
    void inject(PoisonPillActivity activity);
}
