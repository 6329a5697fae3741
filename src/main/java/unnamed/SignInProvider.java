/*
 * Names the account sign-in providers. Each nested subclass keeps one shared instance built with
 * its display name.
 */
package unnamed;

/**
 * Account sign-in providers.
 */
public abstract class SignInProvider {
    public final String name;

    public SignInProvider(String name) {
        this.name = name;
    }

    public static final class Facebook extends SignInProvider {
        /**
         * The constructor is public, so other instances with any name can exist besides this one.
         */
        public static final Facebook instance = new Facebook("Facebook");
        public Facebook(String name) {
            super(name);
        }
    }

    public static final class Google extends SignInProvider {
        public static final Google instance = new Google("Google");
        public Google(String name) {
            super(name);
        }
    }
}
