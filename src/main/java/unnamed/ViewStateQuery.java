package unnamed;

/**
 * Answers three yes-or-no questions about a view: dismissed, attached and enabled.
 */
public interface ViewStateQuery {
    boolean isDismissed();

    boolean isAttached();

    boolean isEnabled();
}
