package unnamed;

/**
 * Interface to check whether something is enabled.
 */
public interface EnabledCheck {

    /**
     * @return True if enabled.
     */
    boolean isEnabled();

}
