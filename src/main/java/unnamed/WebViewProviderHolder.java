/*
 * Builds one shared ProviderFactory when the class loads. It is a proxy over the WebView support
 * library boundary interface when that factory can be loaded, and a no-op factory when the class
 * is missing.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final ProviderFactory FACTORY;

    static {
        ProviderFactory providerFactory;
        try {
            InvocationHandler handler = Id3Utils.loadSupportLibFactory();
            providerFactory = new ProviderFactoryImpl(18, (WebViewProviderFactoryBoundaryInterface) CookingUtils2.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (ClassNotFoundException e) {
            // Support library provider is not present
            providerFactory = new NoopProviderFactory(7);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any other reflection failure goes to Unreachable.fail, and FACTORY is set to null if
            // that call returns.
            Unreachable.fail(e);
            providerFactory = null;
        }
        FACTORY = providerFactory;
    }
}
