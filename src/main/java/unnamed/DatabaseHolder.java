/*
 * Abstract database exposing four DAOs; its constructor passes 15 to DatabaseBase.
 */
package unnamed;

public abstract class DatabaseHolder extends DatabaseBase {

    public DatabaseHolder() {
        super(15);
    }

    public abstract ForwardingCallbacks getUserDao();
    public abstract CacheDao getCacheDao();
    public abstract SessionDao getSessionDao();
    public abstract OrderDao getOrderDao();

}
