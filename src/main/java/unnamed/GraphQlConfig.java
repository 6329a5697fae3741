/*
 * Supplies GraphQL client setup: a default key configuration and environment name, plus
 * per-environment key configurations and URLs.
 */
package unnamed;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

import java.util.Map;

public interface GraphQlConfig {
    KeyConfiguration getDefaultClient();

    String getDefaultEnvironmentName();

    Map<GraphQlEnvironment, KeyConfiguration> getEnvironmentClients();

    Map<GraphQlEnvironment, String> getEnvironmentUrls();
}
