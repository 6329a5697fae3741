/*
 * Prepares the list of proxies for connecting to an address. The constructor reports the start of
 * proxy selection to the call and builds the proxies list from address.g for the URL, or falls
 * back to a single Proxy.NO_PROXY entry. It then reports the chosen list. a() tells whether any
 * proxy index is unused or any postponed route is waiting.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RouteSelector {

    public final okhttp3.a address;

    public final BitSetHolder routeDatabase;

    public final CallContext call;

    public final boolean useProxies;
    public List<? extends Proxy> proxies;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public final ArrayList postponedRoutes;
    /**
     * Index of the next entry in proxies to use. It starts at 0 once the list is built.
     */
    public int nextProxyIndex;

    public RouteSelector(okhttp3.a address, BitSetHolder routeDatabase, CallContext call, boolean useProxies) {
        address.getClass();
        routeDatabase.getClass();
        call.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.useProxies = useProxies;
        EmptyList emptyList = EmptyList.a;
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.postponedRoutes = new ArrayList<>();
        okhttp3.i url = address.h;
        call.proxySelectStart(url);
        URI uri = url.i();
        List list;
        // A URI without a host skips address.g entirely and gets a single NO_PROXY entry.
        if (uri.getHost() == null) {
            list = Util2.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> select = address.g.select(uri);
            // A null or empty result from select also falls back to a single NO_PROXY entry.
            if (select == null || select.isEmpty()) {
                list = Util2.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                list = Util2.toImmutableList(select);
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
        call.proxySelectEnd(url, list);
    }

    public final boolean a() {
        // Example: with two proxies, nextProxyIndex at 2 and no postponed routes, this returns
        // false. Any postponed route makes it true.
        return this.nextProxyIndex < this.proxies.size() || (!this.postponedRoutes.isEmpty());
    }

    public static final class Selection2 {

        /**
         * Position in routes of the next route to hand out.
         */
        public int nextRouteIndex;

        public final ArrayList routes;

        public Selection2(ArrayList routes) {
            this.routes = routes;
        }
    }
}
