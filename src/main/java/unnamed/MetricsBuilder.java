/*
 * A fluent contract whose setters return a MetricsBuilder so calls can be chained. snapshot
 * exposes app info, settings, id, metadata and timestamp through the nested Snapshot interface.
 */
package unnamed;

public interface MetricsBuilder extends ResettableCounter {
    MetricsBuilder setTag(Object o, String str);

    MetricsBuilder setProperty(String str, String str2);

    Snapshot snapshot();

    MetricsBuilder setPriority(Integer num);

    MetricsBuilder setSource(String str);

    Object getValue( String name);

    MetricsBuilder setEnabled(boolean e);

    void flush();

    interface Snapshot {
        AppUtils getAppInfo();

        MetricsSettings getSettings();

        int getId();

        MetricsMetadata getMetadata();

        long getTimestamp();
    }
}
