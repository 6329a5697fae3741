package unnamed;

/** A {@code Runnable} that does nothing. */
public final class NoOpRunnable2
implements Runnable
{
    /**
     * Intentionally empty; running it any number of times has no effect.
     */
    @Override
    public final void run()
    {
    }
}
