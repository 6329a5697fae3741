/*
 * Supplies three services through static factory methods: a meter repository over its network
 * source, a search-autocomplete REST client, and the system default time zone.
 */
package unnamed;

import android.content.Context;

import com.peltador.cooking.domain.meter.MeterRepository;
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService;
import com.peltador.cooking.network.meter.MeterNetworkDataSource;
import com.squareup.moshi.Moshi;

import java.time.ZoneId;
import java.util.Objects;

public final class ServiceModule implements ModuleContract {
    public static MeterRepository provideMeterRepository(FranchiseScope applicationScope, MeterNetworkDataSource meterNetworkDataSource) {
        return new MeterRepository(meterNetworkDataSource);
    }

    public static SearchAutocompleteService provideSearchAutocompleteService(MobileFeatureFlags mobileFeatureFlags, String apiHost, HttpClientImpl httpClient, Moshi moshi, Context context) {
        RestClient.RestClientBuilder builder = new RestClient.RestClientBuilder();
        // Starts from a builder of the given client and adds a cache before building a separate
        // client.
        HttpClientImpl.Builder clientBuilder = httpClient.newBuilder();
        // 2 MB response cache in the app's cache directory.
        clientBuilder.cache = new okhttp3.Cache(Objects.requireNonNull(context.getCacheDir()), 2097152L);
        builder.client = new HttpClientImpl(clientBuilder);
        JsonConverterFactory converterFactory = JsonConverterFactory.create(moshi);
        builder.converterFactories.add(converterFactory);
        builder.baseUrl(apiHost);
        // apiHost is the base URL, and bodies are converted through JsonConverterFactory with the
        // given Moshi instance.
        return (SearchAutocompleteService) builder.build().create(SearchAutocompleteService.class);
    }

    public static ZoneId provideZoneId() {
        // Each call reads the current default zone.
        ZoneId systemDefault = ZoneId.systemDefault();
        return systemDefault;
    }
}
