/*
 * Non-instantiable holder of a fixed user id constant and one instance.
 */
package unnamed;

public final class UserIds {
    public static final int SINGLETON_USER_ID = 1234;
    static final UserIds $$INSTANCE = new UserIds();

    private UserIds() {
    }
}
