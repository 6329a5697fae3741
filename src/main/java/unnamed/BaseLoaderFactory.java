/*
 * Abstract factory that passes 15 to BaseFactory and leaves subclasses to build a Loader and a
 * Saver.
 */
package unnamed;
import androidx.compose.runtime.saveable.Saver;

public abstract class BaseLoaderFactory extends BaseFactory {
    public BaseLoaderFactory() {
        super(15);
    }

    public abstract Loader createLoader();

    public abstract Saver createSaver();
}
