/*
 * Holds one shared TagLogger, created at class load with a fixed tag and the value 2.
 */
package unnamed;

public abstract class VerificationLogs {
   public static final TagLogger logger = new TagLogger("PhoneskyVerificationUtils", 2);
}
