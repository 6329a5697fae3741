/*
 * Lets callers show, hide or dismiss a balloon, and reach the balloon itself.
 */
package unnamed;

@StableMarker
public interface BalloonController {

    void show();

    void hide();

    void dismiss();

    com.skydoves.balloon.a getBalloon();
}
