/*
 * Forwards pause and resume to a replaceable DisplayedSetController. Both calls are synchronized
 * on the adapter and do nothing while the delegate is null.
 */
package unnamed;

public final class DelegatingCallbackAdapter extends AdEventAdapter implements PauseResumeListener {
    public DisplayedSetController delegate;

    @Override
    public final synchronized void onPause() {
        // Reading the field once means the null check and the call act on the same controller,
        // even if the public field is reassigned meanwhile.
        DisplayedSetController delegate = this.delegate;
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        DisplayedSetController delegate = this.delegate;
        if (delegate != null) {
            delegate.onResume();
        }
    }
}
