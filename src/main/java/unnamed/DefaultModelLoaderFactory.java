/*
 * Model loader whose behaviour is chosen by its type code: type 0 accepts any model and wraps it
 * directly, type 1 treats every model as a File, and other codes handle nothing.
 */
package unnamed;

import java.io.File;

public final class DefaultModelLoaderFactory implements DataModelLoader {
    public final int type;

    /**
     * Shared instance that uses type 0.
     */
    public static final DefaultModelLoaderFactory defaultInstance;

    static {
        defaultInstance = new DefaultModelLoaderFactory(0);
    }

    public DefaultModelLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final ModelLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        switch(this.type) {
            case 0: {
                // Type 0 pairs a key for the model with fetcher mode 1, while type 1 below uses
                // fetcher mode 0 on the File.
                return new ModelLoadData(new ModelKey(model), new ModelFetcher(1, model));
            }
            case 1: {
                File file = (File)model;
                return new ModelLoadData(new ModelKey(file), new ModelFetcher(0, file));
            }
        }

        // Reached only for type codes other than 0 and 1.
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        switch(this.type) {
            case 0: {
                return true;
            }
            case 1: {
                // The cast fails for models that are not files.
                File file = (File)model;
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
