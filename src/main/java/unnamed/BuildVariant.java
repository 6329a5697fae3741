/*
 * Describes a build variant as a debuggable flag plus a label. There is one shared INSTANCE each
 * for beta, debug and release.
 */
package unnamed;

public abstract class BuildVariant
{
    /**
     * Among the three INSTANCE singletons, only Debug sets this to true.
     */
    public final boolean isDebuggable;
    public final String label;
    
    public BuildVariant(final boolean isDebuggable, final String label) {
        this.isDebuggable = isDebuggable;
        this.label = label;
    }
    
    public static final class Beta extends BuildVariant
    {
        public static final Beta INSTANCE;
        
        static {
            INSTANCE = new Beta(false, "beta");
        }
        
        /**
         * Since the constructor is public, other Beta objects can exist, so an identity check
         * against INSTANCE does not catch every Beta.
         */
        public Beta(final boolean isDebuggable, final String label) {
            super(isDebuggable, label);
        }
    }
    
    public static final class Debug extends BuildVariant
    {
        public static final Debug INSTANCE;
        
        static {
            INSTANCE = new Debug(true, "debug");
        }
        
        public Debug(final boolean isDebuggable, final String label) {
            super(isDebuggable, label);
        }
    }
    
    public static final class Release extends BuildVariant
    {
        public static final Release INSTANCE;
        
        static {
            INSTANCE = new Release(false, "release");
        }
        
        public Release(final boolean isDebuggable, final String label) {
            super(isDebuggable, label);
        }
    }
}
