/*
 * Uncaught exception handler that sends every throwable, labeled with the stored path, to the
 * error logger of the session's controller.
 */
package unnamed;

public final class ThreadCrashHandler
        implements Thread.UncaughtExceptionHandler {
    public final FcfSession service;
    public final String path;
    public ThreadCrashHandler(FcfSession service, String path) {
        this.service = service;
        this.path = path;
    }

    /**
     * The method is synchronized, so threads that fail together log one at a time.
     * checkInitialized runs before the logger is used, and the exception is not rethrown.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        FcfController controller = (FcfController) service.controller;
        ServiceLogger logger = controller.logger;
        FcfController.checkInitialized(logger);
        String name = path;
        FcfLogger uncaughtExceptionLogger = logger.errorLogger;
        uncaughtExceptionLogger.log(e, name);
    }


}
