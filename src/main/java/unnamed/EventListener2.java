/*
 * Callback that reports either a failure with ErrorInfo or a success with a PlaybackController2.
 */
package unnamed;

public interface EventListener2 {
    void onFailure(ErrorInfo errorInfo);

    void onSuccess(PlaybackController2 controlProxy);
}
