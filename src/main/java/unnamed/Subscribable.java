package unnamed;

/**
 * Self-typed base where each subclass reports its source class reference and returns a selector
 * when subscribed on or to another instance.
 */
public abstract class Subscribable<T extends Subscribable<? extends T>>
{
    public abstract KClassRef<? extends T> getSource();
    
    public abstract UnionSelector subscribeOn(final Subscribable p0);
    
    public abstract UnionSelector subscribeTo(final Subscribable p0);
}
