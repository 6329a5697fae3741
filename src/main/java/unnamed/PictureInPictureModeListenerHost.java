/*
 * Lets callers add and remove a consumer of picture-in-picture mode change info.
 */
package unnamed;

public interface PictureInPictureModeListenerHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer<PictureInPictureModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer<PictureInPictureModeInfo> listener);
}
