/*
 * Base for stream factories; subclasses supply stream creation and build a request from a session
 * key and a config.
 */
package unnamed;

public abstract class AbstractStreamProvider implements StreamFactory {
    public abstract Stream createStream();

    public abstract Request createRequest(final SessionKey sessionKey, final RequestConfig requestConfig);
}
