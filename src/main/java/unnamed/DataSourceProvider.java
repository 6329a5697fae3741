/*
 * Extends BaseProvider with access to an event sink and a provider configuration.
 */
package unnamed;

public interface DataSourceProvider extends BaseProvider {
    EventSink getEventSink();

    ProviderConfig getConfig();
}
