/*
 * Reads the JVM's available processor count once, when the class is initialized, and keeps it for
 * the rest of the run.
 */
package unnamed;

public final class CpuCount
{
    public static final int processors;
    
    static {
        processors = Runtime.getRuntime().availableProcessors();
    }
}
