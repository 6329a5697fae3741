/*
 * Builds a ServiceController for the held service with two null arguments, initializes its logger
 * and returns it; each call repeats both steps.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder {
    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }

    public final ServiceLogger getCoreComponent() {
        ServiceLogger logger = ServiceController.create(this.service, null, null).logger;
        ServiceController.initialize(logger);
        return logger;
    }
}
