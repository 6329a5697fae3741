package unnamed;

import android.content.res.Configuration;

/**
 * Lets callers register and unregister consumers that receive Configuration objects.
 */
public interface ConfigurationObserver
{
    void addOnConfigurationChangedListener(final ValueConsumer<Configuration> p0);
    
    void removeOnConfigurationChangedListener(final ValueConsumer<Configuration> p0);
}
