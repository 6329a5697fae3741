/*
 * Value-style wrapper around a coroutine job: equality, hash code and toString all go through the
 * wrapped job, so two wrappers of the same job compare equal.
 */
package unnamed;

@InlineClass
public final class BaseRequestDelegate implements RequestLifecycleDelegate {
    public final kotlinx.coroutines.i job;
    
    public BaseRequestDelegate(final kotlinx.coroutines.i job) {
        this.job = job;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o instanceof BaseRequestDelegate) {
            // o is reused to hold the other wrapper's job before the comparison.
            o = ((BaseRequestDelegate)o).job;
            if (this.job.equals(o)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }
    
    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
