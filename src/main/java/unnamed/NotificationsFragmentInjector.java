/*
 * Injection contract that supplies dependencies to a NotificationsFragment.
 */
package unnamed;

import com.peltador.cooking.activity.settings.NotificationsFragment;

public interface NotificationsFragmentInjector {
    void inject(NotificationsFragment notificationsFragment);
}
