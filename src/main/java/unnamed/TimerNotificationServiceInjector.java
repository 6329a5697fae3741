/*
 * A member injector for the timer notification service. inject takes the timer controller,
 * notification factory, notification channels and screen tracker from the component's providers
 * and assigns them to the service's fields. Those fields stay unset until inject runs.
 */
package unnamed;

import com.peltador.cooking.features.timer.notification.TimerNotificationService;

public final class TimerNotificationServiceInjector implements ServiceInjector, InjectorMarker {
    public final AppComponent3 component;

    public TimerNotificationServiceInjector(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public final void inject(TimerNotificationService instance) {
        AppComponent3 component = this.component;
        instance.timerController = component.timerControllerProvider.get();
        instance.factory = component.notificationFactoryProvider.get();
        instance.channels = component.notificationChannelsProvider.get();
        instance.screenTracker = component.screenTrackerProvider.get();
    }
}
