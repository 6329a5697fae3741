/*
 * Takes an exception, marks the owning TaskState as failed while holding its monitor, and rethrows
 * that exception unchecked, so map never returns a result.
 */
package unnamed;

public final class FailureHandler implements Mapper2 {
    public final TaskState owner;

    public FailureHandler(TaskState owner, TaskSource source) {
        this.owner = owner;
    }

    @Override
    public final TaskResult map(Object obj) {
        try {
            TaskState owner = this.owner;
            // Input that is not an Exception fails this cast before the failed flag is set.
            Exception exc = (Exception) obj;
            synchronized (owner) {
                owner.failed = true;
                throw exc;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
