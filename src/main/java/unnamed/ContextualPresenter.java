/*
 * Holds an image result; the nested Factory builds one from a state handle and an image.
 */
package unnamed;

public final class ContextualPresenter {
    public final ImageResult presenter;

    public ContextualPresenter(StateHandle stateHandle, ImageResult image) {
        this.presenter = image;
    }

    public static final class Factory implements PresenterFactory {
        @Override
        public final ContextualPresenter create(StateHandle stateHandle, ImageResult image) {
            return new ContextualPresenter(stateHandle, image);
        }
    }

}
